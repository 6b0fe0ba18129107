/*
 * Binds QuoteBaseFragment's views on top of the bindings of ImageFileBaseFragment_ViewBinding. The
 * super constructor binds the parent fragment's views first. This class then looks up each `qb_`
 * view by id in `source`, and wires the name header's click to `goToSupplierProfile` through a
 * DebouncingOnClickListener. `unbind` nulls this class's fields and the header listener, then
 * calls `super.unbind` so the parent's bindings are released last. A second `unbind` throws
 * IllegalStateException, because `target` is already null.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class QuoteBaseFragment_ViewBinding extends ImageFileBaseFragment_ViewBinding {
  /**
   * A separate reference from the parent binding's own, nulled by this class's `unbind` to detect
   * repeated calls.
   */
  private QuoteBaseFragment target;

  /**
   * The header view with the click listener, kept so `unbind` can detach it after `qbNameLayout`
   * is nulled.
   */
  private View nameLayoutView;

  public QuoteBaseFragment_ViewBinding(final QuoteBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.qbNameTv = Utils.findRequiredViewAsType(source, R.id.qb_nameTv, "field 'qbNameTv'", TextView.class);
    target.qbStartRb = Utils.findRequiredViewAsType(source, R.id.qb_startRb, "field 'qbStartRb'", RatingBar.class);
    // findRequiredView throws when the id is absent. The message names the method too, because
    // this view is also the click source.
    view = Utils.findRequiredView(source, R.id.qb_nameLayout, "field 'qbNameLayout' and method 'goToSupplierProfile'");
    target.qbNameLayout = Utils.castView(view, R.id.qb_nameLayout, "field 'qbNameLayout'", RelativeLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToSupplierProfile();
      }
    });
    target.qbProductNameTv = Utils.findRequiredViewAsType(source, R.id.qb_productNameTv, "field 'qbProductNameTv'", TextView.class);
    target.qbCategoryTv = Utils.findRequiredViewAsType(source, R.id.qb_categoryTv, "field 'qbCategoryTv'", TextView.class);
    target.qbDescriptionWv = Utils.findRequiredViewAsType(source, R.id.qb_descriptionWv, "field 'qbDescriptionWv'", WebView.class);
    // Row containers are bound as plain View, because QuoteBaseFragment finds their `qrt_`/`qto_`
    // child text views itself.
    target.qbMoqView = Utils.findRequiredView(source, R.id.qb_moqView, "field 'qbMoqView'");
    target.qbPriceView = Utils.findRequiredView(source, R.id.qb_priceView, "field 'qbPriceView'");
    target.qbQuoteTypeLayout = Utils.findRequiredViewAsType(source, R.id.qb_quoteTypeLayout, "field 'qbQuoteTypeLayout'", LinearLayout.class);
    target.qbQuoteTypeTwoView = Utils.findRequiredViewAsType(source, R.id.qb_quoteTypeTwoView, "field 'qbQuoteTypeTwoView'", LinearLayout.class);
    target.qbQuoteTypeTwoLayout = Utils.findRequiredViewAsType(source, R.id.qb_quoteTypeTwoLayout, "field 'qbQuoteTypeTwoLayout'", LinearLayout.class);
    target.qbShipmentTermsView = Utils.findRequiredView(source, R.id.qb_shipmentTermsView, "field 'qbShipmentTermsView'");
    target.qbPortView = Utils.findRequiredView(source, R.id.qb_portView, "field 'qbPortView'");
    target.qbLeadTimeView = Utils.findRequiredView(source, R.id.qb_leadTimeView, "field 'qbLeadTimeView'");
    target.qbQuotationValidUntilView = Utils.findRequiredView(source, R.id.qb_quotationValidUntilView, "field 'qbQuotationValidUntilView'");
    target.qbPaymentTermsView = Utils.findRequiredView(source, R.id.qb_paymentTermsView, "field 'qbPaymentTermsView'");
    target.qbModelNumberView = Utils.findRequiredView(source, R.id.qb_modelNumberView, "field 'qbModelNumberView'");
    target.qbProductCertificationsView = Utils.findRequiredView(source, R.id.qb_productCertificationsView, "field 'qbProductCertificationsView'");
    target.qbRequiredCompanyCertificationsView = Utils.findRequiredView(source, R.id.qb_requiredCompanyCertificationsView, "field 'qbRequiredCompanyCertificationsView'");
    target.qbSampleAvailabilityView = Utils.findRequiredView(source, R.id.qb_sampleAvailabilityView, "field 'qbSampleAvailabilityView'");
    target.qbAboutYourCompanyWv = Utils.findRequiredViewAsType(source, R.id.qb_aboutYourCompanyWv, "field 'qbAboutYourCompanyWv'", WebView.class);
    target.qbAboutYourCompanyLayout = Utils.findRequiredViewAsType(source, R.id.qb_aboutYourCompanyLayout, "field 'qbAboutYourCompanyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuoteBaseFragment target = this.target;
    // Fails fast on a repeat call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qbNameTv = null;
    target.qbStartRb = null;
    target.qbNameLayout = null;
    target.qbProductNameTv = null;
    target.qbCategoryTv = null;
    target.qbDescriptionWv = null;
    target.qbMoqView = null;
    target.qbPriceView = null;
    target.qbQuoteTypeLayout = null;
    target.qbQuoteTypeTwoView = null;
    target.qbQuoteTypeTwoLayout = null;
    target.qbShipmentTermsView = null;
    target.qbPortView = null;
    target.qbLeadTimeView = null;
    target.qbQuotationValidUntilView = null;
    target.qbPaymentTermsView = null;
    target.qbModelNumberView = null;
    target.qbProductCertificationsView = null;
    target.qbRequiredCompanyCertificationsView = null;
    target.qbSampleAvailabilityView = null;
    target.qbAboutYourCompanyWv = null;
    target.qbAboutYourCompanyLayout = null;

    // The listener is removed through the saved view, since `target.qbNameLayout` was nulled
    // above.
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;

    // Runs after this class's cleanup, so the parent's bindings are cleared last, in the reverse
    // of the constructor's order.
    super.unbind();
  }
}
