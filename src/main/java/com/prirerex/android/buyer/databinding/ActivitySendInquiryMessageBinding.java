/*
 * Declares typed fields for every view of the activity_send_inquiry_message layout, plus static
 * factories that inflate or bind it. The inflate and bind overloads that take no component look up
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding with the activity_send_inquiry_message layout id. A concrete subclass passes the
 * mapped views to the protected constructor, which stores them and links the included title
 * binding as a contained child.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.MyGridView;
import com.prirerex.android.uilib.view.MyListView;

public abstract class ActivitySendInquiryMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText inquiryEdt;

  @NonNull
  public final MyGridView inquiryGvImage;

  @NonNull
  public final MyListView inquiryLvFile;

  /**
   * A binding of the included title layout rather than a view, so it carries its own pending
   * state.
   */
  @NonNull
  public final IncludeCommonTitleBinding inquiryTitleLayout;

  @NonNull
  public final TextView inquiryTvAnnex;

  @NonNull
  public final TextView inquiryTvSend;

  @NonNull
  public final TextView inquiryTvSubject;

  @NonNull
  public final TextView inquiryTvTime;

  @NonNull
  public final TextView inquiryTvTo;

  /**
   * Typed as plain View, so code that needs a subclass method must cast it.
   */
  @NonNull
  public final View inquiryVDivider;

  @NonNull
  public final View inquiryVDivider2;

  /**
   * Arguments are positional and several share a type (five TextViews, two Views), so a swapped
   * pair compiles but puts views in the wrong fields.
   */
  protected ActivitySendInquiryMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inquiryEdt, MyGridView inquiryGvImage,
      MyListView inquiryLvFile, IncludeCommonTitleBinding inquiryTitleLayout,
      TextView inquiryTvAnnex, TextView inquiryTvSend, TextView inquiryTvSubject,
      TextView inquiryTvTime, TextView inquiryTvTo, View inquiryVDivider, View inquiryVDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryEdt = inquiryEdt;
    this.inquiryGvImage = inquiryGvImage;
    this.inquiryLvFile = inquiryLvFile;
    this.inquiryTitleLayout = inquiryTitleLayout;
    // Links the title binding to this one as its container, right after the field is set.
    setContainedBinding(this.inquiryTitleLayout);
    this.inquiryTvAnnex = inquiryTvAnnex;
    this.inquiryTvSend = inquiryTvSend;
    this.inquiryTvSubject = inquiryTvSubject;
    this.inquiryTvTime = inquiryTvTime;
    this.inquiryTvTo = inquiryTvTo;
    this.inquiryVDivider = inquiryVDivider;
    this.inquiryVDivider2 = inquiryVDivider2;
  }

  @NonNull
  public static ActivitySendInquiryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendInquiryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendInquiryMessageBinding>inflateInternal(inflater, R.layout.activity_send_inquiry_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendInquiryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendInquiryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivitySendInquiryMessageBinding>inflateInternal(inflater, R.layout.activity_send_inquiry_message, null, false, component);
  }

  public static ActivitySendInquiryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendInquiryMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the activity_send_inquiry_message layout id and casts
    // the result to this type.
    return (ActivitySendInquiryMessageBinding)bind(component, view, R.layout.activity_send_inquiry_message);
  }
}
