/*
 * Base fragment that reports page start and end to TCAgent around resume and pause. It names the
 * page by getTCAgentPageName or, when that is empty or null as here, by the class's simple name.
 * It also exposes an Rx lifecycle converter bound to the fragment.
 */
package com.prirerex.android.baselib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prirerex.android.baselib.util.LogUtil;
import com.prirerex.android.baselib.util.RxLifecycleUtils;
import com.tendcloud.tenddata.TCAgent;
import com.uber.autodispose.AutoDisposeConverter;

public abstract class BaseFragment extends Fragment implements IBasePage {

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    // A fragment hidden with hide() still gets onResume and onPause with its activity, so this
    // check keeps hidden fragments out of page tracking.
    if (!isHidden()) {
      TCAgent.onPageStart(getActivity(),
              TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
      LogUtil.d("TCAgent",
              TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
    }
    super.onResume();
  }

  @Override
  public void onPause() {
    if (!isHidden()) {
      TCAgent.onPageEnd(getActivity(),
              TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
      LogUtil.d("TCAgent",
              TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
    }
    super.onPause();

  }

  @Override
  public String getTCAgentPageName() {
    return null;
  }

  /** 绑定当前的Fragment 在onPause、onStop 前后自动处理相关监听 */
  protected <T> AutoDisposeConverter<T> bindLifecycle(){
    return RxLifecycleUtils.bindLifecycle(this);
  }
}
