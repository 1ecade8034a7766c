/*
 * Robolectric tests of the English list, paperlist, and the Bengali list, bengalipaperlist. Each
 * list shows its action-bar title, row count and first rows, and a tap on a row starts
 * activity_webview with that paper's link and icon. A drag saved by one list is restored by a new
 * instance of the same list and not by the other list. Back finishes with the zoom transition. A
 * saved list keeps its rows but takes its images from the current build. Both lists are stored in
 * the "shared preferences" file, English under "task list" and Bengali under "Bengali".
 */
package com.torredex.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torredex.dailynewspaper.Model.NewsModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaperListTest {

    @Test
    public void englishListShowsItsPapersAndOpensATappedOne() {
        paperlist activity = Robolectric.buildActivity(paperlist.class).setup().get();

        assertList(activity, R.string.english, 9, "The Daily Star", "The Bangladesh Today");
        // Row 1 of the default English list is The Bangladesh Today, so the tap must carry that
        // paper's own link and drawable.
        assertOpens(activity, 1, "https://thebangladeshtoday.com/", R.drawable.bangladeshtoday);
    }

    @Test
    public void bengaliListShowsItsPapersAndOpensATappedOne() {
        bengalipaperlist activity = Robolectric.buildActivity(bengalipaperlist.class).setup().get();

        assertList(activity, R.string.bengali, 22, "দৈনিক আমাদের সময়", "আমার সংবাদ");
        assertOpens(activity, 0, "http://www.dainikamadershomoy.com/", R.drawable.amadershomoy);
    }

    @Test
    public void aMovedRowStaysMovedInItsOwnListOnlyAndBackZoomsHome() {
        paperlist english = Robolectric.buildActivity(paperlist.class).setup().get();
        bengalipaperlist bengali = Robolectric.buildActivity(bengalipaperlist.class).setup().get();

        // Each list is dragged through its own public simpleCallback, the same object its
        // ItemTouchHelper uses.
        move(english, english.simpleCallback);
        move(bengali, bengali.simpleCallback);

        // A fresh activity shows the moved order, so onMove must save the list. It moves rather
        // than swaps: [0,1,2] becomes [1,2,0], putting The Bangladesh Today first and The Daily
        // Sun second. A swap would have put The Daily Sun first.
        assertList(Robolectric.buildActivity(paperlist.class).setup().get(),
                R.string.english, 9, "The Bangladesh Today", "The Daily Sun");
        // The Bengali list reopens in its own moved order, [old 1, old 2, old 0], with its 22 rows
        // intact. Neither list picks up the other's order, so each list saves under its own key.
        assertList(Robolectric.buildActivity(bengalipaperlist.class).setup().get(),
                R.string.bengali, 22, "আমার সংবাদ", "দৈনিক আজাদী");

        // Back must finish the activity with zoom_out entering and zoom_in leaving, which are the
        // animations recorded as the pending transition.
        english.onBackPressed();
        ShadowActivity shadow = shadowOf(english);
        assertTrue(english.isFinishing());
        assertEquals(R.anim.zoom_out, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.zoom_in, shadow.getPendingTransitionExitAnimationResourceId());
        // The up arrow goes home.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(english));
    }

    @Test
    public void aSavedListKeepsItsRowsButTakesThisBuildsImages() {
        // An earlier build saved the Daily Star with a drawable id that now names another image.
        String saved = new Gson().toJson(Collections.singletonList(
                new NewsModel(R.drawable.newyork, "The Daily Star", "https://www.thedailystar.net/")));
        // Both keys are written before the activities are built, so onCreate reads them: an empty
        // Bengali list and a one-row English list whose image id names the wrong drawable.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
                .edit().putString("Bengali", "[]").putString("task list", saved).commit();

        bengalipaperlist bengali = Robolectric.buildActivity(bengalipaperlist.class).setup().get();
        paperlist english = Robolectric.buildActivity(paperlist.class).setup().get();

        // An empty saved list stays empty and is not refilled with the defaults.
        assertEquals(0, recycler(bengali).getAdapter().getItemCount());
        assertEquals(1, recycler(english).getAdapter().getItemCount());
        // The row keeps its saved title and link, but the icon sent is dailystar rather than the
        // saved newyork id, so the activity replaces saved image ids instead of using them.
        assertOpens(english, 0, "https://www.thedailystar.net/", R.drawable.dailystar);
    }

    /** Drags row 0 past row 1 onto row 2 in one step, through the activity's own ItemTouchHelper callback. */
    private static void move(Activity activity, ItemTouchHelper.SimpleCallback callback) {
        RecyclerView list = recycler(activity);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so rows 0
        // to 2 must be on screen after setup.
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.newsRecycler);
    }

    private static String rowTitle(Activity activity, int row) {
        RecyclerView.ViewHolder holder = recycler(activity).findViewHolderForAdapterPosition(row);
        return ((TextView) holder.itemView.findViewById(R.id.newsTitle)).getText().toString();
    }

    private static void assertList(AppCompatActivity activity, int titleId, int rows, String first, String second) {
        // The expected title comes from the same string resource, so the comparison holds in any
        // locale.
        assertEquals(activity.getString(titleId), activity.getSupportActionBar().getTitle().toString());
        assertEquals(rows, recycler(activity).getAdapter().getItemCount());
        assertEquals(first, rowTitle(activity, 0));
        assertEquals(second, rowTitle(activity, 1));
    }

    private static void assertOpens(Activity activity, int row, String link, int icon) {
        // performClick runs the listener that RecyclerAdapter's ViewHolder set on the row.
        recycler(activity).findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity_webview.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("WEBLINK"));
        // The default of 0 can never match a real drawable id, so a missing NEWSICON extra fails
        // this check.
        assertEquals(icon, started.getIntExtra("NEWSICON", 0));
    }
}
