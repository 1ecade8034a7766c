/*
 * Inflates the fragment's layout, finds its drag layout and type label, and sets that label to a
 * fixed newspaper title before returning the view to the host.
 */
package com.torredex.dailynewspaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class CommonFragment extends Fragment implements DragLayout.GotoDetailListener{

    TextView newsType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_common_fragment, null);

        DragLayout dragLayout = v.findViewById(R.id.drag_layout);

        newsType = v.findViewById(R.id.newsTypeTV);

        // The text is fixed here, so every instance of this fragment shows the same title.
        newsType.setText("English Newspaper");

        return v;
    }

    @Override
    public void gotoDetail() {

    }


}
