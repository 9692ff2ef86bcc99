// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.NavigationController), which
// no registry serves. Written from this app's callers; only the members they use.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Drives the tabs of a {@link PageNavigationView}: a tapped tab becomes selected (selected icon,
 * highlighted title), listeners get onSelected(index, old), and a bound ViewPager follows the tabs
 * and the tabs follow the pager.
 */
public class NavigationController {
    /**
     * Every selected title gets this one fixed colour, whereas the library's material builder can
     * also take a checked colour for each item, which this stub's addItem does not offer.
     */
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final List<Object[]> items;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    private final int defaultColor;
    private ViewPager viewPager;
    private int selected = -1;

    NavigationController(PageNavigationView bar, List<Object[]> items, int defaultColor) {
        this.items = items;
        this.defaultColor = defaultColor;
        Context context = bar.getContext();
        bar.removeAllViews();
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            TextView title = new TextView(context);
            title.setText((String) items.get(i)[2]);
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            int iconSize = pad * 6;
            tab.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            tab.addView(title);
            View.OnClickListener click = v -> select(index, false);
            tab.setOnClickListener(click);
            icon.setOnClickListener(click);
            title.setOnClickListener(click);
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            icons.add(icon);
            titles.add(title);
        }
        if (!items.isEmpty()) {
            select(0, true);
        }
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Tab taps switch the pager's page; page changes of the pager select the tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, true);
            }
        });
    }

    private void select(int index, boolean fromPager) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index != selected) {
            int old = selected;
            selected = index;
            for (int i = 0; i < items.size(); i++) {
                boolean on = i == index;
                icons.get(i).setImageResource((Integer) items.get(i)[on ? 1 : 0]);
                titles.get(i).setTextColor(on ? SELECTED_COLOR : defaultColor);
                icons.get(i).setSelected(on);
                titles.get(i).setSelected(on);
            }
            if (old >= 0) {
                for (SimpleTabItemSelectedListener listener : listeners) {
                    listener.onSelected(index, old);
                }
            }
        }
        if (!fromPager && viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
