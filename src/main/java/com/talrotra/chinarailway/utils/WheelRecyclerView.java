/*
 * Sets up a RecyclerView as a wheel: the constructor fixes the row height, padding, snapping, the
 * selection lines and an idle listener that commits the row nearest the middle. The selection
 * index lives in selected. select updates it, scrolls the chosen row into the middle band and
 * rebinds the old and new rows so the adapter restyles them. It then tells the listener. Taps go
 * through the same select path, so scrolling and tapping both keep the list position and the
 * highlight in step.
 */
package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a vertical list of labels, five rows tall, whose middle row (between two lines)
 * is the selection. Scrolling snaps a row into the middle; tapping a row selects it. The listener
 * hears of every change of selection the user makes.
 */
public class WheelRecyclerView extends RecyclerView {

    /**
     * An odd count leaves exactly one middle row: 5 / 2 = 2 rows of padding on each side.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final LinearLayoutManager layoutManager;
    private int rowHeight;
    private int selected;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(int position, String data);
    }

    public WheelRecyclerView(Context context) {
        this(context, null);
    }

    public WheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are 40 dp; at density 3 that is 120 px, which makes the wheel 600 px tall.
        rowHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        setAdapter(new WheelAdapter());
        // Padding of two rows above and below lets the first and last rows reach the middle.
        setPadding(0, rowHeight * (VISIBLE_ROWS / 2), 0, rowHeight * (VISIBLE_ROWS / 2));
        // Without this, rows in the padding area would be clipped, and the rows above and below
        // the middle would not show.
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The snap helper settles a row into the centre, which is the middle band; the idle
        // listener then reads that row.
        new LinearSnapHelper().attachToRecyclerView(this);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                // The two lines bound the middle band: its top edge sits at the top padding and
                // its bottom edge one row below.
                float top = getPaddingTop();
                c.drawLine(0, top, getWidth(), top, linePaint);
                c.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acting only once scrolling stops means a drag across several rows produces a
                // single selection.
                if (newState == SCROLL_STATE_IDLE) {
                    int position = middlePosition();
                    if (position != NO_POSITION) {
                        select(position);
                    }
                }
            }
        });
    }

    /**
     * Shows a copy of the list's current entries, with the first one selected. The listener is not
     * told.
     */
    public void setData(List<String> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selected = 0;
        // Rebinding restyles row 0 as selected, and the scroll puts it in the middle band. For an
        // empty list the selection still reads 0.
        getAdapter().notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public int getSelectedPosition() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height is forced to five rows whatever the layout asks, so the padding and the
        // middle band line up; the width is measured as given.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(rowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    /**
     * The row whose centre is nearest the middle of the wheel.
     */
    private int middlePosition() {
        // This is the centre of the middle band; with 120 px rows it lies 240 + 60 = 300 px from
        // the top.
        float middle = getPaddingTop() + rowHeight / 2f;
        int best = NO_POSITION;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only attached children are compared, so the result is NO_POSITION when none is laid
            // out.
            float distance = Math.abs((child.getTop() + child.getBottom()) / 2f - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    private void select(int position) {
        // Rejects NO_POSITION from a tap on a holder that no longer has an adapter position, and
        // rejects positions beyond the list.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // This scroll runs even when the row is already selected, so a tap on it or a slightly off
        // snap realigns it with the middle band.
        layoutManager.scrollToPositionWithOffset(position, 0);
        if (position == selected) {
            return;
        }
        int old = selected;
        selected = position;
        // Both rows are rebound so onBindViewHolder moves the colour and size from the old row to
        // the new one.
        getAdapter().notifyItemChanged(old);
        getAdapter().notifyItemChanged(position);
        // Only real changes reach the listener, while setData resets the selection without telling
        // it.
        if (onSelectListener != null) {
            onSelectListener.onSelect(position, items.get(position));
        }
    }

    private class WheelAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // ViewHolder is abstract, so an empty anonymous subclass is needed.
            ViewHolder holder = new ViewHolder(textView) {
            };
            // The position is read when the tap happens rather than captured here, because holders
            // are recycled across rows.
            textView.setOnClickListener(v -> select(holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(position));
            // The selected row is dark at 17 sp; every other row is grey at 15 sp.
            boolean isSelected = position == selected;
            textView.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 17 : 15);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
