/*
 * Fills ShareActivity's two address editors from the inflated view and clears them again on
 * unbind.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyEditText;
import com.prirerex.prirerex_app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // field in its message.
    target.sToEt = Utils.findRequiredViewAsType(source, R.id.s_toEt, "field 'sToEt'", MyEditText.class);
    target.sCcEt = Utils.findRequiredViewAsType(source, R.id.s_ccEt, "field 'sCcEt'", MyEditText.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sToEt = null;
    target.sCcEt = null;
  }
}
