/*
 * Builds the home pager's cards from a list of NewsModel. instantiateItem inflates news_item,
 * fills its image and title from the model at that position, adds the card to the container and
 * returns the card itself as the page's key. isViewFromObject depends on that key, because it
 * compares view and key by identity, and destroyItem removes that same view. The page count is the
 * list's size, and a tap on a card opens one of the two paper lists according to the card's
 * position.
 */
package com.torredex.dailynewspaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torredex.dailynewspaper.Model.NewsModel;
import com.torredex.dailynewspaper.R;
import com.torredex.dailynewspaper.bengalipaperlist;
import com.torredex.dailynewspaper.paperlist;

import java.util.List;

/**
 * The home pager: each page is a card with the model's image and title. The first card opens the
 * English list, the second the Bengali list.
 */
public class NewsPagerAdapter extends PagerAdapter {

    private List<NewsModel> models;
    private Context context;

    /**
     * The list is kept as given rather than copied, so getCount and instantiateItem always read
     * its current contents.
     */
    public NewsPagerAdapter(List<NewsModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // attachToRoot is false, so inflate returns the card rather than the container; the card
        // is what is added and returned below.
        View view = LayoutInflater.from(context).inflate(R.layout.news_item, container, false);
        ImageView image = view.findViewById(R.id.newsImage);
        TextView title = view.findViewById(R.id.newsTitle);
        image.setImageResource(models.get(position).getImage());
        title.setText(models.get(position).getTitle());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only position 0 opens paperlist. Every other position opens bengalipaperlist, so
                // a third card would also open the Bengali list.
                Class<?> list = position == 0 ? paperlist.class : bengalipaperlist.class;
                context.startActivity(new Intent(context, list));
            }
        });

        // The adapter must add the page itself, because the pager does not. destroyItem later
        // removes this same view through the returned key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
