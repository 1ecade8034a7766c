package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad service's banner, which is not rebuilt here: a plain grey strip of the
 * size's height that stays hidden until loadAd, and fetches nothing.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
        setVisibility(GONE);
    }

    /**
     * This AdView only shows the grey strip; the real Audience Network loadAd requests an ad over
     * the network.
     */
    public void loadAd() {
        setVisibility(VISIBLE);
    }
}
