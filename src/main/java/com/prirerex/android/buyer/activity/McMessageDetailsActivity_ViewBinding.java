/*
 * Attaches the message-details screen's views to the activity's fields and routes taps on the
 * send-message view to the activity's clickSendMessage method. The constructor looks up each view
 * by id in source and checks its type; a missing or wrong-typed view fails at once with an error
 * that names the field. unbind reverses the work by nulling every field and removing the click
 * listener. unbind may run only once, and a second call throws.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

public class McMessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private McMessageDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's fields have been
   * nulled.
   */
  private View sendMsgView;

  public McMessageDetailsActivity_ViewBinding(final McMessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mdDataLayout = Utils.findRequiredViewAsType(source, R.id.md_dataLayout, "field 'mdDataLayout'", LinearLayout.class);
    target.mmliStatusIv = Utils.findRequiredViewAsType(source, R.id.mmli_statusIv, "field 'mmliStatusIv'", ImageView.class);
    target.mmliFromTv = Utils.findRequiredViewAsType(source, R.id.mmli_fromTv, "field 'mmliFromTv'", TextView.class);
    target.mmliDataTv = Utils.findRequiredViewAsType(source, R.id.mmli_dataTv, "field 'mmliDataTv'", TextView.class);
    target.mmliAttachmentsIv = Utils.findRequiredViewAsType(source, R.id.mmli_attachmentsIv, "field 'mmliAttachmentsIv'", ImageView.class);
    target.mmliToTv = Utils.findRequiredViewAsType(source, R.id.mmli_toTv, "field 'mmliToTv'", TextView.class);
    target.mmliLayout = Utils.findRequiredViewAsType(source, R.id.mmli_layout, "field 'mmliLayout'", LinearLayout.class);
    target.ifbFileView = Utils.findRequiredViewAsType(source, R.id.ifb_fileView, "field 'ifbFileView'", LinearLayout.class);
    target.ifbImageGv = Utils.findRequiredViewAsType(source, R.id.ifb_imageGv, "field 'ifbImageGv'", MyNoScrollGridView.class);
    target.ifbGridLayout = Utils.findRequiredViewAsType(source, R.id.ifb_gridLayout, "field 'ifbGridLayout'", LinearLayout.class);
    target.ifbLayout = Utils.findRequiredViewAsType(source, R.id.ifb_layout, "field 'ifbLayout'", LinearLayout.class);
    target.mdWebView = Utils.findRequiredViewAsType(source, R.id.md_webView, "field 'mdWebView'", WebView.class);
    // Looked up as a plain View first because the same view is used twice: cast into the field,
    // and used as the click target. The description names both the field and the method, so a
    // failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.md_sendMsgTv, "field 'mdSendMsgTv' and method 'clickSendMessage'");
    target.mdSendMsgTv = Utils.castView(view, R.id.md_sendMsgTv, "field 'mdSendMsgTv'", TextView.class);
    sendMsgView = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before the current
    // one finishes dispatching, so a quick double tap triggers clickSendMessage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendMessage();
      }
    });
    target.mdSendLayout = Utils.findRequiredViewAsType(source, R.id.md_sendLayout, "field 'mdSendLayout'", LinearLayout.class);
    target.mdNoDataIv = Utils.findRequiredViewAsType(source, R.id.md_noDataIv, "field 'mdNoDataIv'", ImageView.class);
    target.mdNoDataTv = Utils.findRequiredViewAsType(source, R.id.md_noDataTv, "field 'mdNoDataTv'", TextView.class);
    target.mdNoDataLayout = Utils.findRequiredViewAsType(source, R.id.md_noDataLayout, "field 'mdNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    McMessageDetailsActivity target = this.target;
    // A second call lands here, because this.target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above holds even for later calls.
    this.target = null;

    target.mdDataLayout = null;
    target.mmliStatusIv = null;
    target.mmliFromTv = null;
    target.mmliDataTv = null;
    target.mmliAttachmentsIv = null;
    target.mmliToTv = null;
    target.mmliLayout = null;
    target.ifbFileView = null;
    target.ifbImageGv = null;
    target.ifbGridLayout = null;
    target.ifbLayout = null;
    target.mdWebView = null;
    target.mdSendMsgTv = null;
    target.mdSendLayout = null;
    target.mdNoDataIv = null;
    target.mdNoDataTv = null;
    target.mdNoDataLayout = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
  }
}
