/*
 * Declares the data binding for the refund request dialog layout, exposing its nine views as
 * public final fields. Instances come only from the static inflate and bind methods, which pass
 * this layout's id to ViewDataBinding and cast the result. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component. Both routes therefore reach the same inflateInternal or bind call.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Abstract, so callers never construct it. The static methods return whatever concrete binding
 * ViewDataBinding creates for this layout.
 */
public abstract class LayoutRequestRefundDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReasonContent;

  @NonNull
  public final LinearLayout layoutContentLength;

  @NonNull
  public final LinearLayout layoutRefoundContent;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvReasonContentLength;

  @NonNull
  public final FontTextView tvRefoundReasonTip;

  @NonNull
  public final FontTextView tvRefoundTitle;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the remaining ones are stored
   * as the view fields.
   */
  protected LayoutRequestRefundDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, EditText etReasonContent,
      LinearLayout layoutContentLength, LinearLayout layoutRefoundContent, ImageView tvClose,
      FontTextView tvReasonContentLength, FontTextView tvRefoundReasonTip,
      FontTextView tvRefoundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReasonContent = etReasonContent;
    this.layoutContentLength = layoutContentLength;
    this.layoutRefoundContent = layoutRefoundContent;
    this.tvClose = tvClose;
    this.tvReasonContentLength = tvReasonContentLength;
    this.tvRefoundReasonTip = tvRefoundReasonTip;
    this.tvRefoundTitle = tvRefoundTitle;
  }

  @NonNull
  public static LayoutRequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, this passes attachToRoot straight to the data binding
    // inflation along with root.
    return ViewDataBinding.<LayoutRequestRefundDialogBinding>inflateInternal(inflater, R.layout.layout_request_refund_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout is attached to nothing.
    return ViewDataBinding.<LayoutRequestRefundDialogBinding>inflateInternal(inflater, R.layout.layout_request_refund_dialog, null, false, component);
  }

  @NonNull
  public static LayoutRequestRefundDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestRefundDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id. The cast throws
    // ClassCastException if the returned binding is of another class.
    return (LayoutRequestRefundDialogBinding)bind(component, view, R.layout.layout_request_refund_dialog);
  }
}
