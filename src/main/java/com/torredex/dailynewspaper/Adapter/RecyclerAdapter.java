/*
 * Shows a list of NewsModel as rows. onCreateViewHolder inflates news_item, the ViewHolder caches
 * the image and title views and sets one tap listener, and onBindViewHolder fills those views from
 * the model at the row's position. A tap starts activity_webview with the model's link as WEBLINK
 * and its image id as NEWSICON. The adapter holds the caller's list itself, not a copy, so
 * reordering that list changes both what the rows show and what they open.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torredex.dailynewspaper.Model.NewsModel;
import com.torredex.dailynewspaper.R;
import com.torredex.dailynewspaper.activity_webview;

import java.util.List;

/**
 * A list of papers: each row shows the paper's logo and title, and a tap opens the paper in
 * activity_webview.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private Context context;
    private List<NewsModel> newsList;

    public RecyclerAdapter(Context context, List<NewsModel> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the same layout as the home cards, so rows carry the newsImage and newsTitle ids
        // that the holder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is a drawable resource id, so setImageResource can load it directly.
        holder.logo.setImageResource(newsList.get(position).getImage());
        holder.title.setText(newsList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.newsImage);
            title = itemView.findViewById(R.id.newsTitle);
            // The listener is set once per holder and stays with it across every row the holder is
            // later bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time: a drag may have moved the row since it was bound.
                    NewsModel news = newsList.get(getAdapterPosition());
                    // The keys WEBLINK and NEWSICON must match what activity_webview reads.
                    // WebViewTest starts it with these same two extras.
                    Intent intent = new Intent(context, activity_webview.class);
                    intent.putExtra("WEBLINK", news.getLink());
                    intent.putExtra("NEWSICON", news.getImage());
                    context.startActivity(intent);
                }
            });
        }
    }
}
