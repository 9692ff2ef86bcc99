/*
 * Fragment showing a vertical RecyclerView list from the layout fragment_child_order. newInstance
 * stores the title, and initDatas gives the list its layout manager; the other lifecycle hooks are
 * empty.
 */
package com.talrotra.chinarailway.main.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.main.adapter.OrderListAdater;

public class StoreOrderFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String mTitle;
    private OrderListAdater adapter;

    public static StoreOrderFragment newInstance(String title) {
        StoreOrderFragment fragment = new StoreOrderFragment();
        // The title is kept in a plain field, not in the arguments Bundle.
        fragment.mTitle = title;

        return fragment;
    }
    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {

    }

    /**
     * The WrongConstant lint check is silenced for the orientation constant below. No adapter is
     * attached here, so the list stays empty until one is set.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_child_order;
    }




    @Override
    protected void lazyLoad() {

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs each visibility change under the tag TAG.
        Log.i("TAG", "========" + isVisibleToUser);
    }
}
