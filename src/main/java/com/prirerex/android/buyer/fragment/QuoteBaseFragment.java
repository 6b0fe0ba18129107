/*
 * Base fragment that renders one supplier quotation into a fixed layout: a header with name and
 * rating, text rows, two HTML web views and a price area. `quotation` must be set before
 * `setupImageGrid` runs, because that method reads it throughout. It copies the MOQ, unit, price
 * and currency into fields, fills or hides every row, and then picks the price layout from the
 * price type. "MULTIPLE" goes to `showMultiplePrices`, which shows an MOQ/price pair plus tier
 * rows, and "RANGE" goes to `showPriceRange`, which shows a min–max price. Tapping the name header
 * opens the supplier profile using `communicationDetails`.
 */
package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.activity.McSupplierProfileActivity;
import com.prirerex.android.buyer.bean.CommunicationDetailsNeedBean;
import com.prirerex.android.buyer.bean.RfqQuotationBean;
import com.prirerex.android.buyer.bean.SupplierProfileNeedBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class QuoteBaseFragment extends ImageFileBaseFragment {

    @BindView(R.id.qb_nameTv)
    TextView qbNameTv;
    @BindView(R.id.qb_startRb)
    RatingBar qbStartRb;
    @BindView(R.id.qb_nameLayout)
    RelativeLayout qbNameLayout;
    @BindView(R.id.qb_productNameTv)
    TextView qbProductNameTv;
    @BindView(R.id.qb_categoryTv)
    TextView qbCategoryTv;
    @BindView(R.id.qb_descriptionWv)
    WebView qbDescriptionWv;
    @BindView(R.id.qb_moqView)
    View qbMoqView;
    @BindView(R.id.qb_priceView)
    View qbPriceView;
    @BindView(R.id.qb_quoteTypeLayout)
    LinearLayout qbQuoteTypeLayout;
    @BindView(R.id.qb_quoteTypeTwoView)
    LinearLayout qbQuoteTypeTwoView;
    @BindView(R.id.qb_quoteTypeTwoLayout)
    LinearLayout qbQuoteTypeTwoLayout;
    @BindView(R.id.qb_shipmentTermsView)
    View qbShipmentTermsView;
    @BindView(R.id.qb_portView)
    View qbPortView;
    @BindView(R.id.qb_leadTimeView)
    View qbLeadTimeView;
    @BindView(R.id.qb_quotationValidUntilView)
    View qbQuotationValidUntilView;
    @BindView(R.id.qb_paymentTermsView)
    View qbPaymentTermsView;
    @BindView(R.id.qb_modelNumberView)
    View qbModelNumberView;
    @BindView(R.id.qb_productCertificationsView)
    View qbProductCertificationsView;
    @BindView(R.id.qb_requiredCompanyCertificationsView)
    View qbRequiredCompanyCertificationsView;
    @BindView(R.id.qb_sampleAvailabilityView)
    View qbSampleAvailabilityView;
    @BindView(R.id.qb_aboutYourCompanyWv)
    WebView qbAboutYourCompanyWv;
    @BindView(R.id.qb_aboutYourCompanyLayout)
    LinearLayout qbAboutYourCompanyLayout;

    /**
     * Reassigned on each tap of the name header; it holds only the last Intent built.
     */
    protected Intent intent;
    protected RfqQuotationBean quotation;
    protected CommunicationDetailsNeedBean communicationDetails;

    /**
     * Filled by `setupImageGrid` and read afterwards by the price methods, so those methods depend
     * on `setupImageGrid` having run first.
     */
    String quantity;//MOQ
    String quantityUnit;
    String unitPrice;
    String currency;

    @Override
    protected void onReady() {
        super.onReady();
    }

    /**
     * Bound to taps on the name header. It copies the quotation and request ids from
     * `communicationDetails`, which must be non-null by then, into a SupplierProfileNeedBean. The
     * bean is passed to McSupplierProfileActivity under the key "supplier_profile_need_data".
     */
    @OnClick(R.id.qb_nameLayout)
    public void goToSupplierProfile() {
        SupplierProfileNeedBean bean = new SupplierProfileNeedBean();
        bean.setQuotationId(communicationDetails.getQuotationId());
        bean.setRequestId(communicationDetails.getRequestId());
        intent = new Intent(getActivity(), McSupplierProfileActivity.class);
        intent.putExtra("supplier_profile_need_data", bean);
        startActivity(intent);
    }

    /**
     * Shows a label/value row, or hides it with GONE when the value is null or "". For example, an
     * empty port hides `qbPortView` entirely. The row view must contain `qrt_leftTv` and
     * `qrt_rightTv`, because they are looked up inside it.
     */
    void setRowText(int textRes, String text, View view) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }

        TextView textLeft = view.findViewById(R.id.qrt_leftTv);
        textLeft.setText(getString(textRes));

        TextView textRight = view.findViewById(R.id.qrt_rightTv);
        textRight.setText(text);
    }

    /**
     * Same show-or-hide rule as `setRowText`, but for rows with `qto_` ids that also carry a unit.
     * The unit goes through `quote_unit_format` before display, as in the lead-time row with its
     * days unit.
     */
    void setRowWithUnit(int textRes, String unit, String text, View view) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }

        TextView textLeft = view.findViewById(R.id.qto_leftTv);
        textLeft.setText(getString(textRes));
        TextView textUnit = view.findViewById(R.id.qto_unitTv);
        textUnit.setText(String.format(getString(R.string.quote_unit_format), unit));
        TextView textRight = view.findViewById(R.id.qto_rightTv);
        textRight.setText(text);
    }

    /**
     * Fills a unit row without any emptiness check or visibility change; callers decide
     * visibility. The label arrives as a ready string rather than a resource id.
     */
    void setUnitRow(String textRes, String unit, String text, View view) {
        TextView textLeft = view.findViewById(R.id.qto_leftTv);
        textLeft.setText(textRes);
        TextView textUnit = view.findViewById(R.id.qto_unitTv);
        textUnit.setText(String.format(getString(R.string.quote_unit_format), unit));
        TextView textRight = view.findViewById(R.id.qto_rightTv);
        textRight.setText(text);
    }

    /**
     * Loads HTML into `wv` or hides it. When `parent` is given, the parent's visibility is toggled
     * instead of the web view's, so a surrounding layout can disappear along with its content.
     */
    void setHtmlContent(String content, WebView wv, View parent) {
        if (TextUtils.isEmpty(content)) {
            if (parent != null)
                parent.setVisibility(View.GONE);
            else
                wv.setVisibility(View.GONE);
            return;
        }
        String html = CommonUtil.wrapHtml(content);
        // Without a complete body, wrap the raw content in one that breaks long words
        if (!html.contains("<body") || !html.contains("</body>"))
            html = CommonUtil.wrapHtml("<body style=\"word-wrap:break-word\">"
                    + content + "</body>");
        // A null base URL and explicit UTF-8 encoding. Visibility is set only after loading, on
        // the same view that would have been hidden.
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        if (parent != null)
            parent.setVisibility(View.VISIBLE);
        else
            wv.setVisibility(View.VISIBLE);
    }

    /**
     * On empty text the old text is left in place and the view is just hidden with GONE.
     */
    void setTextOrHide(String text, TextView tv) {
        int visibility = View.VISIBLE;
        if (TextUtils.isEmpty(text)) {
            visibility = View.GONE;
        } else {
            tv.setText(text);
        }
        tv.setVisibility(visibility);
    }

    /**
     * Holds the four text views of one price-tier row, meaning quantity and its unit on the left,
     * price and its currency on the right. It is set as the row's tag when the row is built.
     */
    class QuoteTypeTwoHolder {
        private TextView leftTv;
        private TextView leftUnitTv;
        private TextView rightTv;
        private TextView rightUnitTv;
    }

    /**
     * Fills the whole quotation view from `quotation`. The name is first name plus a space plus
     * last name, with either part skipped when empty. "Ann" and "Lee" give "Ann Lee", while only
     * "Ann" gives "Ann " with a trailing space.
     */
    protected void setupImageGrid() {
        String name = "";
        if (!TextUtils.isEmpty(quotation.getFirstName()))
            name += quotation.getFirstName() + " ";
        if (!TextUtils.isEmpty(quotation.getLastName()))
            name += quotation.getLastName();
        qbNameTv.setText(name);
        // Level 0 hides the rating bar with INVISIBLE, so its space is kept. Any other level sets
        // both the star count and the rating to that value, so every star is filled: level 3 gives
        // 3 of 3 stars.
        if (quotation.getSupplierLevel() == 0)
            qbStartRb.setVisibility(View.INVISIBLE);
        else {
            qbStartRb.setVisibility(View.VISIBLE);
            qbStartRb.setNumStars(quotation.getSupplierLevel());
            qbStartRb.setRating(quotation.getSupplierLevel());
        }


        String productName = quotation.getProductName();
        String category = quotation.getCategory();
        String description = quotation.getDescription();
        quantity = String.valueOf(quotation.getQuantity());
        quantityUnit = quotation.getQuantityUnit();
        unitPrice = quotation.getUnitPrice();
        currency = quotation.getCurrency();
        String shipmentTerms = quotation.getShipmentTerms();
        String port = quotation.getPort();
        String leadTime = String.valueOf(quotation.getLeadTime());
        // The valid-until value is turned into a long and formatted by CommonUtil.formatTimestamp.
        // Its row below is hidden only when that formatted text is empty.
        long createTime = Long.valueOf(quotation.getQuotationValidUntil());
        String quotationValidUntil = CommonUtil.formatTimestamp(createTime);
        String paymentTerms = quotation.getPaymentTerms();
        String modelNumber = quotation.getModelNumber();
        String productCerifications = quotation.getProductCertification();
        String requiredCompanyCertifications = quotation.getRequiredCompanyCertification();
        String sampleAvailability = quotation.getSampleAvailability();
        String aboutYourCompany = quotation.getAboutYourCompany();
        String priceType = quotation.getPriceType();

        setTextOrHide(productName, qbProductNameTv);
        setTextOrHide(category, qbCategoryTv);
        setHtmlContent(description, qbDescriptionWv, null);

        // Only "MULTIPLE" and "RANGE" touch the price views. Any other type leaves MOQ, price and
        // tier views untouched by this method.
        if (priceType.equals("MULTIPLE"))
            showMultiplePrices();
        else if (priceType.equals("RANGE"))
            showPriceRange();

        setRowText(R.string.shipment_terms, shipmentTerms, qbShipmentTermsView);
        setRowText(R.string.port, port, qbPortView);
        setRowWithUnit(R.string.lead_time, getString(R.string.days), leadTime, qbLeadTimeView);
        setRowText(R.string.quotation_valid_until, quotationValidUntil, qbQuotationValidUntilView);
        setRowText(R.string.payment_terms, paymentTerms, qbPaymentTermsView);
        setRowText(R.string.model_number, modelNumber, qbModelNumberView);
        setRowText(R.string.product_certification, productCerifications,
                qbProductCertificationsView);
        setRowText(R.string.required_company_certification, requiredCompanyCertifications,
                qbRequiredCompanyCertificationsView);
        setRowText(R.string.sample_availability, sampleAvailability,
                qbSampleAvailabilityView);

        // The whole about-company layout is passed as the parent, so empty content hides its
        // surrounding section, not just the web view.
        setHtmlContent(aboutYourCompany, qbAboutYourCompanyWv, qbAboutYourCompanyLayout);
    }

    /**
     * Tier 1 comes from the `quantity`/`unitPrice` fields, and tiers 2–5 are read from the
     * quotation here.
     */
    void showMultiplePrices() {
        String quantity2 = String.valueOf(quotation.getQuantity2());
        String unitPrice2 = quotation.getUnitPrice2();
        String quantity3 = String.valueOf(quotation.getQuantity3());
        String unitPrice3 = quotation.getUnitPrice3();
        String quantity4 = String.valueOf(quotation.getQuantity4());
        String unitPrice4 = quotation.getUnitPrice4();
        String quantity5 = String.valueOf(quotation.getQuantity5());
        String unitPrice5 = quotation.getUnitPrice5();

        List<String> quantityList = new ArrayList<>();
        List<String> priceList = new ArrayList<>();
        // The price area starts hidden. Only `showMoqAndUnitPrice` or `showQuoteTiers` make it
        // visible again, so it stays hidden when no pair qualifies.
        qbQuoteTypeLayout.setVisibility(View.GONE);
        // Without a quantity unit or a currency, no price at all is shown for this type.
        if (TextUtils.isEmpty(quantityUnit) || TextUtils.isEmpty(currency))
            return;
        // Tier 1 goes into the plain MOQ and unit-price rows rather than the tier list.
        if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(unitPrice))
            showMoqAndUnitPrice(quantity, unitPrice);

        // Tier 2 is required for any tier rows, and if it is missing, tiers 3–5 are ignored even
        // when filled.
        if (TextUtils.isEmpty(quantity2) || TextUtils.isEmpty(unitPrice2))
            return;
        quantityList.add(quantity2);
        priceList.add(unitPrice2);

        // Tiers 3–5 are each added on their own. With tier 3 empty and tier 4 filled, the lists
        // become [quantity2, quantity4].
        if (!TextUtils.isEmpty(quantity3) && !TextUtils.isEmpty(unitPrice3)) {
            quantityList.add(quantity3);
            priceList.add(unitPrice3);
        }
        if (!TextUtils.isEmpty(quantity4) && !TextUtils.isEmpty(unitPrice4)) {
            quantityList.add(quantity4);
            priceList.add(unitPrice4);
        }
        if (!TextUtils.isEmpty(quantity5) && !TextUtils.isEmpty(unitPrice5)) {
            quantityList.add(quantity5);
            priceList.add(unitPrice5);
        }

        if (quantityList.size() == 0)
            return;

        showQuoteTiers(quantityList, priceList);
    }

    /**
     * Appends one row per tier to `qbQuoteTypeTwoView`, with a separator line inflated before
     * every row except the first. Three tiers add row, line, row, line, row, which is five
     * children. Quantity and price lists are read by the same index, so they must be the same
     * length.
     */
    private void showQuoteTiers(List<String> quantityList, List<String> priceList) {
        qbQuoteTypeTwoLayout.setVisibility(View.VISIBLE);
        qbQuoteTypeLayout.setVisibility(View.VISIBLE);

        for (int j = 0; j < quantityList.size(); j++) {
            if (j != 0) {
                View v = LayoutInflater.from(getActivity()).inflate(
                        R.layout.quote_type_two_line_layout, null);
                qbQuoteTypeTwoView.addView(v);
            }

            QuoteTypeTwoHolder holder = new QuoteTypeTwoHolder();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.quote_type_two_layout,
                    null);
            holder.leftTv = view.findViewById(R.id.qtt_leftTv);
            holder.leftUnitTv = view.findViewById(R.id.qtt_leftUnitTv);
            holder.rightTv = view.findViewById(R.id.qtt_rightTv);
            holder.rightUnitTv = view.findViewById(R.id.qtt_rightUnitTv);
            view.setTag(holder);

            // The quantity goes through `more_then_fromat`, and both units go through
            // `quote_unit_format`.
            holder.leftTv.setText(String.format(getString(R.string.more_then_fromat),
                    quantityList.get(j)));
            holder.leftUnitTv.setText(String.format(getString(R.string.quote_unit_format),
                    quantityUnit));
            holder.rightTv.setText(priceList.get(j));
            holder.rightUnitTv.setText(String.format(getString(R.string.quote_unit_format), currency));
            qbQuoteTypeTwoView.addView(view);
        }
    }

    /**
     * Fills and shows the MOQ and unit-price rows together, and reveals their container that
     * `showMultiplePrices` had hidden.
     */
    private void showMoqAndUnitPrice(String quantity, String unitPrice) {
        setUnitRow(getString(R.string.moq), quantityUnit, quantity, qbMoqView);
        setUnitRow(getString(R.string.unit_price), currency, unitPrice, qbPriceView);
        qbMoqView.setVisibility(View.VISIBLE);
        qbPriceView.setVisibility(View.VISIBLE);
        qbQuoteTypeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the range layout, in which each of the MOQ and price rows is shown only when its own
     * inputs are present.
     */
    void showPriceRange() {
        String minUnitPrice = quotation.getMinUnitPrice();
        String maxUnitPrice = quotation.getMaxUnitPrice();

        // Despite its name, this becomes true when either row is shown, and it decides whether the
        // container stays visible.
        boolean priceShown = false;
        if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(quantityUnit)) {
            qbMoqView.setVisibility(View.VISIBLE);
            setUnitRow(getString(R.string.moq), quantityUnit, quantity, qbMoqView);
            priceShown = true;
        } else
            qbMoqView.setVisibility(View.GONE);

        // The price row needs min, max and currency. For example, min "5" and max "8" are joined
        // through `min_to_max_format`.
        if (!TextUtils.isEmpty(minUnitPrice)
                && !TextUtils.isEmpty(maxUnitPrice) && !TextUtils.isEmpty(currency)) {
            qbPriceView.setVisibility(View.VISIBLE);
            String priceRange = String.format(getString(R.string.min_to_max_format),
                    minUnitPrice, maxUnitPrice);
            setUnitRow(getString(R.string.unit_price), currency, priceRange, qbPriceView);
            priceShown = true;
        } else
            qbPriceView.setVisibility(View.GONE);

        // Tier rows never apply to a range, so their layout is always hidden here.
        qbQuoteTypeTwoLayout.setVisibility(View.GONE);
        qbQuoteTypeLayout.setVisibility(priceShown ? View.VISIBLE : View.GONE);
    }
}
