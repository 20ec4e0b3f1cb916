package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for LRecyclerView (not the real library): a plain ListView, used only as a view type. */
public class LRecyclerView extends ListView {
    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
