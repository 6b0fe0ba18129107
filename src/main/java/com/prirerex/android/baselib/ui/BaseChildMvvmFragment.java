/*
 * Fragment base that inflates its layout through data binding and then runs the subclass's
 * setupView and initData in that order once the view exists. It feeds a loading flag to a
 * LoadingObserver built on the host activity. It also picks slide animations for open and close
 * transitions, matching the TRANSIT_FRAGMENT_OPEN that BaseActivity.showFragment sets when asked
 * for a transition.
 */
package com.prirerex.android.baselib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.R;
import com.prirerex.android.baselib.observer.LoadingObserver;

public abstract class BaseChildMvvmFragment<V extends ViewDataBinding> extends BaseFragment {

  protected V mDataBinding;

  protected MutableLiveData<Boolean> mLoadingState = new MutableLiveData<>();

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    mDataBinding.setLifecycleOwner(this);
    return mDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupView();
    initData();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The view lifecycle owner removes this observer when the view is destroyed, so a recreated
    // view registers one fresh observer instead of stacking them.
    mLoadingState.observe(getViewLifecycleOwner(), new LoadingObserver(getActivity()));
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // For any other transit the default implementation runs with nextAnim.
    if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
      if (enter) {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_right_left);
      } else {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_right_left);
      }
    } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
      if (enter) {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_left_right);
      } else {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_left_right);
      }
    }
    return super.onCreateAnimation(transit, enter, nextAnim);
  }

  public abstract int getLayoutId();

  public abstract void setupView();

  public abstract void initData();
}
