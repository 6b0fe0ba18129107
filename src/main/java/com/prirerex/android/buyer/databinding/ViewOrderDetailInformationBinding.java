/*
 * Declares typed handles for the six views of view_order_detail_information, among them the
 * RecyclerView odRlvStateList, and the static ways to obtain them. inflate builds the layout via
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 * ViewOrderDetailInformationBindingImpl locates the views and passes them to the protected
 * constructor, which only stores them.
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

public abstract class ViewOrderDetailInformationBinding extends ViewDataBinding {
    /**
     * Holds the view only; nothing in this binding sets a layout manager or adapter, so callers
     * must set both before it can show items.
     */
    @NonNull
    public final RecyclerView odRlvStateList;
    @NonNull
    public final TextView odTvOrderInformation;
    @NonNull
    public final TextView odTvOrderNumber;
    @NonNull
    public final TextView odTvOrderNumberValue;
    @NonNull
    public final TextView odTvOrderNumberValueCopy;
    @NonNull
    public final View odViewLien7;

    /**
     * Arguments arrive in alphabetical field order, so the RecyclerView comes first even though it
     * sits in slot 6 of the subclass array.
     */
    protected ViewOrderDetailInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView odRlvStateList, TextView odTvOrderInformation,
        TextView odTvOrderNumber, TextView odTvOrderNumberValue, TextView odTvOrderNumberValueCopy,
        View odViewLien7) {
          super(_bindingComponent, _root, _localFieldCount);
          this.odRlvStateList = odRlvStateList;
          this.odTvOrderInformation = odTvOrderInformation;
          this.odTvOrderNumber = odTvOrderNumber;
          this.odTvOrderNumberValue = odTvOrderNumberValue;
          this.odTvOrderNumberValueCopy = odTvOrderNumberValueCopy;
          this.odViewLien7 = odViewLien7;
      }

  @NonNull
  public static ViewOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_order_detail_information under root, attaching only when attachToRoot is true,
    // and returns the binding for that layout id.
    return ViewDataBinding.<ViewOrderDetailInformationBinding>inflateInternal(inflater, R.layout.view_order_detail_information, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() of the result to a
    // hierarchy.
    return ViewDataBinding.<ViewOrderDetailInformationBinding>inflateInternal(inflater, R.layout.view_order_detail_information, null, false, component);
  }

  public static ViewOrderDetailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ViewOrderDetailInformationBinding)bind(component, view, R.layout.view_order_detail_information);
  }
}
