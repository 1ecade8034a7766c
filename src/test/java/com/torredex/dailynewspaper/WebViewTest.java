/*
 * A single Robolectric test walks activity_webview through its life. It is started with a paper's
 * link and icon, and it loads the link with JavaScript on. Until the page finishes, it shows the
 * card with the icon while the web view and the ad banner stay hidden. onPageFinished reverses
 * that, followed links load in the same view, and back first steps through the web view's history.
 * Only when no history remains does back finish the activity with the zoom transition.
 */
package com.torredex.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private static final String LINK = "https://www.thedailystar.net/";

    @Test
    public void loadsThePaperShowsItWhenFinishedKeepsLinksInsideAndStepsBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_webview.class)
                .putExtra("WEBLINK", LINK).putExtra("NEWSICON", R.drawable.dailystar);
        activity_webview activity = Robolectric.buildActivity(activity_webview.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        View card = activity.findViewById(R.id.cardView);
        View icon = activity.findViewById(R.id.newsIcon);
        // The banner is the first child of banner_container. This AdView stays GONE until loadAd,
        // so its visibility shows whether loadAd has run.
        View banner = ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        ShadowWebView shadowWeb = shadowOf(web);

        assertEquals(LINK, shadowWeb.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(R.drawable.dailystar, MainActivityTest.drawableRes(icon));
        assertEquals(View.GONE, banner.getVisibility());

        // The client's callbacks are called by hand, because Robolectric's WebView loads nothing
        // and never calls them itself.
        WebViewClient client = shadowWeb.getWebViewClient();
        client.onPageFinished(web, LINK);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());

        String followed = LINK + "sports";
        // Returning true means the client takes the URL over, and the last-loaded check shows that
        // it loaded the link in the same view.
        assertTrue(client.shouldOverrideUrlLoading(web, followed));
        assertEquals(followed, shadowWeb.getLastLoadedUrl());

        // setCanGoBack fakes page history, so this back goes back in the page once and leaves the
        // activity open.
        shadowWeb.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, back falls through to finishing the activity.
        shadowWeb.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.zoom_out, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.zoom_in, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
