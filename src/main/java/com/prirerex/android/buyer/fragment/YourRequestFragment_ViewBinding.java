/*
 * Looks up the views of a YourRequestFragment layout, stores them in the fragment's fields, and
 * drops them again on unbind. The constructor lets the ImageFileBaseFragment binding fill the
 * inherited fields before it fills this fragment's own. unbind clears its own fields before
 * calling the superclass, so the two levels are torn down in the reverse of the order they were
 * set up. One instance binds one fragment once, and unbind may be called only once.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class YourRequestFragment_ViewBinding extends ImageFileBaseFragment_ViewBinding {
    /**
     * Held only so unbind can reach the fragment; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private YourRequestFragment target;

    public YourRequestFragment_ViewBinding(YourRequestFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or, for the typed lookups, if the view is not of the given class.
        target.yrView = Utils.findRequiredViewAsType(source, R.id.yr_view, "field 'yrView'", LinearLayout.class);
        target.yr_productNameTv = Utils.findRequiredViewAsType(source, R.id.yr_productNameTv, "field 'yr_productNameTv'", TextView.class);
        target.yr_categoryTv = Utils.findRequiredViewAsType(source, R.id.yr_categoryTv, "field 'yr_categoryTv'", TextView.class);
        target.yr_descriptionTv = Utils.findRequiredViewAsType(source, R.id.yr_descriptionTv, "field 'yr_descriptionTv'", TextView.class);
        // These eight are looked up without a type, so any View subclass is accepted for these ids
        // and no cast is checked.
        target.yr_quantityView = Utils.findRequiredView(source, R.id.yr_quantityView, "field 'yr_quantityView'");
        target.yr_quantityUnitView = Utils.findRequiredView(source, R.id.yr_quantityUnitView, "field 'yr_quantityUnitView'");
        target.yr_unitPriceView = Utils.findRequiredView(source, R.id.yr_unitPriceView, "field 'yr_unitPriceView'");
        target.yr_currencyView = Utils.findRequiredView(source, R.id.yr_currencyView, "field 'yr_currencyView'");
        target.yr_shipmentTermsView = Utils.findRequiredView(source, R.id.yr_shipmentTermsView, "field 'yr_shipmentTermsView'");
        target.yr_paymentTermsView = Utils.findRequiredView(source, R.id.yr_paymentTermsView, "field 'yr_paymentTermsView'");
        target.yr_productCertificationsView = Utils.findRequiredView(source, R.id.yr_productCertificationsView, "field 'yr_productCertificationsView'");
        target.yr_companyCertificationsView = Utils.findRequiredView(source, R.id.yr_companyCertificationsView, "field 'yr_companyCertificationsView'");
        target.yrShowProfileTv = Utils.findRequiredViewAsType(source, R.id.yr_showProfileTv, "field 'yrShowProfileTv'", TextView.class);
        target.yrShowProfileIv = Utils.findRequiredViewAsType(source, R.id.yr_showProfileIv, "field 'yrShowProfileIv'", ImageView.class);
        target.yrShowProfileLayout = Utils.findRequiredViewAsType(source, R.id.yr_showProfileLayout, "field 'yrShowProfileLayout'", LinearLayout.class);
        target.yrLayout = Utils.findRequiredViewAsType(source, R.id.yr_layout, "field 'yrLayout'", LinearLayout.class);

        target.yrNoDataIv = Utils.findRequiredViewAsType(source, R.id.yr_noDataIv, "field 'yrNoDataIv'", ImageView.class);
        target.yrNoDataTv = Utils.findRequiredViewAsType(source, R.id.yr_noDataTv, "field 'yrNoDataTv'", TextView.class);
        target.yrNoDataLayout = Utils.findRequiredViewAsType(source, R.id.yr_noDataLayout, "field 'yrNoDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YourRequestFragment target = this.target;
        // A second call throws here instead of nulling the fields twice or reaching the superclass
        // unbind again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that any later unbind stops at the check above, even if
        // clearing the fields were interrupted.
        this.target = null;

        target.yrView = null;
        target.yr_productNameTv = null;
        target.yr_categoryTv = null;
        target.yr_descriptionTv = null;
        target.yr_quantityView = null;
        target.yr_quantityUnitView = null;
        target.yr_unitPriceView = null;
        target.yr_currencyView = null;
        target.yr_shipmentTermsView = null;
        target.yr_paymentTermsView = null;
        target.yr_productCertificationsView = null;
        target.yr_companyCertificationsView = null;
        target.yrShowProfileTv = null;
        target.yrShowProfileIv = null;
        target.yrShowProfileLayout = null;
        target.yrLayout = null;

        target.yrNoDataIv = null;
        target.yrNoDataTv = null;
        target.yrNoDataLayout = null;

        // Runs last, so the inherited bindings are released only after this class's own, mirroring
        // the constructor's order.
        super.unbind();
    }
}
