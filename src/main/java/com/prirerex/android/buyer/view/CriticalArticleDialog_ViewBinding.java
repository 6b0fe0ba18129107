/*
 * ButterKnife binding for CriticalArticleDialog. The constructor looks up each annotated view in
 * the inflated content, assigns it to the dialog's fields and connects the close icon to
 * callClose. unbind clears those fields and the listener, and it may run only once.
 */
package com.prirerex.android.buyer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class CriticalArticleDialog_ViewBinding implements Unbinder {
  private CriticalArticleDialog target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View closeView;

  public CriticalArticleDialog_ViewBinding(final CriticalArticleDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ca_closeIv, "field 'caCloseIv' and method 'callClose'");
    target.caCloseIv = Utils.castView(view, R.id.ca_closeIv, "field 'caCloseIv'", ImageView.class);
    closeView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling callClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callClose();
      }
    });
    // Each lookup throws if the view is missing or has a different type.
    target.adbTitleTv = Utils.findRequiredViewAsType(source, R.id.adb_titleTv, "field 'adbTitleTv'", TextView.class);
    target.adbDateTv = Utils.findRequiredViewAsType(source, R.id.adb_dateTv, "field 'adbDateTv'", TextView.class);
    target.adbIv = Utils.findRequiredViewAsType(source, R.id.adb_iv, "field 'adbIv'", ImageView.class);
    target.adbContentTv = Utils.findRequiredViewAsType(source, R.id.adb_contentTv, "field 'adbContentTv'", TextView.class);
    target.adbCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.adb_companyNameTv, "field 'adbCompanyNameTv'", TextView.class);
    target.adbCompanyValueTv = Utils.findRequiredViewAsType(source, R.id.adb_companyValueTv, "field 'adbCompanyValueTv'", TextView.class);
    target.adbBoothTv = Utils.findRequiredViewAsType(source, R.id.adb_boothTv, "field 'adbBoothTv'", TextView.class);
    target.adbBoothLayout = Utils.findRequiredViewAsType(source, R.id.adb_boothLayout, "field 'adbBoothLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CriticalArticleDialog target = this.target;
    // A second call throws. CriticalArticleDialog.dismiss avoids this by nulling its unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caCloseIv = null;
    target.adbTitleTv = null;
    target.adbDateTv = null;
    target.adbIv = null;
    target.adbContentTv = null;
    target.adbCompanyNameTv = null;
    target.adbCompanyValueTv = null;
    target.adbBoothTv = null;
    target.adbBoothLayout = null;

    // Detaching the listener drops the view's reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
