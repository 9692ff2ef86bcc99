package com.talrotra.chinarailway.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every fragment. The view is inflated from getLayoutResId and bound, then attachView,
 * initDatas and configViews run. lazyLoad runs each time the fragment becomes visible once its
 * view is ready: in a pager through setUserVisibleHint, and right after configViews for a
 * fragment that is visible already (the hint is true by default outside a pager).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity this fragment is attached to, set when the view is created.
     */
    protected Activity activity;

    private Unbinder unbinder;

    /**
     * True from the end of configViews until the view is destroyed.
     */
    private boolean isPrepared;

    public abstract int getLayoutResId();

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        activity = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        attachView();
        initDatas();
        configViews();
        isPrepared = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; the load then waits for onViewCreated.
        if (isVisibleToUser && isPrepared) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Some fragments register themselves when they load and never unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
