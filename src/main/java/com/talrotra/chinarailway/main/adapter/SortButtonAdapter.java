/*
 * Adapts a list of MenuEntity items to GridView cells. It inflates item_button when no view is
 * recycled and fills the cell's name and icon from the row's item.
 */
package com.talrotra.chinarailway.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.MenuEntity;

import java.util.List;

/**
 * Menu cells for a GridView: each MenuEntity shows its icon and name (layout item_button).
 */
public class SortButtonAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MenuEntity> items;

    public SortButtonAdapter(Context mContext, List<MenuEntity> items) {
        this.mContext = mContext;
        // The list is kept as passed, not copied, so changes the caller makes to it show on the
        // next redraw.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells and never reaches the
        // unchecked get calls below.
        return items != null ? items.size() : 0;
    }

    @Override
    public MenuEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text and image until both are set again just below.
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.item_button, null);
        ImageView icon = view.findViewById(R.id.icon);
        TextView name = view.findViewById(R.id.name);
        MenuEntity entity = items.get(position);
        name.setText(entity.getName());
        Glide.with(mContext).load(entity.getDrawableIcon()).into(icon);
        return view;
    }
}
