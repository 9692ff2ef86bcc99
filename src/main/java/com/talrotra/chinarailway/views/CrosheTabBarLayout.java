package com.talrotra.chinarailway.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Title bar: a horizontal row of a back action, the title and then the children declared inside
 * the bar in XML (e.g. a "规则" label on the right), which are kept as they are.
 * <p>
 * The back action finishes the host activity. It is shown only where there is a screen to go back
 * to: it is hidden when the bar belongs to a page of a view pager (the fragments of the home tabs)
 * and on the launcher's entry screen.
 */
public class CrosheTabBarLayout extends LinearLayout {

    private ImageView backView;
    private TextView titleView;
    private boolean fullscreen;

    public CrosheTabBarLayout(Context context) {
        super(context);
        init(context);
    }

    public CrosheTabBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CrosheTabBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        // A left chevron drawn in code, 24dp square.
        Path path = new Path();
        path.moveTo(15, 5);
        path.lineTo(8, 12);
        path.lineTo(15, 19);
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 24, 24));
        arrow.getPaint().setStyle(Paint.Style.STROKE);
        arrow.getPaint().setStrokeWidth(2);
        arrow.getPaint().setStrokeCap(Paint.Cap.ROUND);
        arrow.getPaint().setColor(Color.parseColor("#333333"));
        arrow.setIntrinsicWidth(dp(24));
        arrow.setIntrinsicHeight(dp(24));

        backView = new ImageView(context);
        backView.setImageDrawable(arrow);
        backView.setPadding(dp(12), dp(12), dp(12), dp(12));
        backView.setContentDescription("返回");
        backView.setVisibility(GONE);
        backView.setOnClickListener(v -> {
            Activity activity = findActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        addView(backView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(dp(16), 0, dp(16), 0);
        titleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        backView.setVisibility(showsBack() ? VISIBLE : GONE);
    }

    private boolean showsBack() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ViewPager) {
                return false;
            }
        }
        Activity activity = findActivity();
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        return intent == null || !Intent.ACTION_MAIN.equals(intent.getAction());
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A null title shows an empty bar title.
     */
    public void setTitle(String title) {
        titleView.setText(title == null ? "" : title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Left-aligned (the default) puts the title next to the back action; otherwise it is centred.
     */
    public void setTitleAlignLeft(boolean alignLeft) {
        titleView.setGravity((alignLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
    }

    /**
     * The size is in pixels.
     */
    public void setTitleFontSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Under a translucent status bar: the bar grows by the status bar's height and keeps its
     * content below it.
     */
    public void setFullscreen(boolean fullscreen) {
        if (this.fullscreen == fullscreen) {
            return;
        }
        this.fullscreen = fullscreen;
        int statusBar = 0;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBar = getResources().getDimensionPixelSize(id);
        }
        int delta = fullscreen ? statusBar : -statusBar;
        setPadding(getPaddingLeft(), getPaddingTop() + delta, getPaddingRight(), getPaddingBottom());
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += delta;
            setLayoutParams(lp);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
