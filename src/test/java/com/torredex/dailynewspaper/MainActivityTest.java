/*
 * Robolectric tests of the home screen. The first test builds MainActivity from the package's
 * launch intent and checks the pager's two cards, their titles and images, the dot indicator that
 * follows the current page, and the list each card opens. The second test calls
 * CustPagerTransformer directly on bare views. WebViewTest reuses drawableRes, so that helper
 * stays package-private.
 */
package com.torredex.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torredex.dailynewspaper.Animation.CustPagerTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTwoCardsWithDotsAndEachCardOpensItsList() {
        Context context = RuntimeEnvironment.getApplication();
        // Starting from the real launch intent also checks that the manifest's launcher entry is
        // MainActivity, as the first assertion confirms.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        LinearLayout dots = activity.findViewById(R.id.pageIndicatorLayout);

        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("English Newspaper", title(pager, 0));
        assertEquals("বাংলা সংবাদপত্র", title(pager, 1));
        // Child indices match positions here because setup instantiates page 0 and then page 1,
        // and each card is appended to the pager.
        assertEquals(R.drawable.englishnews, drawableRes(pager.getChildAt(0).findViewById(R.id.newsImage)));
        assertEquals(R.drawable.bengali, drawableRes(pager.getChildAt(1).findViewById(R.id.newsImage)));
        // The current page's dot uses selecteddot and the other uses defaultdor. With two pages
        // there are exactly two dots.
        assertDots(dots, R.drawable.selecteddot, R.drawable.defaultdor);

        // The dots must swap after moving to page 1, so the indicator has to update on page change
        // and not only at start.
        pager.setCurrentItem(1);
        assertDots(dots, R.drawable.defaultdor, R.drawable.selecteddot);

        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // second click's intent.
        pager.getChildAt(0).performClick();
        assertEquals(paperlist.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        pager.getChildAt(1).performClick();
        assertEquals(bengalipaperlist.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void custPagerTransformerLeavesTheCentredPageAndChangesOnesOffCentre() {
        Context context = RuntimeEnvironment.getApplication();
        CustPagerTransformer transformer = new CustPagerTransformer(context);
        View centred = new View(context);
        View left = new View(context);
        View far = new View(context);

        // Position 0 is centred, -1 is the left neighbour, and 3 lies well beyond the right
        // neighbour.
        transformer.transformPage(centred, 0f);
        transformer.transformPage(left, -1f);
        transformer.transformPage(far, 3f);

        assertEquals(1f, centred.getScaleX(), 0f);
        assertEquals(0f, centred.getTranslationY(), 0f);
        // At offset 1 the scale is 1 − 0.2 × 1 = 0.8; the tolerance absorbs float rounding.
        assertEquals(0.8f, left.getScaleX(), 1e-6f);
        // The test checks only that the drop is nonzero, since its size in pixels depends on the
        // test device's density.
        assertNotEquals(0f, left.getTranslationY(), 0f);
        // Pages beyond the neighbours keep the neighbours' transform.
        assertEquals(left.getScaleY(), far.getScaleY(), 0f);
        assertEquals(left.getTranslationY(), far.getTranslationY(), 0f);
    }

    private static String title(ViewPager pager, int page) {
        return ((TextView) pager.getChildAt(page).findViewById(R.id.newsTitle)).getText().toString();
    }

    static int drawableRes(View imageView) {
        // Robolectric's shadow records the resource id a drawable was created from, which a plain
        // Drawable does not expose.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    private static void assertDots(LinearLayout dots, int first, int second) {
        assertEquals(2, dots.getChildCount());
        assertEquals(first, drawableRes(dots.getChildAt(0)));
        assertEquals(second, drawableRes(dots.getChildAt(1)));
    }
}
