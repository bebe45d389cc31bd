/*
 * Handles a newly delivered native ad for MainActivity. It stores the ad on the activity, fills an
 * inflated ad_unified view through MainActivity.showNativeAd, and puts that view into the
 * fl_adplaceholder layout.
 */
package app.editor.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.MainActivity;

public class NativeAdLoadedListener implements b.d.b.a.a.b.i.a_2
{
    public final MainActivity activity;
    
    public NativeAdLoadedListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void a(b.d.b.a.a.b.i ad)
    {
        // Any ad already stored has a() called on it before the new one replaces it.
        if (MainActivity.getNativeAd(activity) != null)
        {
            MainActivity.getNativeAd(activity).a();
        }
        
        MainActivity.setNativeAd(activity, ad);
        final LinearLayout adPlaceholder = (LinearLayout) activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the root's layout params are ignored and addView gives
        // it the LinearLayout defaults.
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MainActivity.showNativeAd(activity, ad, adView);
        // The old views are cleared first, so the placeholder holds only one ad view.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
