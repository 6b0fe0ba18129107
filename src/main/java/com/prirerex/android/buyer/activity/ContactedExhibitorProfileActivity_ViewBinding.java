/*
 * Binds an activity to the views of its inflated layout. The constructor looks up each required
 * view by resource id, casts it to the field's type and stores it on the target activity. It also
 * attaches debounced click listeners so that taps on four views call the activity's callAddPrefer,
 * callEdit or callInquireNow. The views that carry listeners are also kept in this object's own
 * fields so that unbind can detach them later. The constructor runs once and unbind may run once;
 * a second unbind throws, and after it every bound field on the activity is null.
 */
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

public class ContactedExhibitorProfileActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is also how a repeated
     * unbind is detected.
     */
    private ContactedExhibitorProfileActivity target;

    /**
     * Raw references to the four clickable views, kept only so unbind can remove their listeners
     * after the activity's own fields are cleared.
     */
    private View addPreferLayoutView;
    private View addIconView;
    private View editView;
    private View inquireNowView;

    /**
     * Every lookup uses the required variant, so a layout missing any of these ids makes
     * construction fail with an IllegalStateException instead of leaving a field null. The quoted
     * text in each call only goes into that error message.
     */
    public ContactedExhibitorProfileActivity_ViewBinding(final ContactedExhibitorProfileActivity target, View source) {
        this.target = target;

        target.parentView = Utils.findRequiredViewAsType(source, R.id.ssd_layout, "field 'parentView'", LinearLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.noDataTv, "field 'noDataTv'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
        target.detailsBaseView = Utils.findRequiredViewAsType(source, R.id.ssd_detailsLayout, "field 'detailsBaseView'", LinearLayout.class);
        target.supplierIdTv = Utils.findRequiredViewAsType(source, R.id.ssd_supplierIdTv, "field 'l_supplierIdTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.ssd_dateTv, "field 'l_dataTv'", TextView.class);
        target.localLayout = Utils.findRequiredViewAsType(source, R.id.ssd_localLayout, "field 'localLayout'", LinearLayout.class);
        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.sdb_layout, "field 'detailsLayout'", LinearLayout.class);
        // A single local is reused for each clickable view, because the untyped View is needed for
        // both the listener and the saved reference, while the cast result goes to the activity's
        // field.
        View view;
        // Found as a plain View first and cast separately, so the same object can be typed for the
        // field and still be stored untyped in addPreferLayoutView.
        view = Utils.findRequiredView(source, R.id.cepb_addPreferLayout, "field 'cepbAddPreferLayout' and method 'callAddPrefer'");
        target.cepbAddPreferLayout = Utils.castView(view, R.id.cepb_addPreferLayout, "field 'cepbAddPreferLayout'", LinearLayout.class);
        addPreferLayoutView = view;
        // ButterKnife's debouncing listener drops a tap that arrives while an earlier debounced
        // click is still being handled. This keeps callAddPrefer from running twice on a quick
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callAddPrefer();
            }
        });
        // The add icon and its surrounding layout both call callAddPrefer, so a tap on either one
        // does the same thing; each needs its own listener and saved reference.
        view = Utils.findRequiredView(source, R.id.cepb_addIv, "field 'cepbAddIv' and method 'callAddPrefer'");
        target.cepbAddIv = Utils.castView(view, R.id.cepb_addIv, "field 'cepbAddIv'", ImageView.class);
        addIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callAddPrefer();
            }
        });
        // The detail fields below get no listeners, so nothing about them is saved here and unbind
        // only has to null them on the activity.
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.sdb_companyNameTv, "field 'd_companyNameTv'", TextView.class);
        target.starRankingTb = Utils.findRequiredViewAsType(source, R.id.sdb_startRb, "field 'd_starRankingTb'", RatingBar.class);
        target.yearsTv = Utils.findRequiredViewAsType(source, R.id.sdb_yearsTv, "field 'd_yearsTv'", TextView.class);
        target.supplierUspTv = Utils.findRequiredViewAsType(source, R.id.sdb_supplierUspTv, "field 'd_supplierUspTv'", TextView.class);
        target.keySellingLl = Utils.findRequiredViewAsType(source, R.id.sdb_keySellingLl, "field 'd_keySellingLl'", LinearLayout.class);
        target.yearEstablishedTv = Utils.findRequiredViewAsType(source, R.id.sdb_yearEstablishedTv, "field 'd_yearEstablishedTv'", TextView.class);
        target.yearEstablishedLl = Utils.findRequiredViewAsType(source, R.id.sdb_yearEstablishedLl, "field 'd_yearEstablishedLl'", LinearLayout.class);
        target.majorCustomersTv = Utils.findRequiredViewAsType(source, R.id.sdb_majorTv, "field 'd_majorCustomersTv'", TextView.class);
        target.majorCustomersLl = Utils.findRequiredViewAsType(source, R.id.sdb_majorCustomersLl, "field 'd_majorCustomersLl'", LinearLayout.class);
        target.companyCertificationsTv = Utils.findRequiredViewAsType(source, R.id.sdb_conpanyCertificationsTv, "field 'd_companyCertificationsTv'", TextView.class);
        target.companyCertificationsLl = Utils.findRequiredViewAsType(source, R.id.sdb_companyCertificationsLl, "field 'd_companyCertificationsLl'", LinearLayout.class);
        target.smallOrderTv = Utils.findRequiredViewAsType(source, R.id.sdb_smallOrderTv, "field 'd_smallOrderTv'", TextView.class);
        target.smallOrderLl = Utils.findRequiredViewAsType(source, R.id.sdb_smallOrderLl, "field 'd_smallOrderLl'", LinearLayout.class);
        target.yearsOEMTv = Utils.findRequiredViewAsType(source, R.id.sdb_yearsOEMTv, "field 'd_yearsOEMTv'", TextView.class);
        target.yearsOEMLl = Utils.findRequiredViewAsType(source, R.id.sdb_yearsOEMLl, "field 'd_yearsOEMLl'", LinearLayout.class);
        target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.sdb_bussinessTypeTv, "field 'd_businessTypeTv'", TextView.class);
        target.businessTypeLl = Utils.findRequiredViewAsType(source, R.id.sdb_businessTypeLl, "field 'd_businessTypeLl'", LinearLayout.class);
        target.supplierCountryRegionTv = Utils.findRequiredViewAsType(source, R.id.sdb_supplierCountryTv, "field 'd_supplierCountryRegionTv'", TextView.class);
        target.supplierCountryLl = Utils.findRequiredViewAsType(source, R.id.sdb_supplierCountryLl, "field 'd_supplierCountryLl'", LinearLayout.class);
        target.numberOfStaffTv = Utils.findRequiredViewAsType(source, R.id.sdb_numberOfStaffTv, "field 'd_numberOfStaffTv'", TextView.class);
        target.numberOfStaffLl = Utils.findRequiredViewAsType(source, R.id.sdb_numberOfStaffLl, "field 'd_numberOfStaffLl'", LinearLayout.class);
        target.futurePastView = Utils.findRequiredViewAsType(source, R.id.sdb_futurePastView, "field 'd_futurePastView'", LinearLayout.class);
        target.futurePastLl = Utils.findRequiredViewAsType(source, R.id.sdb_futurePastLl, "field 'd_futurePastLl'", LinearLayout.class);
        target.marketingUrlTv = Utils.findRequiredViewAsType(source, R.id.sdb_markingUrlTv, "field 'd_marketingUrlTv'", TextView.class);
        target.supplierWebsiteLl = Utils.findRequiredViewAsType(source, R.id.sdb_supplierWebsiteLl, "field 'd_supplierWebsiteLl'", LinearLayout.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.sdb_addressTv, "field 'd_addressTv'", TextView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.sdb_addressLayout, "field 'd_addressLayout'", LinearLayout.class);
        target.telFaxTv = Utils.findRequiredViewAsType(source, R.id.sdb_telFaxTv, "field 'd_telFaxTv'", TextView.class);
        target.contactDetailsLl = Utils.findRequiredViewAsType(source, R.id.sdb_contactDetailsLl, "field 'd_contactDetailsLl'", LinearLayout.class);
        // The edit text view is both stored on the activity and wired to callEdit. It follows the
        // same find, cast, save and listen steps as the add-prefer views.
        view = Utils.findRequiredView(source, R.id.ssd_editTv, "field 'editTv' and method 'callEdit'");
        target.editTv = Utils.castView(view, R.id.ssd_editTv, "field 'editTv'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callEdit();
            }
        });
        // The inquire-now text view sends taps to callInquireNow. Its enclosing layout, bound
        // next, has no listener, so tapping the layout outside the text does not trigger the call.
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
        // The target is copied to a local and the field is nulled before any other work. If unbind
        // is called again, the null check fails at once and throws instead of clearing fields a
        // second time.
        ContactedExhibitorProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is reset so the activity no longer points at views
        // from this layout; adding a binding means adding a matching line here.
        target.parentView = null;
        target.noDataTv = null;
        target.noDataLayout = null;
        target.detailsBaseView = null;
        target.supplierIdTv = null;
        target.dateTv = null;
        target.localLayout = null;
        target.detailsLayout = null;
        target.cepbAddPreferLayout = null;
        target.cepbAddIv = null;
        target.companyNameTv = null;
        target.starRankingTb = null;
        target.yearsTv = null;
        target.supplierUspTv = null;
        target.keySellingLl = null;
        target.yearEstablishedTv = null;
        target.yearEstablishedLl = null;
        target.majorCustomersTv = null;
        target.majorCustomersLl = null;
        target.companyCertificationsTv = null;
        target.companyCertificationsLl = null;
        target.smallOrderTv = null;
        target.smallOrderLl = null;
        target.yearsOEMTv = null;
        target.yearsOEMLl = null;
        target.businessTypeTv = null;
        target.businessTypeLl = null;
        target.supplierCountryRegionTv = null;
        target.supplierCountryLl = null;
        target.numberOfStaffTv = null;
        target.numberOfStaffLl = null;
        target.futurePastView = null;
        target.futurePastLl = null;
        target.marketingUrlTv = null;
        target.supplierWebsiteLl = null;
        target.addressTv = null;
        target.addressLayout = null;
        target.telFaxTv = null;
        target.contactDetailsLl = null;
        target.editTv = null;
        target.cepInquireNowTv = null;
        target.cepInquireNowLayout = null;

        // Each anonymous listener captures the final target parameter, so a listener left on a
        // view would keep the activity reachable from that view. Removing each listener and
        // dropping the saved view breaks that link. These four references are non-null only
        // because the constructor either set all of them or threw.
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
