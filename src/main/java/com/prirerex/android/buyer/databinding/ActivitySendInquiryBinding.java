/*
 * Holds typed references to the views of the activity_send_inquiry layout and offers static
 * factories to inflate or bind it. Factories without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the activity_send_inquiry layout id. The concrete
 * subclass supplies the views to the protected constructor, which stores them in fields and
 * registers the included title binding as a child, so its changes and rebinds flow through this
 * binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.MyGridView;
import com.prirerex.android.uilib.view.MyListView;

public abstract class ActivitySendInquiryBinding extends ViewDataBinding {
  @NonNull
  public final EditText inquiryEdtNotice;

  @NonNull
  public final MyGridView inquiryGvImage;

  @NonNull
  public final ImageView inquiryIvOne;

  @NonNull
  public final ImageView inquiryIvTwo;

  @NonNull
  public final LinearLayout inquiryLlOne;

  @NonNull
  public final LinearLayout inquiryLlTwo;

  @NonNull
  public final MyListView inquiryLvFile;

  @NonNull
  public final SwitchCompat inquiryScFollow;

  @NonNull
  public final SwitchCompat inquiryScOne;

  /**
   * A binding for the include_common_title layout, not a plain view, with its own views and
   * pending state.
   */
  @NonNull
  public final IncludeCommonTitleBinding inquiryTitleLayout;

  @NonNull
  public final TextView inquiryTo;

  @NonNull
  public final TextView inquiryTvAttachment;

  @NonNull
  public final TextView inquiryTvSend;

  @NonNull
  public final TextView inquiryTvTo;

  @NonNull
  public final TextView inquiryTvToMore;

  /**
   * Every field is final and set once here. Callers must pass arguments in exactly this order,
   * because several share a type (five TextViews, two SwitchCompats, two ImageViews, two
   * LinearLayouts), and a swapped pair still compiles.
   */
  protected ActivitySendInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inquiryEdtNotice, MyGridView inquiryGvImage, ImageView inquiryIvOne,
      ImageView inquiryIvTwo, LinearLayout inquiryLlOne, LinearLayout inquiryLlTwo,
      MyListView inquiryLvFile, SwitchCompat inquiryScFollow, SwitchCompat inquiryScOne,
      IncludeCommonTitleBinding inquiryTitleLayout, TextView inquiryTo, TextView inquiryTvAttachment,
      TextView inquiryTvSend, TextView inquiryTvTo, TextView inquiryTvToMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryEdtNotice = inquiryEdtNotice;
    this.inquiryGvImage = inquiryGvImage;
    this.inquiryIvOne = inquiryIvOne;
    this.inquiryIvTwo = inquiryIvTwo;
    this.inquiryLlOne = inquiryLlOne;
    this.inquiryLlTwo = inquiryLlTwo;
    this.inquiryLvFile = inquiryLvFile;
    this.inquiryScFollow = inquiryScFollow;
    this.inquiryScOne = inquiryScOne;
    this.inquiryTitleLayout = inquiryTitleLayout;
    // Links the title binding to this one as its container.
    setContainedBinding(this.inquiryTitleLayout);
    this.inquiryTo = inquiryTo;
    this.inquiryTvAttachment = inquiryTvAttachment;
    this.inquiryTvSend = inquiryTvSend;
    this.inquiryTvTo = inquiryTvTo;
    this.inquiryTvToMore = inquiryTvToMore;
  }

  @NonNull
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySendInquiryBinding>inflateInternal(inflater, R.layout.activity_send_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySendInquiryBinding>inflateInternal(inflater, R.layout.activity_send_inquiry, null, false, component);
  }

  public static ActivitySendInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the activity_send_inquiry layout id and casts the
    // result to this type.
    return (ActivitySendInquiryBinding)bind(component, view, R.layout.activity_send_inquiry);
  }
}
