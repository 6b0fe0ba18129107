/*
 * Declares typed references to the scan-result screen's list, included title binding and tips
 * text, plus the static ways to get such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_scan_result. The bind overloads fetch the
 * binding for an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass supplies the views through the protected constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scanResultListRlv;

  @NonNull
  public final IncludeCommonTitleBinding scanResultTitle;

  @NonNull
  public final TextView scanResultTvTips;

  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scanResultListRlv, IncludeCommonTitleBinding scanResultTitle, TextView scanResultTvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanResultListRlv = scanResultListRlv;
    this.scanResultTitle = scanResultTitle;
    // Registers the title binding as a child so the base class treats it as part of this binding.
    setContainedBinding(this.scanResultTitle);
    this.scanResultTvTips = scanResultTvTips;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot false the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent: root is null and attachToRoot is false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_scan_result, since the lookup is keyed
    // by that layout id.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
