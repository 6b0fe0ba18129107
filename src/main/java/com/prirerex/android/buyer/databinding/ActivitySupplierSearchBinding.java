/*
 * Declares the typed view holder for the activity_supplier_search layout, with four public final
 * fields that a subclass constructor fills. The static inflate and bind overloads create
 * instances, and those without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate. The component-taking overloads call inflateInternal or bind with
 * R.layout.activity_supplier_search. The included title arrives as its own binding and is
 * registered as contained by this one.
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

import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.buyer.R;

public abstract class ActivitySupplierSearchBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout recentSearchesTag;

  @NonNull
  public final TextView supplierDetailSearchTvTitle;

  /**
   * This field holds the binding of an included title layout, not a view, so its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding supplierSearchTitle;

  @NonNull
  public final TextView tvSearchClean;

  protected ActivitySupplierSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout recentSearchesTag, TextView supplierDetailSearchTvTitle,
      IncludeCommonTitleBinding supplierSearchTitle, TextView tvSearchClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchesTag = recentSearchesTag;
    this.supplierDetailSearchTvTitle = supplierDetailSearchTvTitle;
    this.supplierSearchTitle = supplierSearchTitle;
    // Registered as contained right after the field is set; without this the title binding would
    // not be linked to this parent.
    setContainedBinding(this.supplierSearchTitle);
    this.tvSearchClean = tvSearchClean;
  }

  @NonNull
  public static ActivitySupplierSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupplierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding mapped to this layout id.
    return (ActivitySupplierSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySupplierSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_search, null, false, component);
  }

  public static ActivitySupplierSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_supplier_search.
    return (ActivitySupplierSearchBinding) bind(component, view, R.layout.activity_supplier_search);
  }
}
