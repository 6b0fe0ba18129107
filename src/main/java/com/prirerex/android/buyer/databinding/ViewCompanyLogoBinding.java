package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewCompanyLogoBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvCopyright;

  @NonNull
  public final ImageView viewCompanyLogo;

  protected ViewCompanyLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvCopyright, ImageView viewCompanyLogo) {
    // The base class receives the component, the root view and the local field count before the
    // two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyright = tvCopyright;
    this.viewCompanyLogo = viewCompanyLogo;
  }

  @NonNull
  public static ViewCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, so there is a single path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompanyLogoBinding>inflateInternal(inflater, R.layout.view_company_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is built the same way as through the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the inflated tree unattached, with no layout params
    // taken from a container.
    return ViewDataBinding.<ViewCompanyLogoBinding>inflateInternal(inflater, R.layout.view_company_logo, null, false, component);
  }

  public static ViewCompanyLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewCompanyLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for the view_company_logo layout id to
    // this type.
    return (ViewCompanyLogoBinding)bind(component, view, R.layout.view_company_logo);
  }
}
