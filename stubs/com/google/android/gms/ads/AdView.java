// Stand-in for the Google Mobile Ads SDK, which no registry serves: a banner that is inflated
// from the layouts and takes its request without fetching or showing any ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
