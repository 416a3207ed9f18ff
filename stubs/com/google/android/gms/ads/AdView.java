// Stand-in for the Google Mobile Ads SDK, which is not served here and is an ad service: no ad
// network exists, so every load reports failure and the app takes its no-ad path.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No network: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
