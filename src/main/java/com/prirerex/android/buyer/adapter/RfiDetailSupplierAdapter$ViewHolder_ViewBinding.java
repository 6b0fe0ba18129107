/*
 * Connects the five views of a supplier row to RfiDetailSupplierAdapter.ViewHolder fields by id
 * and type, and later clears them. Construction fails at once if the row lacks any of these views.
 * unbind nulls every field it set and throws if the binding was already released.
 */
package com.prirerex.android.buyer.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class RfiDetailSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RfiDetailSupplierAdapter.ViewHolder target;

  public RfiDetailSupplierAdapter$ViewHolder_ViewBinding(RfiDetailSupplierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The field and the R.id constant both use the spelling rbCredemtials, so renaming one means
    // renaming the other and the id in the layout as well.
    target.rbCredemtials = Utils.findRequiredViewAsType(source, R.id.rbCredemtials, "field 'rbCredemtials'", RatingBar.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvResponseStatus = Utils.findRequiredViewAsType(source, R.id.tvResponseStatus, "field 'tvResponseStatus'", TextView.class);
    target.tvCompanyWebsiteUrl = Utils.findRequiredViewAsType(source, R.id.tvCompanyWebsiteUrl, "field 'tvCompanyWebsiteUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    RfiDetailSupplierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rbCredemtials = null;
    target.tvYear = null;
    target.tvResponseStatus = null;
    target.tvCompanyWebsiteUrl = null;
  }
}
