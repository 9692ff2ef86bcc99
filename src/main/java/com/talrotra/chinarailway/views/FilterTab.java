/*
 * Builds a horizontal, clickable tab from two child TextViews, a label read from the XML
 * android:text and an arrow glyph, and recolours both when the tab's selection changes.
 * setFilterTabSelected sets the View's own selected flag and then calls updateViews, which reads
 * isSelected() back to choose the colour and the arrow. Calling setSelected alone leaves the
 * colours and arrow as they were, because nothing else calls updateViews.
 */
package com.talrotra.chinarailway.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a FilterBar: its label (the XML android:text) and an arrow. The selected state is the
 * View's own (isSelected()); a selected tab shows its label highlighted and the arrow pointing up.
 */
public class FilterTab extends LinearLayout {

    /**
     * The label and the arrow always take the same one of these two colours.
     */
    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    private TextView label;
    private TextView arrow;

    public FilterTab(Context context) {
        super(context);
        init(context, null);
    }

    public FilterTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // Ten density-independent pixels are turned into pixels and rounded, so a screen with
        // density 2.0 gives 20 px on every side.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        CharSequence text = null;
        // attrs is null only when the tab is built from code, and then the label starts with no
        // text.
        if (attrs != null) {
            // Only android:text is requested, so the array holds one entry at index 0. recycle
            // hands the TypedArray back once the text has been read.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            text = a.getText(0);
            a.recycle();
        }

        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setSingleLine(true);
        label.setText(text);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        arrow = new TextView(context);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        arrow.setPadding(Math.round(4 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Runs once at construction, so a new tab shows the unselected colour and ▼ before
        // anything selects it.
        updateViews();
    }

    public void setFilterTabSelected(boolean selected) {
        setSelected(selected);
        updateViews();
    }

    private void updateViews() {
        boolean selected = isSelected();
        int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
        label.setTextColor(color);
        arrow.setTextColor(color);
        arrow.setText(selected ? "▲" : "▼");
    }
}
