/*
 * Connects QuoteFragment's annotated fields and click methods to the views of its layout, after
 * the base binding has done the same for the inherited fields. The two clickable views are kept so
 * that unbind can detach their listeners. unbind then clears the fragment's view fields and passes
 * on to the base unbind.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class QuoteFragment_ViewBinding extends QuoteBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private QuoteFragment target;

  private View otherSupplierQuotesView;

  private View yourRequestView;

  public QuoteFragment_ViewBinding(final QuoteFragment target, View source) {
    super(target, source);

    this.target = target;

    target.qfLayout = Utils.findRequiredViewAsType(source, R.id.qf_layout, "field 'qfLayout'", LinearLayout.class);
    View view;
    // findRequiredView throws when the ID is not in the layout, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.qf_otherSupplierQuotesTv, "field 'qfOtherSupplierQuotesTv' and method 'goToOtherSupplierQuotes'");
    target.qfOtherSupplierQuotesTv = Utils.castView(view, R.id.qf_otherSupplierQuotesTv, "field 'qfOtherSupplierQuotesTv'", TextView.class);
    otherSupplierQuotesView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToOtherSupplierQuotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.qf_yourRequestTv, "field 'qfYourRequestTv' and method 'goToYourRequest'");
    target.qfYourRequestTv = Utils.castView(view, R.id.qf_yourRequestTv, "field 'qfYourRequestTv'", TextView.class);
    yourRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToYourRequest();
      }
    });
    target.qfNoDataIv = Utils.findRequiredViewAsType(source, R.id.qf_noDataIv, "field 'qfNoDataIv'", ImageView.class);
    target.qfNoDataTv = Utils.findRequiredViewAsType(source, R.id.qf_noDataTv, "field 'qfNoDataTv'", TextView.class);
    target.qfNoDataLayout = Utils.findRequiredViewAsType(source, R.id.qf_noDataLayout, "field 'qfNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuoteFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qfLayout = null;
    target.qfOtherSupplierQuotesTv = null;
    target.qfYourRequestTv = null;
    target.qfNoDataIv = null;
    target.qfNoDataTv = null;
    target.qfNoDataLayout = null;

    // Listeners are removed from the kept views, since the fragment fields pointing at them were
    // already nulled above.
    otherSupplierQuotesView.setOnClickListener(null);
    otherSupplierQuotesView = null;
    yourRequestView.setOnClickListener(null);
    yourRequestView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
