/*
 * Shows a built-in list of Bengali-language newspapers in a RecyclerView, where the user can drag
 * rows up and down to reorder them. onCreate calls loadData first. loadData builds the list and,
 * if an order was saved under the "Bengali" key, rebuilds the list in that order. The adapter is
 * made on the result. The list field is the state shared by the drag callback, saveData and
 * loadData, and each drag step moves a row in it, saves the whole list and animates the change.
 */
package com.torredex.dailynewspaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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

public class bengalipaperlist extends AppCompatActivity {

    RecyclerView recyclerView;
    List<NewsModel>BengaliList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bengalipaperlist);
        Intent newsIntent=getIntent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int titleId = getResources().getIdentifier("action_bar_title", "id",
                "android");
        // The font tag makes Html.fromHtml show the string resource in white on the action bar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#" + "FFFFFF"+"\">" + getString(R.string.bengali) + "</font>"));

        TextView yourTextView = findViewById(titleId);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconnews);
        recyclerView=findViewById(R.id.newsRecycler);
        // Must run before the adapter is built, because loadData swaps a new list object into the
        // field and the adapter is handed whatever object the field holds at that point.
        loadData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerAdapter recyclerAdapter=new RecyclerAdapter(this,BengaliList);
        recyclerView.setAdapter(recyclerAdapter);
        // Comes after setAdapter, since runLayoutAnimation reads the adapter back from the view.
        runLayoutAnimation(recyclerView);

        ItemTouchHelper itemTouchHelper=new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }


    /**
     * Only up and down drags are enabled; the swipe flags are 0, so swiping is off and onSwiped
     * stays empty.
     */
    ItemTouchHelper.SimpleCallback simpleCallback=new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // A quick drag can hand a target several rows away. The row is moved there, so dragging
            // row 0 onto row 2 gives rows 1, 2, 0, as notifyItemMoved shows it.
            int startPosition = viewHolder.getAdapterPosition();
            int endPosition = target.getAdapterPosition();
            // Removing first and then inserting works in both directions: dragging row 3 onto row
            // 1 takes it out of index 3 and puts it at 1, so the old rows 1 and 2 move down to 2
            // and 3.
            BengaliList.add(endPosition, BengaliList.remove(startPosition));
            // The list is saved on every move step, not once at the end of a drag, and apply
            // queues the write without waiting for it.
            saveData();
            // The data is already moved here, so the adapter only needs to animate the row into
            // its new place.
            recyclerView.getAdapter().notifyItemMoved(startPosition, endPosition);
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    };

    /**
     * Stores the whole list as one JSON string under "Bengali" in the "shared preferences" file,
     * which paperlist also uses under its own key "task list".
     */
    void saveData(){
        SharedPreferences sharedPreferences=getSharedPreferences("shared preferences",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        Gson gson=new Gson();
        String json=gson.toJson(BengaliList);
        editor.putString("Bengali",json);
        editor.apply();
    }

    void loadData(){
        SharedPreferences sharedPreferences=getSharedPreferences("shared preferences",Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // With nothing stored, json is null and Gson returns null for it, so saved stays null.
        String json=sharedPreferences.getString("Bengali",null);
        // The TypeToken subclass keeps the generic type ArrayList<NewsModel> at run time, which
        // Gson needs to build NewsModel objects from the JSON array.
        Type type = new TypeToken<ArrayList<NewsModel>>() {}.getType();
        List<NewsModel> saved=gson.fromJson(json,type);

        // A fresh list each call keeps the papers from being added twice if loadData runs again.
        BengaliList=new ArrayList<>();

        // Each entry gives a logo drawable, a display name and a link, and the link is the key
        // that a saved order is matched by.
        BengaliList.add(new NewsModel(R.drawable.amadershomoy,"দৈনিক আমাদের সময়","http://www.dainikamadershomoy.com/"));
        BengaliList.add(new NewsModel(R.drawable.amarshongbad,"আমার সংবাদ","http://www.dailyamarsangbad.com/"));
        BengaliList.add(new NewsModel(R.drawable.azadi,"দৈনিক আজাদী","https://dainikazadi.net/"));
        BengaliList.add(new NewsModel(R.drawable.bangladeshprotidin,"বাংলাদেশ প্রতিদিন","https://www.bd-pratidin.com/"));
        BengaliList.add(new NewsModel(R.drawable.bhorerkagoj,"ভোরের কাগজ","https://www.bhorerkagoj.com/"));
        BengaliList.add(new NewsModel(R.drawable.dinkal,"দিনকাল","https://www.dainikdinkal.com/"));
        BengaliList.add(new NewsModel(R.drawable.gonokontho,"দৈনিক গণকন্ঠ","https://www.gonokantho.com/"));
        BengaliList.add(new NewsModel(R.drawable.inkilab,"দৈনিক ইনকিলাব","https://www.dailyinqilab.com/"));
        BengaliList.add(new NewsModel(R.drawable.ittefaq,"দৈনিক ইত্তেফাক","https://www.ittefaq.com.bd/"));
        BengaliList.add(new NewsModel(R.drawable.jaijaidin,"যায় যায় দিন","https://www.jaijaidinbd.com/"));
        BengaliList.add(new NewsModel(R.drawable.janakantha,"দৈনিক জনকন্ঠ","https://www.dailyjanakantha.com/"));
        BengaliList.add(new NewsModel(R.drawable.jugantar,"দৈনিক যুগান্তর","https://www.jugantor.com/"));
        BengaliList.add(new NewsModel(R.drawable.kalerkontho,"দৈনিক কালের কণ্ঠ","https://www.kalerkantho.com/"));
        BengaliList.add(new NewsModel(R.drawable.manabjamin,"মানবজমিন","https://mzamin.com/"));
        BengaliList.add(new NewsModel(R.drawable.nayadiganta,"\u09a8\u09df\u09be\u09a6\u09bf\u0997\u09a8\u09cd\u09a4","https://www.dailynayadiganta.com/"));
        BengaliList.add(new NewsModel(R.drawable.prothomalo,"প্রথম আলো","https://www.prothomalo.com/"));
        BengaliList.add(new NewsModel(R.drawable.protidinersongbad,"প্রতিদিনের সংবাদ","http://www.protidinersangbad.com/"));
        BengaliList.add(new NewsModel(R.drawable.purbodesh,"দৈনিক পূর্বদেশ","https://dailypurbodesh.com/"));
        BengaliList.add(new NewsModel(R.drawable.purbokone,"দৈনিক পূর্বকোণ","http://dainikpurbokone.net/"));
        BengaliList.add(new NewsModel(R.drawable.shomokal,"দৈনিক সমকাল","https://samakal.com/"));
        BengaliList.add(new NewsModel(R.drawable.shongbad,"দৈনিক সংবাদ","http://thesangbad.net/"));
        BengaliList.add(new NewsModel(R.drawable.vorerepata,"ভোরের পাতা","https://dailyvorerpata.com/"));
        // Drawable ids can change from one build to the next, so each saved row is matched by its
        // link and shown with this build's paper.
        if (saved!=null){
            List<NewsModel> ordered=new ArrayList<>();
            // Saved rows are walked in order and each built-in paper with the same link is
            // appended, so the result follows the saved order and holds only papers the saved list
            // names; a saved link with no match is dropped, and a link saved twice shows twice.
            for (NewsModel row:saved) for (NewsModel paper:BengaliList) if (paper.getLink().equals(row.getLink())) ordered.add(paper);
            BengaliList=ordered;
        }

    }

    /**
     * Sets the animation, rebinds every row and schedules the animation to play on the next layout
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
        finish();
        overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
    }
}
