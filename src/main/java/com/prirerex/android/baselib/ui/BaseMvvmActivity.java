/*
 * Activity base that sets its content through data binding and wires a loading flag. It then calls
 * the subclass hooks in a fixed order: setupView, initData, onBindListener, onBindObserve.
 */
package com.prirerex.android.baselib.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.observer.LoadingObserver;
import com.jeremyliao.liveeventbus.LiveEventBus;

public abstract class BaseMvvmActivity<V extends ViewDataBinding> extends BaseActivity {

  protected V mDataBinding;

  public MutableLiveData<Boolean> mLoadingState = new MutableLiveData<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so window settings are made before any content is set.
    setFullScreen();
    super.onCreate(savedInstanceState);
    mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    mDataBinding.setLifecycleOwner(this);

    mLoadingState.observe(this, new LoadingObserver(this, isCancellable()));

    // Values posted under the loading key must be Boolean, or the cast throws.
    LiveEventBus.get("loading")
            .observe(this, loading -> mLoadingState.setValue((Boolean) loading));

    setupView();
    initData();
    onBindListener();
    onBindObserve();
  }

  public abstract int getLayoutId();

  public abstract void setupView();

  public abstract void initData();

    protected void setFullScreen() {}

    protected void onBindListener() {}

    protected void onBindObserve() {}

    protected boolean isCancellable() {
        return true;
    }
}
