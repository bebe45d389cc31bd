// Ads SDK stand-in (see b.d.b.a.a.b_2): the media area of a native ad view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This stub draws nothing of its own, unlike the SDK's MediaView, which shows the ad's main image
 * or video.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
