/*
 * Checks under Robolectric that CommonFragment, added to a bare FragmentActivity's content view,
 * inflates a DragLayout as its root and shows "English Newspaper" in newsTypeTV.
 */
package com.torredex.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFragmentTest {

    @Test
    public void hostedFragmentShowsTheEnglishHeadingInItsDragLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonFragment fragment = new CommonFragment();

        // commitNow runs the transaction synchronously, so the fragment's view exists by the next
        // line; a plain commit would leave getView null there.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.getView() instanceof DragLayout);
        assertEquals("English Newspaper", ((TextView) fragment.getView().findViewById(R.id.newsTypeTV)).getText().toString());
    }
}
