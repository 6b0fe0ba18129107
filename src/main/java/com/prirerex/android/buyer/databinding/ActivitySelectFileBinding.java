/*
 * Declares typed fields for the views of the activity_select_file layout, together with the static
 * factories that inflate or bind it. Each factory routes to ViewDataBinding.inflateInternal or
 * bind with the activity_select_file layout id, and the overloads without a component fetch
 * DataBindingUtil's default one. The library then builds the concrete binding, whose constructor
 * fills these fields. The two tab-item includes are registered as contained bindings, so their
 * rebinds go through this binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.buyer.R;

public abstract class ActivitySelectFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText selectFileEt;

  @NonNull
  public final ViewTablayoutItemBinding selectFileTvLeft;

  @NonNull
  public final ViewTablayoutItemBinding selectFileTvRight;

  @NonNull
  public final ViewPager selectFileViewPage;

  protected ActivitySelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText selectFileEt, ViewTablayoutItemBinding selectFileTvLeft,
      ViewTablayoutItemBinding selectFileTvRight, ViewPager selectFileViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFileEt = selectFileEt;
    this.selectFileTvLeft = selectFileTvLeft;
    // Links the left tab-item binding to this one as its container; the right one is linked the
    // same way below.
    setContainedBinding(this.selectFileTvLeft);
    this.selectFileTvRight = selectFileTvRight;
    setContainedBinding(this.selectFileTvRight);
    this.selectFileViewPage = selectFileViewPage;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent view, so the root is never attached; the caller adds it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, null, false, component);
  }

  public static ActivitySelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through as an Object, and the result is cast to this type.
    return (ActivitySelectFileBinding)bind(component, view, R.layout.activity_select_file);
  }
}
