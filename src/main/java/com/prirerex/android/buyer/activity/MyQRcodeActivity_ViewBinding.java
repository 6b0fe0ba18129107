/*
 * Fills MyQRcodeActivity's two view fields from a root view using ButterKnife lookups, which throw
 * if either id is missing or has the wrong view type. unbind clears both fields and drops the
 * target.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class MyQRcodeActivity_ViewBinding implements Unbinder {
  private MyQRcodeActivity target;

  public MyQRcodeActivity_ViewBinding(MyQRcodeActivity target, View source) {
    this.target = target;

    target.mqDateTv = Utils.findRequiredViewAsType(source, R.id.mq_dateTv, "field 'mqDateTv'", TextView.class);
    target.mqQrcodeIv = Utils.findRequiredViewAsType(source, R.id.mq_qrcodeIv, "field 'mqQrcodeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQRcodeActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mqDateTv = null;
    target.mqQrcodeIv = null;
  }
}
