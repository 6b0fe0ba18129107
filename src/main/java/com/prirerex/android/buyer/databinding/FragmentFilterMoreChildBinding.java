/*
 * Gives typed access to the views of the fragment_filter_more_child layout: two Guideline fields,
 * two plain Views, a back ImageView, a title TextView and a RecyclerView. The constructor stores
 * one final reference per view. Factory methods without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_filter_more_child. FragmentFilterMoreChildBindingImpl decides which mapped
 * view fills which field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class FragmentFilterMoreChildBinding extends ViewDataBinding {
  /**
   * Field names keep the capitalised spelling of their view ids, R.id.Guideline1 and
   * R.id.Guideline2.
   */
  @NonNull
  public final Guideline Guideline1;

  @NonNull
  public final Guideline Guideline2;

  /**
   * Typed as plain View, like filterMoreStatusBar, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView filterMoreIvBack;

  @NonNull
  public final RecyclerView filterMoreRlv;

  @NonNull
  public final View filterMoreStatusBar;

  @NonNull
  public final TextView filterMoreTvTitle;

  /**
   * Assigns each argument to its field as given. Guideline1 and Guideline2 are adjacent and share
   * a type, as are the View parameters bg and, later, filterMoreStatusBar, so a misordered call
   * from the subclass would compile and silently swap them.
   */
  protected FragmentFilterMoreChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline Guideline1, Guideline Guideline2, View bg,
      ImageView filterMoreIvBack, RecyclerView filterMoreRlv, View filterMoreStatusBar,
      TextView filterMoreTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Guideline1 = Guideline1;
    this.Guideline2 = Guideline2;
    this.bg = bg;
    this.filterMoreIvBack = filterMoreIvBack;
    this.filterMoreRlv = filterMoreRlv;
    this.filterMoreStatusBar = filterMoreStatusBar;
    this.filterMoreTvTitle = filterMoreTvTitle;
  }

  /**
   * Default-component form. Root only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentFilterMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed.
    return ViewDataBinding.<FragmentFilterMoreChildBinding>inflateInternal(inflater, R.layout.fragment_filter_more_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterMoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, leaving the views detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterMoreChildBinding>inflateInternal(inflater, R.layout.fragment_filter_more_child, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentFilterMoreChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentFilterMoreChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentFilterMoreChildBinding)bind(component, view, R.layout.fragment_filter_more_child);
  }
}
