package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the dotsloader library's TashieLoader, which no registry here serves: a row of
 * dots that grow and shrink in turn, each starting animDelay ms after the one before it.
 */
public class TashieLoader extends View {

    private final int noOfDots;
    private final int dotsRadius;
    private final int distanceBetweenDots;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long startTime = SystemClock.uptimeMillis();
    private int animDuration = 500;
    private int animDelay = 100;
    private Interpolator interpolator = new LinearInterpolator();

    public TashieLoader(Context context, int noOfDots, int dotsRadius, int distanceBetweenDots, int dotsColor) {
        super(context);
        this.noOfDots = noOfDots;
        this.dotsRadius = dotsRadius;
        this.distanceBetweenDots = distanceBetweenDots;
        paint.setColor(dotsColor);
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setAnimDelay(int animDelay) {
        this.animDelay = animDelay;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(noOfDots * 2 * dotsRadius + (noOfDots - 1) * distanceBetweenDots, 2 * dotsRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < noOfDots; i++) {
            // Each dot grows over one animDuration and shrinks over the next.
            float phase = Math.max(0, elapsed - (long) i * animDelay) % (2L * animDuration) / (float) animDuration;
            float scale = interpolator.getInterpolation(phase <= 1 ? phase : 2 - phase);
            canvas.drawCircle(dotsRadius + i * (2 * dotsRadius + distanceBetweenDots), dotsRadius, dotsRadius * scale, paint);
        }
        postInvalidateOnAnimation();
    }
}
