// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.PageNavigationView), which no
// registry serves. Written from this app's callers; only the members they use.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A bottom bar of tabs (icon + title), built with {@code material().addItem(...)...build()}. */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        final List<Object[]> items = new ArrayList<>();
        int defaultColor = 0xFF666666;

        public MaterialBuilder addItem(int drawableRes, int selectedDrawableRes, String title) {
            items.add(new Object[]{drawableRes, selectedDrawableRes, title});
            return this;
        }

        /** Colour of the titles of unselected tabs. */
        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        /** Replaces the bar's tabs with the added items; the first tab is selected. */
        public NavigationController build() {
            return new NavigationController(PageNavigationView.this, items, defaultColor);
        }
    }
}
