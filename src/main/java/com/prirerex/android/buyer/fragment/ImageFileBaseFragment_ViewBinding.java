/*
 * Binds the fragment's file list, grid section, image grid and outer layout to its fields by id,
 * and clears them on unbind.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

public class ImageFileBaseFragment_ViewBinding implements Unbinder {
  private ImageFileBaseFragment target;

  public ImageFileBaseFragment_ViewBinding(ImageFileBaseFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws, naming the field, instead of leaving a field
    // null.
    target.ifbFileView = Utils.findRequiredViewAsType(source, R.id.ifb_fileView, "field 'ifbFileView'", LinearLayout.class);
    target.ifbGridLayout = Utils.findRequiredViewAsType(source, R.id.ifb_gridLayout, "field 'ifbGridLayout'", LinearLayout.class);
    target.ifbImageGv = Utils.findRequiredViewAsType(source, R.id.ifb_imageGv, "field 'ifbImageGv'", MyNoScrollGridView.class);
    target.ifbLayout = Utils.findRequiredViewAsType(source, R.id.ifb_layout, "field 'ifbLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageFileBaseFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifbFileView = null;
    target.ifbGridLayout = null;
    target.ifbImageGv = null;
    target.ifbLayout = null;
  }
}
