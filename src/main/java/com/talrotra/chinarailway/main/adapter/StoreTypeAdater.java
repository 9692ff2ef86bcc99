/*
 * Adapter for MenuEntity rows whose convert binds nothing, so each row shows only what its layout
 * defines itself. BaseQuickAdapter still inflates one row per entity.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.entity.MenuEntity;

import java.util.List;

public class StoreTypeAdater extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    public StoreTypeAdater(int layoutResId, @Nullable List<MenuEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MenuEntity entity) {

    }


}
