/*
 * Declares the typed data-binding holder for the item_contacts_list_end layout, exposing its one
 * text view as contactTvTotalContactNum. Its inflate and bind overloads all reach ViewDataBinding
 * with this layout's id, which builds the concrete subclass and returns it cast to this type. The
 * overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated ones that take it explicitly.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ItemContactsListEndBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView contactTvTotalContactNum;

  /**
   * Protected, since only the concrete subclass calls it; the three leading arguments go straight
   * to ViewDataBinding.
   */
  protected ItemContactsListEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView contactTvTotalContactNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTvTotalContactNum = contactTvTotalContactNum;
  }

  @NonNull
  public static ItemContactsListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component once per call, then uses the overload that takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the layout id
    // here must match this class.
    return ViewDataBinding.<ItemContactsListEndBinding>inflateInternal(inflater, R.layout.item_contacts_list_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsListEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the inflated view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemContactsListEndBinding>inflateInternal(inflater, R.layout.item_contacts_list_end, null, false, component);
  }

  @NonNull
  public static ItemContactsListEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsListEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding check the view was inflated from item_contacts_list_end
    // before returning a binding for it.
    return (ItemContactsListEndBinding)bind(component, view, R.layout.item_contacts_list_end);
  }
}
