/*
 * Base fragment that inflates a data-binding layout given by getLayoutId, then calls setupView and
 * after it initData once the view exists. Subclasses post true or false to mLoadingState to show
 * or hide a loading spinner. Lifecycle and visibility callbacks are also forwarded to the
 * SensorsData FragmentTrackHelper.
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseMvvmFragment<V extends ViewDataBinding> extends Fragment {
    protected V mDataBinding;
    /**
     * Observed through the view lifecycle owner, so the observer is removed when the view is
     * destroyed and added again when a new view is created.
     */
    protected MutableLiveData<Boolean> mLoadingState = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The binding's lifecycle owner is the fragment itself, not its view lifecycle.
        mDataBinding.setLifecycleOwner(this);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView runs before initData, so views are set up before any data work starts.
        setupView();
        initData();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is added after onViewCreated. A true posted during initData is still shown,
        // because LiveData delivers its latest value once the new observer becomes active. Each
        // view creation builds a new LoadingObserver, with the activity as the dialog's context.
        mLoadingState.observe(getViewLifecycleOwner(), new LoadingObserver(getActivity(), isCancellable()));
    }

    /**
     * Empty by default, for subclasses to override.
     */
    public void playCurrentVideo(int firstItemPosition) {

    }

    public abstract int getLayoutId();

    public abstract void setupView();

    public abstract void initData();

    /**
     * Overriding this to return false stops the user from dismissing the spinner.
     */
    protected boolean isCancellable() {
        return true;
    }

    /**
     * SensorsData
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
