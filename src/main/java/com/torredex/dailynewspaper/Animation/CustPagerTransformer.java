/*
 * Gives the home cards their transform. The shared zoomOut scales a card from 1 down to 0.8 by its
 * distance from the centre and returns that distance clamped to 0–1. The same offset then moves
 * the card down by up to 30 dp.
 */
package com.torredex.dailynewspaper.Animation;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks a home card and lowers it as it moves off the centre; the centred card is left as it is.
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final int MAX_DROP_DP = 30;

    private final float maxDrop;

    public CustPagerTransformer(Context context) {
        // The drop is converted to pixels once. At a density of 2, 30 dp is 60 px, so a neighbour
        // at position ±1 drops 60 px and a card at 0.5 drops 30 px.
        maxDrop = MAX_DROP_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = ZoomOutTransformation.zoomOut(page, position, MIN_SCALE);
        page.setTranslationY(maxDrop * offset);
    }
}
