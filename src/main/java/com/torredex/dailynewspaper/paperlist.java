/*
 * Shows a built-in list of English-language newspapers that the user can reorder by dragging rows
 * up and down, with the order kept across launches. loadData builds the list and reorders it from
 * JSON saved under "task list". The adapter is then made on that list. Each drag step in onMove
 * moves the row in the list field, saves the whole list through saveData and tells the adapter to
 * animate.
 */
package com.torredex.dailynewspaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torredex.dailynewspaper.Adapter.RecyclerAdapter;
import com.torredex.dailynewspaper.Model.NewsModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class paperlist extends AppCompatActivity {

    /**
     * The rows shared by the drag callback, saveData and loadData; loadData swaps in a new list
     * object, so the adapter is built only after it returns.
     */
    List<NewsModel>EnglisList=new ArrayList<>();
    RecyclerView recyclerView;
    ImageView backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperlist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int titleId = getResources().getIdentifier("action_bar_title", "id",
                "android");
        // The HTML font tag makes Html.fromHtml show the title in white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#" + "FFFFFF"+"\">" + getString(R.string.english) + "</font>"));

        TextView yourTextView = findViewById(titleId);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconnews);
        Intent newsIntent=getIntent();

        recyclerView=findViewById(R.id.newsRecycler);

        loadData();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapter recyclerAdapter=new RecyclerAdapter(this,EnglisList);
        recyclerView.setAdapter(recyclerAdapter);
        // Runs after setAdapter, because runLayoutAnimation reads the adapter back from the view
        // to refresh it.
        runLayoutAnimation(recyclerView);

        ItemTouchHelper itemTouchHelper=new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * Only up and down drags are enabled; with swipe flags 0, swiping is off and onSwiped stays
     * empty.
     */
    ItemTouchHelper.SimpleCallback simpleCallback=new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // A quick drag can hand a target several rows away. The row is moved there, as
            // notifyItemMoved shows it, and the rows between shift by one.
            int startPosition = viewHolder.getAdapterPosition();
            int endPosition = target.getAdapterPosition();
            // For example, dragging row 4 onto row 6 removes it from index 4 and inserts it at 6,
            // so the old rows 5 and 6 move up to 4 and 5.
            EnglisList.add(endPosition, EnglisList.remove(startPosition));
            // Each move step writes the full list, so one long drag saves several times; apply
            // does not wait for the write to finish.
            saveData();
            // The list is already changed, so only the move animation is requested from the
            // adapter.
            recyclerView.getAdapter().notifyItemMoved(startPosition, endPosition);
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    };


    /**
     * Writes the list as a JSON string under "task list" in the "shared preferences" file, which
     * bengalipaperlist also uses under its own key "Bengali".
     */
    void saveData(){
        SharedPreferences sharedPreferences=getSharedPreferences("shared preferences",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        Gson gson=new Gson();
        String json=gson.toJson(EnglisList);
        editor.putString("task list",json);
        editor.apply();
    }

    void loadData(){
        SharedPreferences sharedPreferences=getSharedPreferences("shared preferences",Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // The key must match the one in saveData. With no saved value, the JSON and the saved list
        // are both null, and the built-in list stands.
        String json=sharedPreferences.getString("task list",null);
        // Gson needs this captured generic type to turn the JSON array into NewsModel objects
        // rather than plain maps.
        Type type = new TypeToken<ArrayList<NewsModel>>() {}.getType();
        List<NewsModel> saved=gson.fromJson(json,type);

        // Starting from a new list keeps the built-in papers from being added twice if loadData
        // runs again.
        EnglisList=new ArrayList<>();

        EnglisList.add(new NewsModel(R.drawable.dailystar,"The Daily Star","https://www.thedailystar.net/"));
        EnglisList.add(new NewsModel(R.drawable.bangladeshtoday,"The Bangladesh Today","https://thebangladeshtoday.com/"));
        EnglisList.add(new NewsModel(R.drawable.dailysun,"The Daily Sun","https://www.daily-sun.com/"));
        EnglisList.add(new NewsModel(R.drawable.fininceexpress,"The Finencial Express","https://thefinancialexpress.com.bd/"));
        EnglisList.add(new NewsModel(R.drawable.dhakatribun,"The Dhaka Tribune","https://www.dhakatribune.com/"));
        EnglisList.add(new NewsModel(R.drawable.newage,"The New Age","https://www.newagebd.net/"));
        EnglisList.add(new NewsModel(R.drawable.newstoday,"The News Today","http://www.newstoday.com.bd/"));
        EnglisList.add(new NewsModel(R.drawable.gurdian,"The Guardian","https://www.theguardian.com/international"));
        EnglisList.add(new NewsModel(R.drawable.newyork,"The New York Times","https://www.nytimes.com/"));
        // Drawable ids can change from one build to the next, so each saved row is matched by its
        // link and shown with this build's paper.
        if (saved!=null){
            List<NewsModel> ordered=new ArrayList<>();
            // Saved rows are walked in order and each built-in paper with a matching link is
            // appended, so the shown order is the saved one; saved links with no built-in paper
            // are left out, and only papers named in the saved list remain.
            for (NewsModel row:saved) for (NewsModel paper:EnglisList) if (paper.getLink().equals(row.getLink())) ordered.add(paper);
            EnglisList=ordered;
        }

    }

    /**
     * Loads the layout animation, rebinds all rows and schedules the animation for the next layout
     * pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
    }
}
