package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Lays its children out left to right, wrapping onto a new line when a child no longer fits, and
 * is as tall as its lines. Children keep their margins; child index is display order.
 */
public class Flowlayout extends FlowLayout {

    public Flowlayout(Context context) {
        super(context);
    }

    public Flowlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
