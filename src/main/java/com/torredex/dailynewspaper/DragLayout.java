/*
 * A FrameLayout with only the two-argument constructor, so it can be inflated from XML but not
 * built in code from a Context alone.
 */
package com.torredex.dailynewspaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout that holds CommonFragment's heading; it inflates from XML.
 */
public class DragLayout extends FrameLayout {

    /** Told when the user asks for the detail behind this layout. */
    public interface GotoDetailListener {
        void gotoDetail();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
