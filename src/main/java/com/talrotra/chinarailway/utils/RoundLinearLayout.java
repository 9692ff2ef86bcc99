/*
 * Clips the whole draw pass, background included, to a rounded rectangle the size of the view.
 */
package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with rounded corners (8dp): its background and children are clipped to them.
 */
public class RoundLinearLayout extends LinearLayout {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundLinearLayout(Context context) {
        super(context);
        init();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 8 dp is converted to pixels once; at density 2 the radius is 16 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * Overriding draw rather than onDraw lets the clip cover the background and the children as
     * well as the view's own content.
     */
    @Override
    public void draw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip once this view has finished drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
