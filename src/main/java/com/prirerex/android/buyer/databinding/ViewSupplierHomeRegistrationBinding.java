/*
 * Binds the view_supplier_home_registration layout, exposing its container LinearLayout, a
 * RecyclerView and a FontTextView tip. Both creation routes end in ViewDataBinding. The inflate
 * methods create the view tree from the layout id, while bind wraps a view already inflated. In
 * both routes the library chooses the concrete subclass and passes the found views to the
 * protected constructor. The overloads without a component argument only add DataBindingUtil's
 * default component before delegating.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Abstract holder of the three view references; the concrete type is provided by the data binding
 * library at inflate or bind time.
 */
public abstract class ViewSupplierHomeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeRegistrationLayout;

  @NonNull
  public final RecyclerView homeRegistrationRv;

  @NonNull
  public final FontTextView homeVerifiedTip;

  /**
   * The superclass keeps the component and root view and uses _localFieldCount when observing
   * fields. This constructor only records the three child views.
   */
  protected ViewSupplierHomeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeRegistrationLayout, RecyclerView homeRegistrationRv,
      FontTextView homeVerifiedTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRegistrationLayout = homeRegistrationLayout;
    this.homeRegistrationRv = homeRegistrationRv;
    this.homeVerifiedTip = homeVerifiedTip;
  }

  @NonNull
  public static ViewSupplierHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the result is already a child of root. If root is null, the tree
    // has no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupplierHomeRegistrationBinding>inflateInternal(inflater, R.layout.view_supplier_home_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupplierHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ViewSupplierHomeRegistrationBinding>inflateInternal(inflater, R.layout.view_supplier_home_registration, null, false, component);
  }

  public static ViewSupplierHomeRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupplierHomeRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on view; the cast relies on that binding extending
    // this class.
    return (ViewSupplierHomeRegistrationBinding)bind(component, view, R.layout.view_supplier_home_registration);
  }
}
