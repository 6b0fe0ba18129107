/*
 * Same binding and loading-spinner setup as the non-lazy base, plus visibility tracking that
 * reports onFragmentVisibleChange only once a view exists. The first time the fragment is both
 * visible and has a view, it reports true once, whichever of onViewCreated or setUserVisibleHint
 * gets there first. After that, true and false are reported on each change. onResume and onPause
 * call setUserVisibleHint(true/false), so both pager hints and resume/pause drive the callback.
 * bindLifecycle ties Rx streams to this fragment.
 */
package com.prirerex.android.baselib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.observer.LoadingObserver;
import com.prirerex.android.baselib.util.RxLifecycleUtils;
import com.uber.autodispose.AutoDisposeConverter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseMvvmLazyLoadFragment<V extends ViewDataBinding> extends Fragment {
    protected V mDataBinding;
    protected MutableLiveData<Boolean> mLoadingState = new MutableLiveData<>();
    /**
     * Set by a true hint and cleared only in the hide branch of setUserVisibleHint.
     */
    private boolean isFragmentVisible;
    /**
     * Becomes true after the first visible notification sent from setUserVisibleHint or onViewCreated.
     */
    private boolean isFirst = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding.setLifecycleOwner(this);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        // Both hooks are empty by default and run after setupView, before any visibility callback.
        onBindListener();
        onBindObserve();
        //如果fragment可见时 走懒加载逻辑
        if (isFragmentVisible && !isFirst) {
            // Handles a hint of true that arrived before the view existed: that hint only set the
            // flag, and the first callback is made here instead.
            isFirst = true;
            onFragmentVisibleChange(true);
        }
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spinner observer is registered after onViewCreated, just as in BaseMvvmFragment.
        mLoadingState.observe(getViewLifecycleOwner(), new LoadingObserver(getActivity(), isCancellable()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The value before this call is kept so that a repeated true hint can be told apart from a
        // newly shown fragment.
        boolean wasVisible = isFragmentVisible;
        if (isVisibleToUser) {
            // A false hint does not clear the flag here. Clearing happens only in the hide branch
            // below, after the view exists.
            isFragmentVisible = true;
        }
        // The view may not be created yet
        if (mDataBinding == null || mDataBinding.getRoot() == null) {
            // Without a view, only the flag is recorded and no callback is made.
            com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        if (!isFirst && isFragmentVisible) {
            // Returns after the first callback so that the show branch below does not report true
            // a second time.
            isFirst = true;
            onFragmentVisibleChange(true);
            com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        // Example after the first load: onPause sends false while the flag is true, so the flag is
        // cleared and false is reported. onResume then sends true with wasVisible false, so true
        // is reported. A second true with wasVisible true reports nothing.
        if (isVisibleToUser && !wasVisible) {
            onFragmentVisibleChange(true);
        } else if (!isVisibleToUser && isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause go through setUserVisibleHint, so they also send the hint event to the
        // tracker in addition to the resume or pause event.
        setUserVisibleHint(true);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        setUserVisibleHint(false);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);
    }

    public abstract void onFragmentVisibleChange(boolean isVisible);

    public abstract int getLayoutId();

    protected boolean isCancellable() {
        return true;
    }

    public abstract void setupView();

    protected void onBindObserve() {

    }

    protected void onBindListener() {

    }

    /**
     * SensorsData
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /** Ties a stream to this fragment's lifecycle, as BaseFragment does. */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        // Meant for a stream's as(...) call, so AutoDispose disposes the subscription according to
        // this fragment's lifecycle.
        return RxLifecycleUtils.bindLifecycle(this);
    }
}
