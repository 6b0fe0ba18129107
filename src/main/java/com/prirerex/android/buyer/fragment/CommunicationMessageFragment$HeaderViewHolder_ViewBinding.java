/*
 * Binds the fifteen views of CommunicationMessageFragment.HeaderViewHolder to the views found
 * under a root view, and clears them again on unbind. The constructor looks up each view by id
 * through ButterKnife's Utils. That lookup fails, naming the quoted field, when a view is missing
 * or has the wrong type. unbind then detaches the holder from those views and may succeed only
 * once per binding.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

public class CommunicationMessageFragment$HeaderViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder whose fields this binding fills; nulled by unbind, which also marks the binding as
    * spent.
    */
   private CommunicationMessageFragment.HeaderViewHolder target;

   /**
    * Each string argument names the field in the error raised when its view is absent, so a header
    * layout lacking any of these ids fails here, at bind time, rather than later on first use.
    */
   public CommunicationMessageFragment$HeaderViewHolder_ViewBinding(CommunicationMessageFragment.HeaderViewHolder target, View source) {
      this.target = target;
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
      target.mhUnReadIv = Utils.findRequiredViewAsType(source, R.id.mh_unReadIv, "field 'mhUnReadIv'", ImageView.class);
      target.mhUnReadTv = Utils.findRequiredViewAsType(source, R.id.mh_unReadTv, "field 'mhUnReadTv'", TextView.class);
      target.mhOlderMsgLayout = Utils.findRequiredViewAsType(source, R.id.mh_olderMsgLayout, "field 'mhOlderMsgLayout'", LinearLayout.class);
      target.mhOlderLayout = Utils.findRequiredViewAsType(source, R.id.mh_olderLayout, "field 'mhOlderLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      CommunicationMessageFragment.HeaderViewHolder target = this.target;
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing this.target before the fields means any later call takes the throwing branch
         // above.
         this.target = null;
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
         target.mhUnReadIv = null;
         target.mhUnReadTv = null;
         target.mhOlderMsgLayout = null;
         target.mhOlderLayout = null;
      }
   }
}
