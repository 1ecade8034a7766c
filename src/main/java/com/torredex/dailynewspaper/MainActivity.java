/*
 * Builds the home screen: a pager of newspaper cards backed by a two-item list of news models,
 * with a row of dots beneath it marking the current page. onCreate fills the list, attaches the
 * adapter and a custom page transformer, and draws the dots for page 0. It then listens for page
 * selection so that the dots are rebuilt whenever the visible card changes. The dot row is
 * regenerated from scratch each time rather than updated in place.
 */
package com.torredex.dailynewspaper;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.torredex.dailynewspaper.Adapter.NewsPagerAdapter;
import com.torredex.dailynewspaper.Animation.CustPagerTransformer;
import com.torredex.dailynewspaper.Animation.ZoomOutTransformation;
import com.torredex.dailynewspaper.Model.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    ViewPager viewPager;
    TextView pagerNo;
    NewsPagerAdapter newsPagerAdapter;

    /**
     * Data behind the pager; list order is page order, so index 0 is the English card and index 1
     * the Bengali one.
     */
    List<NewsModel> models;

    private ImageView [] dots;
    private LinearLayout dotLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();

        models = new ArrayList<>();

        ZoomOutTransformation zoomOutTransformation = new ZoomOutTransformation();

        models.add(new NewsModel(R.drawable.englishnews,"English Newspaper",""));
        models.add(new NewsModel(R.drawable.bengali,"বাংলা সংবাদপত্র",""));


        newsPagerAdapter = new NewsPagerAdapter(models,this);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(newsPagerAdapter);

        dotLayout = findViewById(R.id.pageIndicatorLayout);

        // Passing false keeps the normal first-to-last drawing order; the transformer adjusts each
        // card as it scrolls.
        viewPager.setPageTransformer(false, new CustPagerTransformer(this));

        // The indicator is drawn once up front, because onPageSelected does not fire for the page
        // shown initially.
        CreateDot(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                CreateDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears the dot row and adds two fresh dots, giving the selected drawable only to the dot
     * whose index equals position. For example, position 1 yields default, then selected. The
     * count of 2 is hard-coded and matches the two models added in onCreate.
     */
    private void CreateDot(int position) {

        if (dotLayout != null) {
            dotLayout.removeAllViews();
        }

        dots = new ImageView[2];

        for (int i=0; i<2; i++){

            dots[i] = new ImageView(this);

            if (i== position){
                dots[i].setImageDrawable(ContextCompat.getDrawable(this,R.drawable.selecteddot));
            }else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this,R.drawable.defaultdor));
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 8 on the left and right, none above or below.
            layoutParams.setMargins(8,0,8,0);

            dotLayout.addView(dots[i],layoutParams);

        }

    }


}
