/*
 * Shows the respond-message layout and nothing else, because the toolbar, data, view and component
 * setup hooks of BaseActivity are all left empty.
 */
package com.talrotra.chinarailway.demand.activity;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;

/**
 * @description 响应消息
 */
public class RespondMessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_respond_message;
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

    @Override
    protected void setupActivityComponent() {

    }
}
