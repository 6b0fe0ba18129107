/*
 * Shows supplier quotations one per ViewPager page and lets the buyer decline a quotation from its
 * page. The activity reads the quotation list and ids from its Intent into a static list, and each
 * OtherQuotesListFragment renders one entry: supplier and product details, tiered or ranged
 * prices, term rows, HTML text, downloadable files and an image grid. A decline runs over
 * EventBus: the page requests a protection token, sends the request when it arrives, and on
 * success updates the shared list and rebuilds the pager. Going back reports a decline of the
 * quotation the screen was opened for.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.adapter.ImageGridAdapter2;
import com.prirerex.android.buyer.adapter.QuotesPagerAdapter;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.bean.DownloadEnum;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.McImagePreviewBean;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.RfqQuotationBean;
import com.prirerex.android.buyer.bean.SupplierProfileNeedBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.FileDownloader;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.DeclineDialog;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the pager; the fields below hold state shared with the pages and the decline details
 * reported on back.
 */
public class McOtherSupplierQuotesActivity extends BaseActivity {

    /**
     * Id of the quotation the screen was opened for; pages compare their own quotation id against
     * it after a successful decline.
     */
    public String currentQuotationId;
    /**
     * Static so pages can update the same list after a decline, since onEvent replaces the entry
     * at the page's index; emptied and set to null in onDestroy.
     */
    public static List<RfqQuotationBean> quotations;
    public String requestId;

    /**
     * Zero-based position of the visible page, moved one step per page change and shown as
     * currentIndex + 1 in the title.
     */
    int currentIndex;
    /**
     * Set by setDeclineInfo; onBackPressed posts the refresh event only when true, carrying the
     * three values below.
     */
    boolean declined;
    String declineReason;
    String declineOtherReason;
    String lastUpdateDate;

    @Override
    public int getLayoutId() {
        return R.layout.other_supplier_quotes_layout;
    }

    /**
     * One pager page that renders quotationList.get(index) and handles declining it. It must be
     * created through newInstance, because onCreate reads the list and ids from the arguments.
     */
    public static class OtherQuotesListFragment extends Fragment {

        View rootView;
        int index;
        String currentQuotationId;
        String requestId;
        RfqQuotationBean quotation;
        TextView supplierNameTv;
        RatingBar ratingBar;
        RelativeLayout nameLayout;
        TextView productNameTv;
        TextView categoryTv;
        WebView descriptionWv;
        View moqView, priceView;
        LinearLayout quoteTypeLayout, quoteTypeTwoView, quoteTypeTwoLayout;
        View shipmentTermsView, portView, leadTimeView, validUntilView, paymentTermsView,
                modelNumberView, productCertificationsView, requiredCertificationsView, sampleAvailabilityView;
        WebView aboutCompanyWv;
        LinearLayout aboutCompanyLayout, fileView, gridLayout;
        LinearLayout infoLayout, itemLayout, quoteView, declineLayout;
        MyNoScrollGridView imageGrid;
        TextView declineTv, youDeclinedTv;
        String quantity, quantityUnit, unitPrice, currency;
        boolean declined;
        String declineReason, declineOtherReason;
        String lastUpdateDate;
        DeclineDialog declineDialog;
        /**
         * True from confirming the decline dialog until a server result other than "5" arrives;
         * token callbacks are acted on only while it is set.
         */
        boolean declinePending;

        /**
         * loadAttachments splits attachments by MIME type into fileAttachments, shown as download
         * rows, and imageAttachments, shown in the grid.
         */
        List<AttachmentsBean> attachments, fileAttachments, imageAttachments;
        ImageGridAdapter2 imageAdapter;
        ImageGridAdapter2.ImageGridListener imageGridListener;
        ColumnWidthListener columnWidthListener;
        /**
         * Futures of downloads started from this page, collected so onDestroy can cancel the ones
         * still running; stays null when there are no file attachments.
         */
        List<Future> downloadFutures;

        /**
         * Substring that marks an attachment MIME type as an image, e.g. "image/png".
         */
        final String imageMimeType = "image";
        List<RfqQuotationBean> quotationList;
        private Unbinder unbinder;

        /**
         * Packs the page index, quotation list and ids into the arguments. The list must be an
         * ArrayList, otherwise the cast throws ClassCastException.
         */
        public static OtherQuotesListFragment newInstance(int num, List<RfqQuotationBean> quotations, String currentQuotationId, String requestId) {
            OtherQuotesListFragment fragment = new OtherQuotesListFragment();

            Bundle args = new Bundle();
            args.putInt("num", num);
            args.putParcelableArrayList("quotationBeenList", (ArrayList<? extends Parcelable>) quotations);
            args.putString("currentQuotationId", currentQuotationId);
            args.putString("requestId", requestId);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Falls back to index 1 when there are no arguments.
            index = getArguments() != null ? getArguments().getInt("num") : 1;
            quotationList = getArguments().getParcelableArrayList("quotationBeenList");
            currentQuotationId = getArguments().getString("currentQuotationId");
            requestId = getArguments().getString("requestId");

            // Pairs with the two unregister calls in onDestroy; the two @Subscribe methods receive
            // token and decline results only while registered.
            EventBus.getDefault().register(this);
            BaseHttpRequest.getHttpRequest().register();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.other_quotes_item_layout, container, false);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Order matters: views must be bound before initImageGrid reads imageGrid, and
            // initImageGrid creates imageAttachments and imageAdapter, which loadAttachments
            // fills.
            bindViews();
            initImageGrid();

            // Decline state is taken from the bean, so a quotation already declined shows the
            // declined text instead of the decline button.
            quotation = quotationList.get(index);
            declined = quotation.isDeclined();
            declineReason = quotation.getDeclineReason();
            declineOtherReason = quotation.getDeclineOtherReason();
            lastUpdateDate = quotation.getLastUpdateDate();
            showDeclineStatus(declined, declineReason, declineOtherReason, lastUpdateDate);
            bindQuotationData();
            loadAttachments();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Undoes both registrations made in onCreate.
            EventBus.getDefault().unregister(this);
            BaseHttpRequest.getHttpRequest().unRegister();

            try {
                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older devices use
                // the deprecated removeGlobalOnLayoutListener. Any failure here, such as imageGrid
                // never being bound, is ignored so teardown continues.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imageGrid.getViewTreeObserver().removeOnGlobalLayoutListener(columnWidthListener);
                } else {
                    imageGrid.getViewTreeObserver().removeGlobalOnLayoutListener(columnWidthListener);
                }
            } catch (Exception e) {

            }

            try {
                // Only unfinished downloads are cancelled, with interruption allowed; finished
                // ones are left alone.
                if (downloadFutures != null) {
                    for (Future future : downloadFutures) {
                        if (future.isDone()) {

                        } else {
                            future.cancel(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Looks up every view of the page, searching the quote sub-layout under quoteView and the
         * attachment sub-layout under infoLayout, then wires the decline button and the supplier
         * name area.
         */
        private void bindViews() {
            itemLayout = rootView.findViewById(R.id.oqi_layout);
            quoteView = rootView.findViewById(R.id.qb_view);
            nameLayout = quoteView.findViewById(R.id.qb_nameLayout);
            supplierNameTv = quoteView.findViewById(R.id.qb_nameTv);
            ratingBar = quoteView.findViewById(R.id.qb_startRb);
            productNameTv = quoteView.findViewById(R.id.qb_productNameTv);
            categoryTv = quoteView.findViewById(R.id.qb_categoryTv);
            descriptionWv = quoteView.findViewById(R.id.qb_descriptionWv);
            infoLayout = quoteView.findViewById(R.id.ifb_layout);
            fileView = infoLayout.findViewById(R.id.ifb_fileView);
            imageGrid = infoLayout.findViewById(R.id.ifb_imageGv);
            gridLayout = infoLayout.findViewById(R.id.ifb_gridLayout);
            moqView = quoteView.findViewById(R.id.qb_moqView);
            priceView = quoteView.findViewById(R.id.qb_priceView);
            quoteTypeLayout = quoteView.findViewById(R.id.qb_quoteTypeLayout);
            quoteTypeTwoView = quoteView.findViewById(R.id.qb_quoteTypeTwoView);
            quoteTypeTwoLayout = quoteView.findViewById(R.id.qb_quoteTypeTwoLayout);
            shipmentTermsView = quoteView.findViewById(R.id.qb_shipmentTermsView);
            portView = quoteView.findViewById(R.id.qb_portView);
            leadTimeView = quoteView.findViewById(R.id.qb_leadTimeView);
            validUntilView = quoteView.findViewById(R.id.qb_quotationValidUntilView);
            paymentTermsView = quoteView.findViewById(R.id.qb_paymentTermsView);
            modelNumberView = quoteView.findViewById(R.id.qb_modelNumberView);
            productCertificationsView = quoteView.findViewById(R.id.qb_productCertificationsView);
            requiredCertificationsView = quoteView.findViewById(R.id.qb_requiredCompanyCertificationsView);
            sampleAvailabilityView = quoteView.findViewById(R.id.qb_sampleAvailabilityView);
            aboutCompanyWv = quoteView.findViewById(R.id.qb_aboutYourCompanyWv);
            aboutCompanyLayout = quoteView.findViewById(R.id.qb_aboutYourCompanyLayout);
            declineTv = rootView.findViewById(R.id.oqi_declineQuotationTv);
            declineLayout = rootView.findViewById(R.id.oqi_declineLayout);
            youDeclinedTv = rootView.findViewById(R.id.oqi_youDeclinedLayout);

            declineTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    declineQuotation();
                }
            });

            nameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSupplierProfile();
                }
            });

        }

        /**
         * Fills the page from quotation. It also stores quantity, quantityUnit, unitPrice and
         * currency in fields that showMultiplePrices and showRangePrices read, so those two must
         * run after the assignments below.
         */
        private void bindQuotationData() {
            String supplierName = quotation.getFirstName() + " " + quotation.getLastName();
            supplierNameTv.setText(supplierName);
            // Level 0 hides the stars but keeps their space (INVISIBLE); otherwise both the number
            // of stars and the rating equal the level, so a level of 3 shows three filled stars.
            if (quotation.getSupplierLevel() == 0) {
                ratingBar.setVisibility(View.INVISIBLE);
            } else {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setNumStars(quotation.getSupplierLevel());
                ratingBar.setRating(quotation.getSupplierLevel());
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
            // The valid-until value is converted to a Long and formatted as a date by
            // CommonUtil.formatDate.
            String quotationValidUntil = CommonUtil.formatDate(Long.valueOf(quotation.getQuotationValidUntil()));
            String paymentTerms = quotation.getPaymentTerms();
            String modelNumber = quotation.getModelNumber();
            String productCertifications = quotation.getProductCertification();
            String requiredCompanyCertifications = quotation.getRequiredCompanyCertification();
            String sampleAvailability = quotation.getSampleAvailability();
            String aboutYourCompany = quotation.getAboutYourCompany();
            String priceType = quotation.getPriceType();

            setTextOrHide(productName, productNameTv);
            setTextOrHide(category, categoryTv);
            setHtmlContent(description, descriptionWv, null);

            // Only "MULTIPLE" and "RANGE" change the price area; any other type leaves the price
            // layouts as the layout file sets them.
            if (priceType.equals("MULTIPLE")) {
                showMultiplePrices();
            } else if (priceType.equals("RANGE")) {
                showRangePrices();
            }

            setRowValue(R.string.shipment_terms, shipmentTerms, shipmentTermsView);
            setRowValue(R.string.port, port, portView);
            // Lead time uses the unit row layout, with the localized "days" string as its unit.
            setUnitRowValue(R.string.lead_time, getString(R.string.days), leadTime, leadTimeView);
            setRowValue(R.string.quotation_valid_until, quotationValidUntil, validUntilView);
            setRowValue(R.string.payment_terms, paymentTerms, paymentTermsView);
            setRowValue(R.string.model_number, modelNumber, modelNumberView);
            setRowValue(R.string.product_certification, productCertifications, productCertificationsView);
            setRowValue(R.string.required_company_certification, requiredCompanyCertifications, requiredCertificationsView);
            setRowValue(R.string.sample_availability, sampleAvailability, sampleAvailabilityView);
            // The about-company text hides its whole container when empty, while the description
            // hides only its WebView.
            setHtmlContent(aboutYourCompany, aboutCompanyWv, aboutCompanyLayout);
        }

        /**
         * Shows up to five price tiers. Tier 1, the fields set in bindQuotationData, becomes the
         * MOQ and unit price rows; tiers 2 to 5 become "more than" rows. Nothing is shown unless
         * both the quantity unit and the currency are present.
         */
        void showMultiplePrices() {
            String quantityTwo, quantityThree, quantityFour, quantityFive;
            String unitPriceTwo, unitPriceThree, unitPriceFour, unitPriceFive;
            quantityTwo = String.valueOf(quotation.getQuantity2());
            unitPriceTwo = quotation.getUnitPrice2();
            quantityThree = String.valueOf(quotation.getQuantity3());
            unitPriceThree = quotation.getUnitPrice3();
            quantityFour = String.valueOf(quotation.getQuantity4());
            unitPriceFour = quotation.getUnitPrice4();
            quantityFive = String.valueOf(quotation.getQuantity5());
            unitPriceFive = quotation.getUnitPrice5();

            List<String> quantities = new ArrayList<>();
            List<String> unitPrices = new ArrayList<>();
            // Hidden first; showMoqAndPrice or showQuoteTypeTwoRows make it visible again only
            // when they show something.
            quoteTypeLayout.setVisibility(View.GONE);

            if (TextUtils.isEmpty(quantityUnit) || TextUtils.isEmpty(currency)) {
                return;
            }

            if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(unitPrice)) {
                showMoqAndPrice(quantity, unitPrice);
            }

            // Tier 2 must be complete for any later tier to appear. Tiers 3 to 5 are each added
            // only when both quantity and price are present, so with tiers 2 and 4 complete and
            // tier 3 missing, two rows appear, for tiers 2 and 4.
            if (TextUtils.isEmpty(quantityTwo) || TextUtils.isEmpty(unitPriceTwo)) {
                return;
            }
            quantities.add(quantityTwo);
            unitPrices.add(unitPriceTwo);

            if (!TextUtils.isEmpty(quantityThree) && !TextUtils.isEmpty(unitPriceThree)) {
                quantities.add(quantityThree);
                unitPrices.add(unitPriceThree);
            }
            if (!TextUtils.isEmpty(quantityFour) && !TextUtils.isEmpty(unitPriceFour)) {
                quantities.add(quantityFour);
                unitPrices.add(unitPriceFour);
            }
            if (!TextUtils.isEmpty(quantityFive) && !TextUtils.isEmpty(unitPriceFive)) {
                quantities.add(quantityFive);
                unitPrices.add(unitPriceFive);
            }
            if (quantities.size() == 0) {
                return;
            }
            showQuoteTypeTwoRows(quantities, unitPrices);
        }

        /**
         * Fills the MOQ row with the quantity and unit and the price row with the price and
         * currency, then shows both rows and their container.
         */
        private void showMoqAndPrice(String quantity, String unitPrice) {
            setQuoteRow(getString(R.string.moq), quantityUnit, quantity, moqView);
            setQuoteRow(getString(R.string.unit_price), currency, unitPrice, priceView);

            moqView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.VISIBLE);
            quoteTypeLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Builds one row per tier into quoteTypeTwoView, with a separator line before every row
         * except the first: three tiers give row, line, row, line, row. Each row shows the
         * quantity in the "more than" format, the unit, the price and the currency.
         */
        private void showQuoteTypeTwoRows(List<String> quantities, List<String> unitPrices) {
            quoteTypeTwoLayout.setVisibility(View.VISIBLE);
            quoteTypeLayout.setVisibility(View.VISIBLE);
            int num = quantities.size();
            for (int i = 0; i < num; i++) {
                if (i != 0) {
                    View lineView = LayoutInflater.from(getActivity()).inflate(R.layout.quote_type_two_line_layout, null);
                    quoteTypeTwoView.addView(lineView);
                }
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.quote_type_two_layout, null);
                TextView qtt_leftTv = view.findViewById(R.id.qtt_leftTv);
                TextView qtt_leftUnitTv = view.findViewById(R.id.qtt_leftUnitTv);
                TextView qtt_rightTv = view.findViewById(R.id.qtt_rightTv);
                TextView qtt_rightUnitTv = view.findViewById(R.id.qtt_rightUnitTv);

                qtt_leftTv.setText(String.format(getString(R.string.more_then_fromat), quantities.get(i)));
                qtt_leftUnitTv.setText(String.format(getString(R.string.quote_unit_format), quantityUnit));
                qtt_rightTv.setText(unitPrices.get(i));
                qtt_rightUnitTv.setText(String.format(getString(R.string.quote_unit_format), currency));

                quoteTypeTwoView.addView(view);
            }
        }

        /**
         * Shows the MOQ row when quantity and unit are present, and a "min to max" price row when
         * both bounds and the currency are present. The container is shown when at least one row
         * is; the tiered layout is always hidden in this mode.
         */
        void showRangePrices() {
            boolean hasQuoteTypeLayout = false;
            String unitPriceMin, unitPriceMax;
            unitPriceMin = quotation.getMinUnitPrice();
            unitPriceMax = quotation.getMaxUnitPrice();

            if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(quantityUnit)) {
                moqView.setVisibility(View.VISIBLE);
                setQuoteRow(getString(R.string.moq), quantityUnit, quantity, moqView);
                hasQuoteTypeLayout = true;
            } else {
                moqView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(unitPriceMin) && !TextUtils.isEmpty(unitPriceMax) && !TextUtils.isEmpty(currency)) {
                priceView.setVisibility(View.VISIBLE);
                setQuoteRow(getString(R.string.unit_price), currency, String.format(getString(R.string.min_to_max_format), unitPriceMin, unitPriceMax), priceView);
                hasQuoteTypeLayout = true;
            } else {
                priceView.setVisibility(View.GONE);
            }
            quoteTypeTwoLayout.setVisibility(View.GONE);
            // Example: a quotation with a quantity and unit but no maximum price shows only the
            // MOQ row, and the container stays visible.
            quoteTypeLayout.setVisibility(hasQuoteTypeLayout ? View.VISIBLE : View.GONE);
        }

        /**
         * Shows a title and value row, the title taken from a string resource, or hides the row
         * when the value is null or empty.
         */
        void setRowValue(int title, String value, View rowView) {
            if (TextUtils.isEmpty(value)) {
                rowView.setVisibility(View.GONE);
                return;
            }
            rowView.setVisibility(View.VISIBLE);
            TextView qrt_leftTv = rowView.findViewById(R.id.qrt_leftTv);
            TextView qrt_rightTv = rowView.findViewById(R.id.qrt_rightTv);
            qrt_leftTv.setText(getString(title));

            qrt_rightTv.setText(value);
        }

        /**
         * Like setRowValue, for rows that also show a unit, formatted through quote_unit_format.
         */
        void setUnitRowValue(int title, String unit, String value, View rowView) {
            if (TextUtils.isEmpty(value)) {
                rowView.setVisibility(View.GONE);
                return;
            }
            rowView.setVisibility(View.VISIBLE);
            TextView qto_leftTv = rowView.findViewById(R.id.qto_leftTv);
            TextView qto_unitTv = rowView.findViewById(R.id.qto_unitTv);
            TextView qto_rightTv = rowView.findViewById(R.id.qto_rightTv);
            qto_leftTv.setText(getString(title));
            qto_unitTv.setText(String.format(getString(R.string.quote_unit_format), unit));
            qto_rightTv.setText(value);
        }

        /**
         * Fills a unit row without touching its visibility; callers show or hide the row
         * themselves.
         */
        void setQuoteRow(String title, String unit, String value, View rowView) {
            TextView qto_leftTv = rowView.findViewById(R.id.qto_leftTv);
            TextView qto_unitTv = rowView.findViewById(R.id.qto_unitTv);
            TextView qto_rightTv = rowView.findViewById(R.id.qto_rightTv);
            qto_leftTv.setText(title);
            qto_unitTv.setText(String.format(getString(R.string.quote_unit_format), unit));
            qto_rightTv.setText(value);
        }

        /**
         * Loads HTML into a WebView, or hides it on empty input. When webViewLayout is given, that
         * container is shown or hidden instead, and the WebView's own visibility is left as it is.
         */
        void setHtmlContent(String html, WebView valueWv, View webViewLayout) {
            if (TextUtils.isEmpty(html)) {
                if (webViewLayout != null) {
                    webViewLayout.setVisibility(View.GONE);
                } else {
                    valueWv.setVisibility(View.GONE);
                }
                return;
            } else {
                if (webViewLayout != null) {
                    webViewLayout.setVisibility(View.VISIBLE);
                } else {
                    valueWv.setVisibility(View.VISIBLE);
                }
            }
            String content = CommonUtil.processHtml(html);
            // If the processed text lacks either an opening or a closing body tag, the original
            // html, not the processed text, is wrapped and processed again.
            if (!content.contains("<body")||!content.contains("</body>")) {
                // Wrap the raw content so long words break inside the WebView
                content = CommonUtil.processHtml("<body style=\"word-wrap:break-word\">" + html + "</body>");
            }
            valueWv.loadData(content, "text/html; charset=UTF-8", null);
        }

        void setTextOrHide(String value, TextView textView) {
            if (TextUtils.isEmpty(value)) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }

        /**
         * Adds one row per file attachment to fileView, showing whether a copy is already on disk,
         * and makes each row start its download on tap. downloadFutures is reset here and filled
         * by the row listeners.
         */
        protected void showAttachmentFiles() {
            int attachmentNum = fileAttachments.size();
            if (fileAttachments == null || attachmentNum == 0) {
                fileView.setVisibility(View.GONE);
                return;
            }
            fileView.setVisibility(View.VISIBLE);
            downloadFutures = new ArrayList<>();
            String downloadDir = getDownloadDir();

            ViewHolder holder;

            for (int i = 0; i < attachmentNum; i++) {
                DownloadEnum.StatusResultEnum result;
                AttachmentsBean attachment = fileAttachments.get(i);
                String fileName = fileAttachments.get(i).getName();
                File file = new File(downloadDir + File.separator + fileName);
                // A name that resolves outside the download directory, such as one containing
                // "../", gets no row.
                if (!isInsideDir(downloadDir, file)) {
                    continue;
                }
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.image_file_item_layout, null);
                holder = new ViewHolder(view, unbinder);
                view.setTag(holder);
                // The status icon reflects only whether the file exists locally; the start icon is
                // hidden in both cases. The status type is stored in the holder and handed to
                // FileDownloader on tap.
                if (file.exists()) {
                    holder.ifiStatusIv.setBackgroundResource(R.drawable.document_downloaded);
                    holder.ifiStartIv.setVisibility(View.GONE);
                    result = DownloadEnum.StatusResultEnum.DOWNLOADED;
                } else {
                    holder.ifiStatusIv.setBackgroundResource(R.drawable.document_undownload);
                    holder.ifiStartIv.setVisibility(View.GONE);
                    result = DownloadEnum.StatusResultEnum.UN_DOWNLOAD;
                }
                holder.downloadStatus = result.type;
                holder.ifiTextTv.setText(fileName);

                holder.ifiLayout.setOnClickListener(new AttachmentClickListener(holder, downloadDir, fileName, file, attachment));
                fileView.addView(view);

            }
        }

        /**
         * Keeps one row's holder, target file and attachment, so a tap can hand them to
         * FileDownloader.
         */
        private class AttachmentClickListener implements View.OnClickListener {
            ViewHolder holder;
            String directory;
            String fileName;
            File file;
            AttachmentsBean attachment;

            public AttachmentClickListener(ViewHolder holder, String directory, String fileName, File file, AttachmentsBean attachment) {

                this.holder = holder;
                this.directory = directory;
                this.fileName = fileName;
                this.file = file;
                this.attachment = attachment;
            }

            @Override
            public void onClick(View v) {
                // Passes the row's two icons and its current status to FileDownloader, along with
                // the URL, directory, name and MIME type. The callback records each created Future
                // in downloadFutures so onDestroy can cancel it.
                FileDownloader.getInstance().download(getActivity(), file, holder.ifiStatusIv, holder.ifiStartIv,
                        holder.downloadStatus, attachment.getDownloadUrl(), directory, fileName,
                        attachment.getMimeType(), new FileDownloader.DownloadCallback() {
                            @Override
                            public void onFutureCreated(Future future) {
                                downloadFutures.add(future);
                            }
                        });
            }
        }

        /**
         * Views of one file row, filled by ButterKnife.bind through the generated
         * ViewHolder_ViewBinding; downloadStatus holds the type of the row's
         * DownloadEnum.StatusResultEnum.
         */
        static class ViewHolder {
            @BindView(R.id.ifi_statusIv)
            ImageView ifiStatusIv;
            @BindView(R.id.ifi_startIv)
            ImageView ifiStartIv;
            @BindView(R.id.ifi_textTv)
            TextView ifiTextTv;
            @BindView(R.id.ifi_layout)
            LinearLayout ifiLayout;

            int downloadStatus;

            ViewHolder(View view, Unbinder unbinder) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Shows the image grid only when there is at least one image, and sets the adapter again
         * after its data changes.
         */
        protected void showImageAttachments() {

            if (imageAttachments.size() == 0) {
                gridLayout.setVisibility(View.GONE);
                return;
            }
            gridLayout.setVisibility(View.VISIBLE);
            imageAdapter.setData(imageAttachments);
            imageGrid.setAdapter(imageAdapter);
        }


        /**
         * Compares canonical paths, so "." and ".." segments and symbolic links are resolved
         * first. The separator is added to the base so that a sibling such as "File2" does not
         * match the "File" directory. An IOException counts as outside.
         */
        private boolean isInsideDir(String dir, File file) {
            try {
                String base = new File(dir).getCanonicalPath() + File.separator;
                return file.getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Per-quotation directory with a "File" subfolder, created together with its parents when
         * missing.
         */
        private String getDownloadDir() {
            String path = CommonUtil.getQuotationDir(quotation.getQuotationId());
            path += File.separator + "File";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return path;
        }

        /**
         * Without a network connection it only shows a toast. Confirming the dialog stores the
         * reasons, sets declinePending, shows the loading indicator and asks for a protection
         * token; onEventMainThread sends the request itself once the token arrives.
         */
        void declineQuotation() {
            if (!CommonUtil.isNetworkAvailable(getActivity())) {
                CommonUtil.showToast(getActivity(), getString(R.string.please_check_your_internet_connection));
                return;
            }
            declineDialog = new DeclineDialog(getActivity(), new DeclineDialog.DeclineListener() {
                @Override
                public void onCancel() {
                    declineDialog.dismiss();
                }

                @Override
                public void onConfirm(String otherReason, String reason) {

                    declineDialog.dismiss();
                    declineReason = reason;
                    declineOtherReason = otherReason;
                    declinePending = true;
                    CommonUtil.showLoading(getActivity(), getString(R.string.data_loading));
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_OTHER_QUOTES_DECLINE_QUOTATION));
                }
            });
            declineDialog.show();
        }

        /**
         * Opens the supplier profile screen with this page's quotation id and the request id.
         */
        void openSupplierProfile() {
            SupplierProfileNeedBean supplierProfileNeedBean = new SupplierProfileNeedBean();
            supplierProfileNeedBean.setQuotationId(quotation.getQuotationId());
            supplierProfileNeedBean.setRequestId(requestId);
            Intent intent = new Intent(getActivity(), McSupplierProfileActivity.class);
            intent.putExtra("supplier_profile_need_data", supplierProfileNeedBean);
            startActivity(intent);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
            // Token callbacks for other request types are ignored. The decline goes out only once
            // a token arrives for this type, and only from the page where the user declined.
            if (event.httpEnum != HttpEnum.MC_OTHER_QUOTES_DECLINE_QUOTATION || !declinePending) {
                return;
            }
            // Sends the decline with the current user id, the quotation's thread id as a string,
            // both reasons and the quotation id; the result comes back as
            // OtherQuotesDeclineQuotationEvent.
            BaseHttpRequest.getHttpRequest().execOtherQuotesDeclineQuotation(
                    UserSession.getUserId(), String.valueOf(quotation.getThreadId()), declineReason, declineOtherReason, quotation.getQuotationId());
        }

        /**
         * Handles the decline result. Every registered page receives it: all pages dismiss the
         * loading indicator and drop a pending decline unless the code is "5", and only the page
         * whose quotation id matches the event applies a success.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BaseEvent.OtherQuotesDeclineQuotationEvent event) {
            CommonUtil.dismissLoading();
            if (!event.resultCode.equals("5")) {
                declinePending = false;
            }
            if (event.resultCode.equals("0")) {
                // On success the page shows the declined text with the current time in
                // milliseconds. The entry at index in the static list is updated and put back at
                // the same position, so the rebuilt pager shows it as declined.
                if (quotation.getQuotationId().equals(event.quotationId)) {
                    CommonUtil.showToast(getActivity(), getString(R.string.decline_success_to_server));
                    declined = true;
                    String declineTime = String.valueOf(System.currentTimeMillis());
                    showDeclineStatus(declined, declineReason, declineOtherReason, declineTime);
                    RfqQuotationBean rfqQuotationBean = quotations.get(index);
                    rfqQuotationBean.setDeclined(true);
                    rfqQuotationBean.setDeclineReason(declineReason);
                    rfqQuotationBean.setDeclineOtherReason(declineOtherReason);
                    quotations.remove(index);
                    quotations.add(index, rfqQuotationBean);
                    //刷新主activity中所有报价
                    if (quotation.getQuotationId().equals(currentQuotationId)) {
                        // Only a decline of the quotation the screen was opened for is passed to
                        // the activity, which reports it on back.
                        McOtherSupplierQuotesActivity activity = (McOtherSupplierQuotesActivity) getActivity();
                        activity.setDeclineInfo(declineReason, declineOtherReason, declineTime);
                    }
                    ((McOtherSupplierQuotesActivity) getActivity()).reloadPager(index);

                }
            } else if (event.resultCode.equals("-1")) {
                // "-1" shows a generic request error.
                CommonUtil.showToast(getActivity(), getString(R.string.request_exception));
            } else if (event.resultCode.equals("5")) {
                // Request a new protection token; the decline is sent again once it arrives
                if (declinePending) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_OTHER_QUOTES_DECLINE_QUOTATION));
                }
            } else {
                // Any other code carries a JSON message, which is parsed into ResultMessageBean
                // and shown as a toast.
                ResultMessageBean resultMessageBean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
                CommonUtil.showToast(getActivity(), resultMessageBean.getMessage());
            }
        }

        /**
         * Shows either the decline button layout or the declined text. The text joins the
         * formatted date with a reason: the mapped reason text, or the user's own text when the
         * mapped text equals the "other reasons" string. lastUpdateDate must be a decimal count of
         * milliseconds, because it is parsed with Long.valueOf.
         */
        private void showDeclineStatus(boolean declined, String declineReason, String declineOtherReason, String lastUpdateDate) {
            declineLayout.setVisibility(declined ? View.GONE : View.VISIBLE);
            youDeclinedTv.setVisibility(declined ? View.VISIBLE : View.GONE);
            if (declined) {
                String reason = CommonUtil.getDeclineReasonText(getActivity(), declineReason);
                // A null mapping becomes an empty string, so nothing follows the date.
                if (TextUtils.isEmpty(reason)) {
                    reason = "";
                }
                String otherReason;
                if (!TextUtils.isEmpty(reason) && reason.equals(getString(R.string.other_reasons))) {
                    otherReason = declineOtherReason;
                } else {
                    otherReason = reason;
                }
                String declinedText = String.format(getString(R.string.you_declined_this_quote), CommonUtil.formatDate(Long.valueOf(lastUpdateDate)));
                youDeclinedTv.setText(declinedText + " " + otherReason);
            }

        }

        /**
         * Creates the image list, the adapter and the click handling. The item width set here uses
         * the grid's current width, which is 0 before the first layout, so ColumnWidthListener
         * recomputes it after each layout pass.
         */
        private void initImageGrid() {
            imageAttachments = new ArrayList<>();
            imageAdapter = new ImageGridAdapter2(getActivity(), false);
            imageAdapter.setItemWidth(imageGrid.getWidth() / imageGrid.getNumColumns());
            imageGrid.setAdapter(imageAdapter);
            imageGridListener = new ImageGridAdapter2.ImageGridListener() {
                @Override
                public void onImageClick(int position) {
                    // The preview gets the download URLs of all images, the tapped position and
                    // the total count, with preview type 0.
                    McImagePreviewBean bean = new McImagePreviewBean();
                    List<String> list = new ArrayList<>();
                    for (AttachmentsBean attachment : imageAttachments) {
                        list.add(attachment.getDownloadUrl());
                    }
                    bean.setImagePathList(list);
                    bean.setPosition(position);
                    bean.setTotalNum(imageAttachments.size());
                    Intent intent = new Intent(getActivity(), McImagePreviewActivity.class);
                    intent.putExtra("scanned_image_preview_type", 0);
                    intent.putExtra("scanned_image_preview_data", bean);
                    startActivity(intent);
                }

                @Override
                public void onAttachmentClick(AttachmentsBean bean) {

                }
            };
            imageAdapter.setImageGridListener(imageGridListener);
            columnWidthListener = new ColumnWidthListener();
            // Removed again in onDestroy.
            imageGrid.getViewTreeObserver().addOnGlobalLayoutListener(columnWidthListener);
        }

        /**
         * Splits the quotation's attachments into files and images, then builds both sections. It
         * needs initImageGrid to have created imageAttachments first.
         */
        private void loadAttachments() {
            attachments = quotation.getAttachments();
            if (fileAttachments != null) {
                fileAttachments.clear();
                fileAttachments = null;
            }
            fileAttachments = new ArrayList<>();
            if (imageAttachments != null) {
                imageAttachments.clear();
            }
            for (AttachmentsBean attachment : attachments) {
                String mimeType = attachment.getMimeType();
                // A MIME type containing "image", such as "image/jpeg", goes to the grid; an empty
                // type, or one like "application/pdf", goes to the file list.
                if (!TextUtils.isEmpty(mimeType) && mimeType.contains(imageMimeType)) {
                    imageAttachments.add(attachment);
                } else {
                    fileAttachments.add(attachment);
                }
            }
            showAttachmentFiles();
            showImageAttachments();
        }

        // Sizes grid items to fill the measured grid width, leaving a dp_24 gap between columns
        private class ColumnWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

            /**
             * Example: with a grid 1000 px wide, 3 columns and dp_24 resolving to 72 px, the two
             * gaps take 144 px, and each item gets (1000 - 144) / 3 = 285 px after integer
             * division.
             */
            @Override
            public void onGlobalLayout() {
                int totalWidth = imageGrid.getWidth();
                int numColumns = imageGrid.getNumColumns();
                int imageWidth = (totalWidth - getResources().getDimensionPixelOffset(R.dimen.dp_24) * (numColumns - 1)) / numColumns;
                imageAdapter.setItemWidth(imageWidth);
            }
        }
    }

    /**
     * Called by a page when the quotation the screen was opened for is declined; onBackPressed
     * then reports these values.
     */
    public void setDeclineInfo(String declineReason, String declineOtherReason, String lastUpdateDate) {
        declined = true;
        this.declineReason = declineReason;
        this.declineOtherReason = declineOtherReason;
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * The title shows the 1-based page number and the total, e.g. 2 and 5 on the second of five
     * pages.
     */
    private void updateTitle() {
        String data = String.format(getString(R.string.compare_quotes_format), currentIndex + 1, quotations.size());
        setTitleText(data);
    }

    /**
     * Reads the request id, the opening quotation id and the quotation list from the Intent,
     * builds the pager and starts page tracking at 0.
     */
    protected void initData() {
        declined = false;
        requestId = getIntent().getStringExtra("from_current_request_id");
        currentQuotationId = getIntent().getStringExtra("from_current_quottion_quotation_id");
        quotations = getIntent().getParcelableArrayListExtra("all_quotation_bean_list");
        pagerAdapter = new QuotesPagerAdapter(getSupportFragmentManager(), quotations, currentQuotationId, requestId);
        osqViewPager.setAdapter(pagerAdapter);
        currentPage = 0;
        previousPage = 0;
        currentIndex = 0;
        updateTitle();
        osqViewPager.setOnPageChangeListener(pageChangeListener);
    }

    @BindView(R.id.osq_viewPager)
    ViewPager osqViewPager;
    QuotesPagerAdapter pagerAdapter;
    /**
     * Last selected page, compared in onPageSelected to tell the direction of a change.
     */
    private int previousPage;
    private int currentPage;
    /**
     * Moves currentIndex one step in the direction of the page change, compared with the previous
     * page, then refreshes the title.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            // Going from page 2 to page 3 adds one; selecting the same page again changes nothing.
            if (currentPage > previousPage) {
                currentIndex = currentIndex + 1;
            } else if (currentPage < previousPage) {
                currentIndex = currentIndex - 1;
            }
            previousPage = currentPage;
            updateTitle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void handleNavigateBack() {
        onBackPressed();
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Rebuilds the adapter from the updated static list, so the pages are recreated with the new
     * decline state, then returns to the given page.
     */
    public void reloadPager(int index) {
        pagerAdapter = new QuotesPagerAdapter(getSupportFragmentManager(), quotations, currentQuotationId, requestId);
        osqViewPager.setAdapter(pagerAdapter);
        osqViewPager.setCurrentItem(index);
        currentPage = index;
    }

    @Override
    public void onBackPressed() {
        // Only a decline recorded through setDeclineInfo is reported to the previous screen.
        if (declined) {
            EventBus.getDefault().post(new BaseEvent.UIRefreshForDeclineCurrentQuotationEvent(declineReason, declineOtherReason, lastUpdateDate));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static list is emptied and set to null when the activity is destroyed.
        currentQuotationId = null;
        if (quotations != null) {
            quotations.clear();
            quotations = null;
        }
    }
}
