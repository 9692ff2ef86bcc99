// Stand-in for android-pickers (cn.addapp.pickers.picker.SinglePicker), which no registry serves.
// Written from this app's callers; only the members they use.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

/** A dialog with one wheel over the items; "确定" reports the shown item and its index. */
public class SinglePicker<T> extends ConfirmPicker {
    private final List<T> items;
    private int selectedIndex;
    private boolean canLoop = true;
    private int itemWidth;
    private OnItemPickListener<T> onItemPickListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Kept for the callers; the wheel uses the platform's colours. */
    public void setSelectedTextColor(int color) {
    }

    /** Kept for the callers; the wheel uses the platform's colours. */
    public void setUnSelectedTextColor(int color) {
    }

    /** Kept for the callers; the wheel uses the platform's divider. */
    public void setLineConfig(LineConfig config) {
    }

    /** Minimum width of the wheel, in px. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    View makeCenterView() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel = wheel(activity, labels, selectedIndex);
        wheel.setWrapSelectorWheel(canLoop);
        wheel.setMinimumWidth(itemWidth);
        return wheel;
    }

    @Override
    void onSubmit() {
        int index = wheel.getValue();
        if (onItemPickListener != null && index < items.size()) {
            onItemPickListener.onItemPicked(index, items.get(index));
        }
    }
}
