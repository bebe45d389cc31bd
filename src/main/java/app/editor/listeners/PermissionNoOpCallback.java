package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class PermissionNoOpCallback extends b.d.b.a.a.n.a_2 {

    /**
     * The MainActivity argument is not stored.
     */
    public PermissionNoOpCallback(MainActivity mainactivity) {
        super();
    }

    /**
     * Empty override.
     */
    public void a() {
    }
}
