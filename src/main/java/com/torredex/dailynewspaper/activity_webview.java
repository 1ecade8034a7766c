/*
 * Shows one news site inside a WebView, taking the address and an icon resource from the launching
 * intent's WEBLINK and NEWSICON extras. While the first page loads, the WebView is hidden and the
 * icon and card are shown. The inner client's onPageFinished then swaps these around and requests
 * a banner ad into the container filled in onCreate. Followed links load in the same WebView, and
 * the back button steps through its history before leaving the activity with a zoom transition.
 */
package com.torredex.dailynewspaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class activity_webview extends AppCompatActivity {

    private AdView adView;
    private ProgressBar progressBar;
    
    CardView cardView;
    Button LinkBtn;
    ConstraintLayout containerLL;
    private WebView newswebview;
    String weblink;
    ImageView newsicon;
    int imageID;
    String currenturl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        getSupportActionBar().hide();

        newsicon = findViewById(R.id.newsIcon);

        cardView = findViewById(R.id.cardView);

        // Facebook banner ad declaration
        adView =
                new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The ad view is placed in its container here but is only asked to load once a page
        // finishes, in onPageFinished.
        adContainer.addView(adView);

        AudienceNetworkAds.initialize(this);

        TashieLoader loader = new TashieLoader(this,5,15,10, ContextCompat.getColor(this,R.color.colorAccent));
        loader.setAnimDuration(500);
        loader.setAnimDelay(100);
        loader.setInterpolator(new LinearInterpolator());



        newswebview = findViewById(R.id.webView);
        WebSettings webSettings = newswebview.getSettings();

        Intent intent = getIntent();
        weblink = intent.getStringExtra("WEBLINK");
        // Falls back to 0 when the extra is absent.
        imageID = intent.getIntExtra("NEWSICON",0);

        newswebview.loadUrl(weblink);
        webSettings.setJavaScriptEnabled(true);
        newswebview.setWebViewClient(new WebViewClient());

        // Make web view invisible.
        newswebview.setVisibility(View.GONE);

        newsicon.setImageResource(imageID);

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only when no history remains does the activity
        // close, with zoom animations replacing the default exit transition.
        if (newswebview.canGoBack()){
            newswebview.goBack();
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.zoom_out,R.anim.zoom_in);
        }
    }

    public class WebViewClient extends android.webkit.WebViewClient{


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        /**
         * Loads every followed link in this same WebView and records it in currenturl. Returning
         * true tells the WebView that the load was handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            currenturl = url;
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            newswebview.setVisibility(View.VISIBLE);
            newsicon.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            adView.loadAd();

        }
    }

}
