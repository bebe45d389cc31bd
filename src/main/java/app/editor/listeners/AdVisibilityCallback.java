/*
 * Shows or hides the ad area, the loading indicator and the ddimgbg view on the MainActivity it
 * holds. a(int) sets the placement, loader and background to GONE. d() makes the placeholder and
 * placement visible and sets the loader and background to INVISIBLE, so those two still keep their
 * space in the layout.
 */
package app.editor.listeners;

import android.view.View;

import b.d.b.a.a.b_2;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.MainActivity;

public class AdVisibilityCallback extends b_2
{
    public final MainActivity activity;
    
    public AdVisibilityCallback(MainActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void a(int errorCode)
    {
        // findViewById returns null when an id is not in the current layout, and the call on that
        // null throws. The catch prints the stack trace instead of letting the exception escape
        // the callback.
        try
        {
            activity.findViewById(R.id.dAdPlacement).setVisibility(View.GONE);
            activity.findViewById(R.id.dLoading).setVisibility(View.GONE);
            activity.findViewById(R.id.ddimgbg).setVisibility(View.GONE);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void d()
    {
        try
        {
            activity.findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.dAdPlacement).setVisibility(View.VISIBLE);
            // INVISIBLE is used here rather than GONE, unlike in a(int), so the layout does not
            // shift around these views.
            activity.findViewById(R.id.dLoading).setVisibility(View.INVISIBLE);
            activity.findViewById(R.id.ddimgbg).setVisibility(View.INVISIBLE);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
