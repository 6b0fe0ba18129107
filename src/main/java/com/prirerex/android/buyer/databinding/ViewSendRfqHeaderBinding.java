/*
 * Gives typed access to the view_send_rfq_header layout through the data binding library: a
 * MyGridView, a MyListView, an EditText, four FontTextViews and two plain Views. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload goes through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers receive the subclass
 * the library maps to this layout, which supplies the views to the constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.MyGridView;
import com.prirerex.android.uilib.view.MyListView;

public abstract class ViewSendRfqHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView rfqGvImage;

  @NonNull
  public final MyListView rfqLvFile;

  /**
   * Typed as EditText despite the Tv prefix, so its text can be edited by the user.
   */
  @NonNull
  public final EditText rfqTvNotice;

  @NonNull
  public final FontTextView rfqTvSubject;

  @NonNull
  public final FontTextView rfqTvSubjectLabel;

  @NonNull
  public final FontTextView rfqTvTime;

  @NonNull
  public final FontTextView rfqTvTo;

  @NonNull
  public final View sendRfqHeaderView1;

  @NonNull
  public final View sendRfqHeaderView2;

  /**
   * The nine views arrive already looked up by the subclass. They are stored in final fields, so
   * swapping a view means a new binding.
   */
  protected ViewSendRfqHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView rfqGvImage, MyListView rfqLvFile, EditText rfqTvNotice,
      FontTextView rfqTvSubject, FontTextView rfqTvSubjectLabel, FontTextView rfqTvTime,
      FontTextView rfqTvTo, View sendRfqHeaderView1, View sendRfqHeaderView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rfqGvImage = rfqGvImage;
    this.rfqLvFile = rfqLvFile;
    this.rfqTvNotice = rfqTvNotice;
    this.rfqTvSubject = rfqTvSubject;
    this.rfqTvSubjectLabel = rfqTvSubjectLabel;
    this.rfqTvTime = rfqTvTime;
    this.rfqTvTo = rfqTvTo;
    this.sendRfqHeaderView1 = sendRfqHeaderView1;
    this.sendRfqHeaderView2 = sendRfqHeaderView2;
  }

  @NonNull
  public static ViewSendRfqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSendRfqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<ViewSendRfqHeaderBinding>inflateInternal(inflater, R.layout.view_send_rfq_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSendRfqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSendRfqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, and it gets no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewSendRfqHeaderBinding>inflateInternal(inflater, R.layout.view_send_rfq_header, null, false, component);
  }

  public static ViewSendRfqHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSendRfqHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_send_rfq_header, because the library picks the
    // binding class from that layout id before the cast.
    return (ViewSendRfqHeaderBinding)bind(component, view, R.layout.view_send_rfq_header);
  }
}
