/*
 * Connects the quotation-details activity's annotated fields to views in an inflated layout and
 * later releases them, following the Butter Knife binding pattern. The constructor looks up each
 * id in source and writes the result straight into the activity's fields; Butter Knife's required
 * lookups fail with a message naming the field when an id is absent. unbind nulls every field and
 * can succeed only once per instance.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

public class ObBuyingRequestsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks this binding as cleared.
     */
    private ObBuyingRequestsDetailsActivity target;

    public ObBuyingRequestsDetailsActivity_ViewBinding(ObBuyingRequestsDetailsActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the error raised when the view is missing
        // or of the wrong type.
        target.qbProductNameTv = Utils.findRequiredViewAsType(source, R.id.obrd_productNameTv, "field 'qbProductNameTv'", TextView.class);
        target.qbCategoryTv = Utils.findRequiredViewAsType(source, R.id.obrd_categoryTv, "field 'qbCategoryTv'", TextView.class);
        target.qbDescriptionTv = Utils.findRequiredViewAsType(source, R.id.obrd_descriptionTv, "field 'qbDescriptionTv'", TextView.class);
        target.ifbFileView = Utils.findRequiredViewAsType(source, R.id.ifb_fileView, "field 'ifbFileView'", LinearLayout.class);
        target.ifbGridLayout = Utils.findRequiredViewAsType(source, R.id.ifb_gridLayout, "field 'ifbGridLayout'", LinearLayout.class);
        target.ifbImageGv = Utils.findRequiredViewAsType(source, R.id.ifb_imageGv, "field 'ifbImageGv'", MyNoScrollGridView.class);
        target.ifbLayout = Utils.findRequiredViewAsType(source, R.id.ifb_layout, "field 'ifbLayout'", LinearLayout.class);
        // The option rows are bound as plain View because bindOptionalRow looks up their label and
        // value children itself.
        target.qbQuantityView = Utils.findRequiredView(source, R.id.obrd_quantityView, "field 'qbQuantityView'");
        target.qbQuantityUnitView = Utils.findRequiredView(source, R.id.obrd_quantityUnitView, "field 'qbQuantityUnitView'");
        target.qbUnitPriceView = Utils.findRequiredView(source, R.id.obrd_unitPriceView, "field 'qbUnitPriceView'");
        target.qbCurrencyView = Utils.findRequiredView(source, R.id.obrd_currencyView, "field 'qbCurrencyView'");
        target.qbShipmentTermsView = Utils.findRequiredView(source, R.id.obrd_shipmentTermsView, "field 'qbShipmentTermsView'");
        target.qbLeadTimeView = Utils.findRequiredView(source, R.id.obrd_leadTimeView, "field 'qbLeadTimeView'");
        target.qbQuotationValidUntilView = Utils.findRequiredView(source, R.id.obrd_quotationValidUntilView, "field 'qbQuotationValidUntilView'");
        target.qbPaymentTermsView = Utils.findRequiredView(source, R.id.obrd_paymentTermsView, "field 'qbPaymentTermsView'");
        target.qbProductCertificationsView = Utils.findRequiredView(source, R.id.obrd_productCertificationsView, "field 'qbProductCertificationsView'");
        target.qbRequiredCompanyCertificationsView = Utils.findRequiredView(source, R.id.obrd_requiredCompanyCertificationsView, "field 'qbRequiredCompanyCertificationsView'");
    }

    @Override
    public void unbind() {
        ObBuyingRequestsDetailsActivity target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so the binding is marked used before the fields are
        // released.
        this.target = null;

        target.qbProductNameTv = null;
        target.qbCategoryTv = null;
        target.qbDescriptionTv = null;
        target.ifbFileView = null;
        target.ifbGridLayout = null;
        target.ifbImageGv = null;
        target.ifbLayout = null;
        target.qbQuantityView = null;
        target.qbQuantityUnitView = null;
        target.qbUnitPriceView = null;
        target.qbCurrencyView = null;
        target.qbShipmentTermsView = null;
        target.qbLeadTimeView = null;
        target.qbQuotationValidUntilView = null;
        target.qbPaymentTermsView = null;
        target.qbProductCertificationsView = null;
        target.qbRequiredCompanyCertificationsView = null;
    }
}
