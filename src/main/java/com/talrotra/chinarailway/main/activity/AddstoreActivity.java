/*
 * A screen whose layout holds store-entry fields and a save button. The views are bound by
 * AddstoreActivity_ViewBinding, and every lifecycle hook shown here is empty.
 */
package com.talrotra.chinarailway.main.activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class AddstoreActivity extends BaseActivity {


    /**
     * These fields are package-private because AddstoreActivity_ViewBinding assigns them directly
     * by id.
     */
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_store_name)
    AppCompatEditText edStoreName;
    @BindView(R.id.tv_store_type)
    AppCompatTextView tvStoreType;
    @BindView(R.id.ed_qiyejianjie)
    AppCompatEditText edQiyejianjie;
    @BindView(R.id.ed_qiyejieshao)
    AppCompatEditText edQiyejieshao;
    @BindView(R.id.ed_sevice_way)
    AppCompatEditText edSeviceWay;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;

    @Override
    protected void setupActivityComponent() {

    }


    @Override
    public int getLayoutId() {
        // Every id bound below has to exist in this layout, or binding throws.
        return R.layout.activity_addstore;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

    }
}
