// Stand-in for FJMtSortButton (fj.mtsortbutton.lib.DynamicSoreView), which no registry serves.
// Written from this app's callers; only the members they use.
package fj.mtsortbutton.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

/**
 * A paged grid of sort buttons. This app never gives it pages, so it stays empty; it only sets the
 * column count of a page's GridView.
 */
public class DynamicSoreView extends FrameLayout {
    private static final int COLUMNS = 4;

    public DynamicSoreView(Context context) {
        super(context);
    }

    public DynamicSoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumColumns(GridView gridView) {
        gridView.setNumColumns(COLUMNS);
    }
}
