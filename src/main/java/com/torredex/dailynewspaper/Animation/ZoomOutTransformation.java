/*
 * A page transform that scales a page through zoomOut by its distance from the centre and fades it
 * in step with that distance. CustPagerTransformer shares zoomOut, with its own minimum scale.
 */
package com.torredex.dailynewspaper.Animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Zooms a page out and fades it as it leaves the centre.
 */
public class ZoomOutTransformation implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.65f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View page, float position) {
        float offset = zoomOut(page, position, MIN_SCALE);
        // Alpha follows the same offset. At offset 0.5, alpha is 1 − 0.7 × 0.5 = 0.65, and at
        // offset 1 it reaches 0.3.
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }

    /** Scales the page down towards minScale as it leaves the centre; returns its offset, 0 to 1. */
    static float zoomOut(View page, float position, float minScale) {
        // The clamp keeps pages more than one page away at the neighbour's transform instead of
        // shrinking past minScale; position 3 gives offset 1.
        float offset = Math.min(Math.abs(position), 1f);
        // With minScale 0.65 and offset 0.5, scale = 1 − 0.35 × 0.5 = 0.825.
        float scale = 1f - (1f - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        return offset;
    }
}
