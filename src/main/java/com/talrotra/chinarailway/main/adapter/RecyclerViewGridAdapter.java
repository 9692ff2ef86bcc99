/*
 * Shows a grid of menu entries, each an icon and a name taken from a MenuEntity, and opens a
 * screen when one is tapped. The adapter is the click listener of every row view. onBindViewHolder
 * stores the row's position in the view tag, and onClick reads it back to pick the activity, so
 * the target depends on the position and not on the entity. Each case casts the context to
 * HomeActivity, so the adapter must be built with one.
 */
package com.talrotra.chinarailway.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.demand.activity.AllDemandListActivity;
import com.talrotra.chinarailway.demand.activity.DemandListActivity;
import com.talrotra.chinarailway.demand.activity.XiangyingNeedListActivity;
import com.talrotra.chinarailway.entity.MenuEntity;
import com.talrotra.chinarailway.main.activity.ArticleListActivity;
import com.talrotra.chinarailway.main.activity.DeviceListActivity;
import com.talrotra.chinarailway.main.activity.ForumActivity;
import com.talrotra.chinarailway.main.activity.HomeActivity;
import com.talrotra.chinarailway.main.activity.StoreListActivity;

import java.util.List;

public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.GridViewHolder> implements View.OnClickListener {


    private List<MenuEntity> items;
    private Context mContext;

    public RecyclerViewGridAdapter(Context mContext, List<MenuEntity> items) {
        this.mContext = mContext;

        this.items = items;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own root parameters, so the next line
        // sets full width and wrapped height.
        View view = View.inflate(mContext, R.layout.item_button, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridViewHolder holder = new GridViewHolder(view);
        // One listener serves every row; the tapped row is known only from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.setData(items.get(position));
        // The tag is set again on every bind, so a recycled view carries its current position,
        // boxed as an Integer that onClick unboxes.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of an exception.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Positions 0 to 6 map to fixed screens, for example position 5 opens
        // AllDemandListActivity. Position 7 or higher falls to default and does nothing. If the
        // context is not a HomeActivity, the cast throws ClassCastException.
        switch ((int) view.getTag()) {
            case 0:
                //需求大厅
                ActivityUtils.startActivity(((HomeActivity)mContext),
                        DemandListActivity.class);
                break;
            case 1:
                //设备列表
                ActivityUtils.startActivity(((HomeActivity)mContext),
                        DeviceListActivity.class);
                break;
            case 2:
                //应助中心
                ActivityUtils.startActivity(((HomeActivity)mContext),
                        XiangyingNeedListActivity.class);
                break;
            case 3:
                //技术文章
                ActivityUtils.startActivity(((HomeActivity)mContext),
                        ArticleListActivity.class);
                break;
            case 4:
                //服务商店
                ActivityUtils.startActivity(((HomeActivity)mContext),
                        StoreListActivity.class);
                break;
            case 5:

                ActivityUtils.startActivity(((HomeActivity)mContext),
                        AllDemandListActivity.class);
                break;
            case 6:
                //社区
                ActivityUtils.startActivity(((HomeActivity)mContext),
                        ForumActivity.class);
                break;

            default:
                break;
        }

    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemIcon;
        private TextView itemName, itemPrice;


        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.icon);
            itemName = itemView.findViewById(R.id.name);
        }


        public void setData(MenuEntity entity) {
            itemName.setText(entity.getName());
            // Glide is tied to the adapter's context, and loading into the recycled icon view
            // replaces any request still pending on it.
            Glide.with(mContext)
                    .load(entity.getDrawableIcon())
                    .into(itemIcon);
        }
    }
}
