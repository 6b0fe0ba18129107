/*
 * Binds the four layout views of AddImageAndAttachmentBaseActivity. The constructor finds each id
 * in source and assigns it to the target's field, failing if a view is missing or of another type.
 * unbind nulls those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyListView;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

public class AddImageAndAttachmentBaseActivity_ViewBinding implements Unbinder {
  private AddImageAndAttachmentBaseActivity target;

  public AddImageAndAttachmentBaseActivity_ViewBinding(AddImageAndAttachmentBaseActivity target,
      View source) {
    this.target = target;

    target.ifbLvFile = Utils.findRequiredViewAsType(source, R.id.ifb_lvFile, "field 'ifbLvFile'", MyListView.class);
    target.ifbImageGv = Utils.findRequiredViewAsType(source, R.id.ifb_imageGv, "field 'ifbImageGv'", MyNoScrollGridView.class);
    target.ifbGridLayout = Utils.findRequiredViewAsType(source, R.id.ifb_gridLayout, "field 'ifbGridLayout'", LinearLayout.class);
    target.ifbLayout = Utils.findRequiredViewAsType(source, R.id.ifb_layout, "field 'ifbLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddImageAndAttachmentBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ifbLvFile = null;
    target.ifbImageGv = null;
    target.ifbGridLayout = null;
    target.ifbLayout = null;
  }
}
