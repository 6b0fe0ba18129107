/*
 * Connects InquireNowActivity's annotated fields to views in the inflated layout. Each required
 * view is looked up by id and stored in the activity. The send layout and the send label get
 * debounced click listeners that call callSend1 and callSend2. unbind clears these fields and
 * detaches both listeners.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class InquireNowActivity_ViewBinding implements Unbinder {
  private InquireNowActivity target;

  /**
   * Held so that unbind can remove the click listeners set in the constructor.
   */
  private View sendLayoutView;

  private View sendTextView;

  public InquireNowActivity_ViewBinding(final InquireNowActivity target, View source) {
    this.target = target;

    View view;
    target.inToTv = Utils.findRequiredViewAsType(source, R.id.in_toTv, "field 'inToTv'", TextView.class);
    target.inSubjectEt = Utils.findRequiredViewAsType(source, R.id.in_subjectEt, "field 'inSubjectEt'", EditText.class);
    target.inMsgEt = Utils.findRequiredViewAsType(source, R.id.in_msgEt, "field 'inMsgEt'", EditText.class);
    target.inCountTv = Utils.findRequiredViewAsType(source, R.id.in_countTv, "field 'inCountTv'", TextView.class);
    // The description string names the field and method, so the lookup failure for a missing id
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.in_sendLayout, "field 'inSendLayout' and method 'callSend1'");
    target.inSendLayout = Utils.castView(view, R.id.in_sendLayout, "field 'inSendLayout'", LinearLayout.class);
    sendLayoutView = view;
    // DebouncingOnClickListener collapses rapid repeat taps before they reach callSend1, which
    // limits duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSend1();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_sendTv, "field 'inSendTv' and method 'callSend2'");
    target.inSendTv = Utils.castView(view, R.id.in_sendTv, "field 'inSendTv'", TextView.class);
    sendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSend2();
      }
    });
    target.inBaseLayout = Utils.findRequiredViewAsType(source, R.id.in_baseLayout, "field 'inBaseLayout'", LinearLayout.class);
    target.policyTv = Utils.findRequiredViewAsType(source, R.id.policy_tv, "field 'policyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InquireNowActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inToTv = null;
    target.inSubjectEt = null;
    target.inMsgEt = null;
    target.inCountTv = null;
    target.inSendLayout = null;
    target.inSendTv = null;
    target.inBaseLayout = null;
    target.policyTv = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    sendTextView.setOnClickListener(null);
    sendTextView = null;
  }
}
