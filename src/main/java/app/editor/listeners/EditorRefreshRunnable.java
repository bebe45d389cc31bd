/*
 * Wraps the reveal of the editor's main floating menu button as a Runnable, so that code which
 * takes Runnables can trigger it.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Calls mainFabMenu.showMenuButton(true) on the activity whenever it runs.
 */
public class EditorRefreshRunnable implements Runnable
{
    public final EditorActivity activity;
    
    public EditorRefreshRunnable(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        activity.mainFabMenu.showMenuButton(true);
    }
}
