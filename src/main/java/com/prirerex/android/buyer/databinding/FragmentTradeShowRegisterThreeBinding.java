/*
 * Gives typed access to the third registration step layout, which has twenty TextViews. Most
 * fields come in name pairs such as jobTitle and jobTitleTips, alongside title, description and
 * two section title views. All the inflate and bind factories target
 * fragment_trade_show_register_three. They differ only in parent, attachment and component. The
 * protected constructor only stores views a subclass has already located, taking them in
 * alphabetical parameter order rather than layout order.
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

import com.prirerex.android.buyer.R;

public abstract class FragmentTradeShowRegisterThreeBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor, so an instance always refers to the
   * views of the tree it was created for.
   */
  @NonNull
  public final TextView annualSource;

  @NonNull
  public final TextView annualSourceTips;

  @NonNull
  public final TextView businessFunction;

  @NonNull
  public final TextView businessFunctionTips;

  @NonNull
  public final TextView companySize;

  @NonNull
  public final TextView companySizeTips;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobTitleTips;

  @NonNull
  public final TextView purchaseDecisionRole;

  @NonNull
  public final TextView purchaseDecisionRoleTips;

  @NonNull
  public final TextView sellingChannel;

  @NonNull
  public final TextView sellingChannelTips;

  /**
   * The four stepThree* title fields sort after the pairs, so they come last among the constructor
   * parameters.
   */
  @NonNull
  public final TextView stepThreeTvBasicInformationTitle;

  @NonNull
  public final TextView stepThreeTvCompanyInformationTitle;

  @NonNull
  public final TextView stepThreeTvManagement;

  @NonNull
  public final TextView stepThreeTvManagementTips;

  @NonNull
  public final TextView stepThreeTvOfficeAddress;

  @NonNull
  public final TextView stepThreeTvOfficeAddressTips;

  @NonNull
  public final TextView stepThreeTvTitle;

  @NonNull
  public final TextView stepThreeTvTitleDesc;

  /**
   * Twenty parameters of the same type mean the compiler cannot catch a swapped pair. A subclass
   * must pass them in exactly this order, with annualSource first and stepThreeTvTitleDesc last.
   */
  protected FragmentTradeShowRegisterThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView annualSource, TextView annualSourceTips,
      TextView businessFunction, TextView businessFunctionTips, TextView companySize,
      TextView companySizeTips, TextView jobTitle, TextView jobTitleTips,
      TextView purchaseDecisionRole, TextView purchaseDecisionRoleTips, TextView sellingChannel,
      TextView sellingChannelTips, TextView stepThreeTvBasicInformationTitle,
      TextView stepThreeTvCompanyInformationTitle, TextView stepThreeTvManagement,
      TextView stepThreeTvManagementTips, TextView stepThreeTvOfficeAddress,
      TextView stepThreeTvOfficeAddressTips, TextView stepThreeTvTitle,
      TextView stepThreeTvTitleDesc) {
    // _localFieldCount is the number of observed fields the base class tracks. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualSource = annualSource;
    this.annualSourceTips = annualSourceTips;
    this.businessFunction = businessFunction;
    this.businessFunctionTips = businessFunctionTips;
    this.companySize = companySize;
    this.companySizeTips = companySizeTips;
    this.jobTitle = jobTitle;
    this.jobTitleTips = jobTitleTips;
    this.purchaseDecisionRole = purchaseDecisionRole;
    this.purchaseDecisionRoleTips = purchaseDecisionRoleTips;
    this.sellingChannel = sellingChannel;
    this.sellingChannelTips = sellingChannelTips;
    this.stepThreeTvBasicInformationTitle = stepThreeTvBasicInformationTitle;
    this.stepThreeTvCompanyInformationTitle = stepThreeTvCompanyInformationTitle;
    this.stepThreeTvManagement = stepThreeTvManagement;
    this.stepThreeTvManagementTips = stepThreeTvManagementTips;
    this.stepThreeTvOfficeAddress = stepThreeTvOfficeAddress;
    this.stepThreeTvOfficeAddressTips = stepThreeTvOfficeAddressTips;
    this.stepThreeTvTitle = stepThreeTvTitle;
    this.stepThreeTvTitleDesc = stepThreeTvTitleDesc;
  }

  @NonNull
  public static FragmentTradeShowRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeShowRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentTradeShowRegisterThreeBinding>inflateInternal(inflater, R.layout.fragment_trade_show_register_three, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTradeShowRegisterThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeShowRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached.
    return ViewDataBinding.<FragmentTradeShowRegisterThreeBinding>inflateInternal(inflater, R.layout.fragment_trade_show_register_three, null, false, component);
  }

  public static FragmentTradeShowRegisterThreeBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeShowRegisterThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_trade_show_register_three.
    return (FragmentTradeShowRegisterThreeBinding)bind(component, view, R.layout.fragment_trade_show_register_three);
  }
}
