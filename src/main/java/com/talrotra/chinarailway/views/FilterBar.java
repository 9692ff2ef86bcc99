package com.talrotra.chinarailway.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The row of filter tabs above a list: its FilterTab children side by side.
 */
public class FilterBar extends LinearLayout {

    public FilterBar(Context context) {
        super(context);
        init();
    }

    public FilterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
