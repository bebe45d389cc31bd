/*
 * Overrides a() with an empty body and stores no state, so a call to it has no effect at all.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class VideoNoOpCallback extends b.d.b.a.a.n.a_2 {

    /**
     * The MainActivity argument is not stored.
     */
    public VideoNoOpCallback(MainActivity mainactivity) {
        super();
    }

    /**
     * Empty override.
     */
    public void a() {
    }
}
