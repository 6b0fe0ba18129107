package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

/**
 * Binds views in the activity's layout to its fields and wires four click handlers. Every lookup
 * is required, so the layout must contain each id below with a matching view type.
 */
public class ContactedExhibitorProfileActivity_ViewBinding implements Unbinder {
    private ContactedExhibitorProfileActivity target;

    /**
     * Each view that gets a click listener is kept here so unbind() can detach that listener
     * later. The target field alone is not enough, because it is nulled first.
     */
    private View addPreferLayoutView;
    private View addIconView;
    private View editView;
    private View inquireNowView;

    public ContactedExhibitorProfileActivity_ViewBinding(final ContactedExhibitorProfileActivity target, View source) {
        this.target = target;

        // Field names and ids do not have to match. Only the id decides which view is bound, and
        // the string is used in error text.
        target.parentView = Utils.findRequiredViewAsType(source, R.id.ssd_layout, "field 'parentView'", LinearLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.noDataTv, "field 'noDataTv'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
        target.detailsBaseView = Utils.findRequiredViewAsType(source, R.id.ssd_detailsLayout, "field 'detailsBaseView'", LinearLayout.class);
        target.l_supplierIdTv = Utils.findRequiredViewAsType(source, R.id.ssd_supplierIdTv, "field 'l_supplierIdTv'", TextView.class);
        target.l_dataTv = Utils.findRequiredViewAsType(source, R.id.ssd_dateTv, "field 'l_dataTv'", TextView.class);
        target.localLayout = Utils.findRequiredViewAsType(source, R.id.ssd_localLayout, "field 'localLayout'", LinearLayout.class);
        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.sdb_layout, "field 'detailsLayout'", LinearLayout.class);
        View view;
        // The quoted description is used only in the error thrown when the id is missing or has
        // the wrong type. It names both the field and the handler, so a failure points at both.
        view = Utils.findRequiredView(source, R.id.cepb_addPreferLayout, "field 'cepbAddPreferLayout' and method 'callAddPrefer'");
        // The cast is split from the lookup because the raw view is also needed for the listener
        // and for the field used by unbind().
        target.cepbAddPreferLayout = Utils.castView(view, R.id.cepb_addPreferLayout, "field 'cepbAddPreferLayout'", LinearLayout.class);
        addPreferLayoutView = view;
        // The listener captures the constructor's final target, not this.target, so it keeps
        // calling the activity until unbind() removes the listener itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callAddPrefer();
            }
        });
        // This icon triggers the same callAddPrefer as the surrounding layout above, so a tap on
        // either runs the action once per debounced click.
        view = Utils.findRequiredView(source, R.id.cepb_addIv, "field 'cepbAddIv' and method 'callAddPrefer'");
        target.cepbAddIv = Utils.castView(view, R.id.cepb_addIv, "field 'cepbAddIv'", ImageView.class);
        addIconView = view;
        // The debouncing listener drops extra clicks that arrive before it re-enables on a later
        // main-thread pass, so a fast double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callAddPrefer();
            }
        });
        target.d_companyNameTv = Utils.findRequiredViewAsType(source, R.id.sdb_companyNameTv, "field 'd_companyNameTv'", TextView.class);
        target.d_starRankingTb = Utils.findRequiredViewAsType(source, R.id.sdb_startRb, "field 'd_starRankingTb'", RatingBar.class);
        target.d_yearsTv = Utils.findRequiredViewAsType(source, R.id.sdb_yearsTv, "field 'd_yearsTv'", TextView.class);
        target.d_supplierUspTv = Utils.findRequiredViewAsType(source, R.id.sdb_supplierUspTv, "field 'd_supplierUspTv'", TextView.class);
        target.d_keySellingLl = Utils.findRequiredViewAsType(source, R.id.sdb_keySellingLl, "field 'd_keySellingLl'", LinearLayout.class);
        target.d_yearEstablishedTv = Utils.findRequiredViewAsType(source, R.id.sdb_yearEstablishedTv, "field 'd_yearEstablishedTv'", TextView.class);
        target.d_yearEstablishedLl = Utils.findRequiredViewAsType(source, R.id.sdb_yearEstablishedLl, "field 'd_yearEstablishedLl'", LinearLayout.class);
        target.d_majorCustomersTv = Utils.findRequiredViewAsType(source, R.id.sdb_majorTv, "field 'd_majorCustomersTv'", TextView.class);
        target.d_majorCustomersLl = Utils.findRequiredViewAsType(source, R.id.sdb_majorCustomersLl, "field 'd_majorCustomersLl'", LinearLayout.class);
        target.d_companyCertificationsTv = Utils.findRequiredViewAsType(source, R.id.sdb_conpanyCertificationsTv, "field 'd_companyCertificationsTv'", TextView.class);
        target.d_companyCertificationsLl = Utils.findRequiredViewAsType(source, R.id.sdb_companyCertificationsLl, "field 'd_companyCertificationsLl'", LinearLayout.class);
        target.d_smallOrderTv = Utils.findRequiredViewAsType(source, R.id.sdb_smallOrderTv, "field 'd_smallOrderTv'", TextView.class);
        target.d_smallOrderLl = Utils.findRequiredViewAsType(source, R.id.sdb_smallOrderLl, "field 'd_smallOrderLl'", LinearLayout.class);
        target.d_yearsOEMTv = Utils.findRequiredViewAsType(source, R.id.sdb_yearsOEMTv, "field 'd_yearsOEMTv'", TextView.class);
        target.d_yearsOEMLl = Utils.findRequiredViewAsType(source, R.id.sdb_yearsOEMLl, "field 'd_yearsOEMLl'", LinearLayout.class);
        target.d_businessTypeTv = Utils.findRequiredViewAsType(source, R.id.sdb_bussinessTypeTv, "field 'd_businessTypeTv'", TextView.class);
        target.d_businessTypeLl = Utils.findRequiredViewAsType(source, R.id.sdb_businessTypeLl, "field 'd_businessTypeLl'", LinearLayout.class);
        target.d_supplierCountryRegionTv = Utils.findRequiredViewAsType(source, R.id.sdb_supplierCountryTv, "field 'd_supplierCountryRegionTv'", TextView.class);
        target.d_supplierCountryLl = Utils.findRequiredViewAsType(source, R.id.sdb_supplierCountryLl, "field 'd_supplierCountryLl'", LinearLayout.class);
        target.d_numberOfStaffTv = Utils.findRequiredViewAsType(source, R.id.sdb_numberOfStaffTv, "field 'd_numberOfStaffTv'", TextView.class);
        target.d_numberOfStaffLl = Utils.findRequiredViewAsType(source, R.id.sdb_numberOfStaffLl, "field 'd_numberOfStaffLl'", LinearLayout.class);
        target.d_futurePastView = Utils.findRequiredViewAsType(source, R.id.sdb_futurePastView, "field 'd_futurePastView'", LinearLayout.class);
        target.d_futurePastLl = Utils.findRequiredViewAsType(source, R.id.sdb_futurePastLl, "field 'd_futurePastLl'", LinearLayout.class);
        target.d_marketingUrlTv = Utils.findRequiredViewAsType(source, R.id.sdb_markingUrlTv, "field 'd_marketingUrlTv'", TextView.class);
        target.d_supplierWebsiteLl = Utils.findRequiredViewAsType(source, R.id.sdb_supplierWebsiteLl, "field 'd_supplierWebsiteLl'", LinearLayout.class);
        target.d_addressTv = Utils.findRequiredViewAsType(source, R.id.sdb_addressTv, "field 'd_addressTv'", TextView.class);
        target.d_addressLayout = Utils.findRequiredViewAsType(source, R.id.sdb_addressLayout, "field 'd_addressLayout'", LinearLayout.class);
        target.d_telFaxTv = Utils.findRequiredViewAsType(source, R.id.sdb_telFaxTv, "field 'd_telFaxTv'", TextView.class);
        target.d_contactDetailsLl = Utils.findRequiredViewAsType(source, R.id.sdb_contactDetailsLl, "field 'd_contactDetailsLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ssd_editTv, "field 'editTv' and method 'callEdit'");
        target.editTv = Utils.castView(view, R.id.ssd_editTv, "field 'editTv'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.cep_inquireNowTv, "field 'cepInquireNowTv' and method 'callInquireNow'");
        target.cepInquireNowTv = Utils.castView(view, R.id.cep_inquireNowTv, "field 'cepInquireNowTv'", TextView.class);
        inquireNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callInquireNow();
            }
        });
        target.cepInquireNowLayout = Utils.findRequiredViewAsType(source, R.id.cep_inquireNowLayout, "field 'cepInquireNowLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws, because this.target is already null. Callers must unbind exactly
        // once.
        ContactedExhibitorProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This field is cleared before the activity's fields, so the binding counts as released
        // from this point.
        this.target = null;

        // Nulling each field lets the views be collected while the activity object lives on. The
        // activity must not touch these fields after unbind().
        target.parentView = null;
        target.noDataTv = null;
        target.noDataLayout = null;
        target.detailsBaseView = null;
        target.l_supplierIdTv = null;
        target.l_dataTv = null;
        target.localLayout = null;
        target.detailsLayout = null;
        target.cepbAddPreferLayout = null;
        target.cepbAddIv = null;
        target.d_companyNameTv = null;
        target.d_starRankingTb = null;
        target.d_yearsTv = null;
        target.d_supplierUspTv = null;
        target.d_keySellingLl = null;
        target.d_yearEstablishedTv = null;
        target.d_yearEstablishedLl = null;
        target.d_majorCustomersTv = null;
        target.d_majorCustomersLl = null;
        target.d_companyCertificationsTv = null;
        target.d_companyCertificationsLl = null;
        target.d_smallOrderTv = null;
        target.d_smallOrderLl = null;
        target.d_yearsOEMTv = null;
        target.d_yearsOEMLl = null;
        target.d_businessTypeTv = null;
        target.d_businessTypeLl = null;
        target.d_supplierCountryRegionTv = null;
        target.d_supplierCountryLl = null;
        target.d_numberOfStaffTv = null;
        target.d_numberOfStaffLl = null;
        target.d_futurePastView = null;
        target.d_futurePastLl = null;
        target.d_marketingUrlTv = null;
        target.d_supplierWebsiteLl = null;
        target.d_addressTv = null;
        target.d_addressLayout = null;
        target.d_telFaxTv = null;
        target.d_contactDetailsLl = null;
        target.editTv = null;
        target.cepInquireNowTv = null;
        target.cepInquireNowLayout = null;

        // Clearing this.target alone would not stop clicks. The listeners still hold the activity,
        // so each one is removed here, and the reference kept for it is then dropped.
        addPreferLayoutView.setOnClickListener(null);
        addPreferLayoutView = null;
        addIconView.setOnClickListener(null);
        addIconView = null;
        editView.setOnClickListener(null);
        editView = null;
        inquireNowView.setOnClickListener(null);
        inquireNowView = null;
    }
}
