/*
 * Declares typed handles for the ten views of view_order_detail_address and the static ways to
 * obtain them. inflate creates the layout with ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it. Both use DataBindingUtil.getDefaultComponent() unless a component
 * is given. The protected constructor only stores the views handed in by
 * ViewOrderDetailAddressBindingImpl, which finds them by id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewOrderDetailAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView odImgAddressIcon;
    @NonNull
    public final TextView odTvAddress;
    @NonNull
    public final TextView odTvAddress2;
    @NonNull
    public final TextView odTvAddressCity;
    @NonNull
    public final TextView odTvAddressCountry;
    @NonNull
    public final TextView odTvAddressProvince;
    @NonNull
    public final TextView odTvContactName;
    @NonNull
    public final TextView odTvPhoneNumber;
    @NonNull
    public final TextView odTvZipState;
    @NonNull
    public final View odViewLien;

    /**
     * Parameters follow alphabetical field order, not slot order, so the subclass must cast by
     * slot. For example, odViewLien arrives last yet sits in slot 1.
     */
    protected ViewOrderDetailAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView odImgAddressIcon, TextView odTvAddress, TextView odTvAddress2,
        TextView odTvAddressCity, TextView odTvAddressCountry, TextView odTvAddressProvince,
        TextView odTvContactName, TextView odTvPhoneNumber, TextView odTvZipState,
        View odViewLien) {
          super(_bindingComponent, _root, _localFieldCount);
          this.odImgAddressIcon = odImgAddressIcon;
          this.odTvAddress = odTvAddress;
          this.odTvAddress2 = odTvAddress2;
          this.odTvAddressCity = odTvAddressCity;
          this.odTvAddressCountry = odTvAddressCountry;
          this.odTvAddressProvince = odTvAddressProvince;
          this.odTvContactName = odTvContactName;
          this.odTvPhoneNumber = odTvPhoneNumber;
          this.odTvZipState = odTvZipState;
          this.odViewLien = odViewLien;
      }

  @NonNull
  public static ViewOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // registered for this layout id.
    return ViewDataBinding.<ViewOrderDetailAddressBinding>inflateInternal(inflater, R.layout.view_order_detail_address, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewOrderDetailAddressBinding>inflateInternal(inflater, R.layout.view_order_detail_address, null, false, component);
  }

  public static ViewOrderDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_order_detail_address, since the base bind resolves
    // the binding class from that layout id.
    return (ViewOrderDetailAddressBinding)bind(component, view, R.layout.view_order_detail_address);
  }
}
