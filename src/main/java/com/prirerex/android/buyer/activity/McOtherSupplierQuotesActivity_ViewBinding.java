/*
 * Binds the one ViewPager on the other-supplier-quotes screen to the activity and clears it on
 * unbind. A second unbind throws, because target is nulled by the first call.
 */
package com.prirerex.android.buyer.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McOtherSupplierQuotesActivity_ViewBinding implements Unbinder {
  private McOtherSupplierQuotesActivity target;

  public McOtherSupplierQuotesActivity_ViewBinding(McOtherSupplierQuotesActivity target, View source) {
    this.target = target;

    target.osqViewPager = Utils.findRequiredViewAsType(source, R.id.osq_viewPager, "field 'osqViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    McOtherSupplierQuotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osqViewPager = null;
  }
}
