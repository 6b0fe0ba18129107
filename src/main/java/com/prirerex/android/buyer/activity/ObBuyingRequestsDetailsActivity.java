/*
 * Shows one saved quotation request that arrives as a serialized RfqDraftBean in the launching
 * Intent. initContent runs initActivity, which reads the draft, fills the text rows and then
 * builds the attachment views. Any field with an empty value hides its row. File and image
 * attachments are parsed from JSON strings held in the draft. Files become tappable rows that open
 * the document, and images fill a grid whose cell width a layout listener recomputes and which
 * opens a full-screen preview on tap. The layout listener is kept in a field so onDestroy can
 * detach it.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.adapter.ImageGridAdapter;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.bean.ScannedImagePreviewBean;
import com.prirerex.android.buyer.common.DocumentOpener;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class ObBuyingRequestsDetailsActivity extends BaseActivity2 {
    Context context;

    @BindView(R.id.obrd_productNameTv) TextView qbProductNameTv;
    @BindView(R.id.obrd_categoryTv) TextView qbCategoryTv;
    @BindView(R.id.obrd_descriptionTv) TextView qbDescriptionTv;

    @BindView(R.id.obrd_quantityView) View qbQuantityView;
    @BindView(R.id.obrd_quantityUnitView) View qbQuantityUnitView;

    @BindView(R.id.obrd_unitPriceView) View qbUnitPriceView;
    @BindView(R.id.obrd_currencyView) View qbCurrencyView;

    @BindView(R.id.obrd_shipmentTermsView) View qbShipmentTermsView;

    @BindView(R.id.obrd_leadTimeView) View qbLeadTimeView;

    @BindView(R.id.obrd_quotationValidUntilView) View qbQuotationValidUntilView;

    @BindView(R.id.obrd_paymentTermsView) View qbPaymentTermsView;

    @BindView(R.id.obrd_productCertificationsView) View qbProductCertificationsView;
    @BindView(R.id.obrd_requiredCompanyCertificationsView) View qbRequiredCompanyCertificationsView;

    @BindView(R.id.ifb_fileView) LinearLayout ifbFileView;
    @BindView(R.id.ifb_gridLayout) LinearLayout ifbGridLayout;
    @BindView(R.id.ifb_imageGv) MyNoScrollGridView ifbImageGv;

    @BindView(R.id.ifb_layout) LinearLayout ifbLayout;

    protected ImageGridAdapter imageAdapter;
    ImageGridAdapter.OnImageActionListener imageClickListener;
    ColumnWidthListener layoutListener;

    /**
     * Recomputes the cell width on every global layout pass, because the grid's real width is only
     * known after layout and can change later.
     */
    private class ColumnWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            int width = ifbImageGv.getWidth();
            int numColumn = ifbImageGv.getNumColumns();
            // Subtracts one horizontal gap per pair of adjacent columns, then splits the rest
            // evenly; for example a 1000 px grid with 3 columns and a 48 px gap gives (1000 - 96)
            // / 3 = 301 px, with integer division dropping the remainder.
            width = (width - getResources().getDimensionPixelOffset(R.dimen.dp_24) * (numColumn - 1)) / numColumn;
            imageAdapter.setItemWidth(width);

        }
    }

    /**
     * Draft read from the Intent; bindDetails and loadAttachments both read it.
     */
    RfqDraftBean rfqDraft;
    /**
     * Replaced wholesale by loadAttachments; the initial empty lists only stand until then.
     */
    List<ImageStorePathBean> imageBeans = new ArrayList<>();
    List<ImageStorePathBean> fileBeans = new ArrayList<>();
    /**
     * Built once from imageBeans; the grid adapter and the preview click handler share this list,
     * so a tapped position indexes the same order.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Scratch fields overwritten on each pass of populateFileList's loop, so after the loop they
     * hold only the last file.
     */
    ImageStorePathBean currentFile;
    String currentFileName;

    /**
     * The draft must be read before bindDetails and loadAttachments run, because both dereference
     * it without a null check.
     */
    private void initActivity() {
        context = this;
        setTitleText(getString(R.string.get_quotes));
        // The launching Intent must carry the draft under this key, or rfqDraft stays null and the
        // next call fails.
        rfqDraft = (RfqDraftBean) getIntent().getSerializableExtra(OutBoxActivity.passDataKey);
        bindDetails();
        loadAttachments();
    }

    /**
     * Because quantity and lead time pass through String.valueOf, a numeric or null value becomes
     * text such as "0" or "null", not an empty string, so their rows stay visible in that case.
     */
    private void bindDetails() {
        String productName = rfqDraft.getTitle(), category = rfqDraft.getCategory(), description = rfqDraft.getDescription();
        String quantity = String.valueOf(rfqDraft.getQuantity());
        String quantityUnit = rfqDraft.getQuantityUnitShow();
        String unitPrice = rfqDraft.getUnitPrice();
        String currency = rfqDraft.getCurrencyCodeShow();
        String shipmentTerms = rfqDraft.getShipmentTermShow();
        String leadTime = String.valueOf(rfqDraft.getExpiryDaysShow());
        String quotationValidUntil = rfqDraft.getExpiredTime();
        String paymengTerms = rfqDraft.getPaymentTermShow();
        String productCertifications = rfqDraft.getProductCertification();
        String requiredCompanyCertifications = rfqDraft.getCompanyCertification();

        bindTextRow(productName, qbProductNameTv);
        bindTextRow(category, qbCategoryTv);
        bindHtmlRow(description, qbDescriptionTv);

        bindOptionalRow(R.string.quantity, quantity, qbQuantityView);
        bindOptionalRow(R.string.quantity_unit, quantityUnit, qbQuantityUnitView);
        bindOptionalRow(R.string.unit_price, unitPrice, qbUnitPriceView);
        bindOptionalRow(R.string.currency, currency, qbCurrencyView);
        bindOptionalRow(R.string.shipment_terms, shipmentTerms, qbShipmentTermsView);
        bindOptionalRow(R.string.lead_time, leadTime, qbLeadTimeView);
        bindOptionalRow(R.string.quotation_valid_until, quotationValidUntil, qbQuotationValidUntilView);
        bindOptionalRow(R.string.payment_terms, paymengTerms, qbPaymentTermsView);
        bindOptionalRow(R.string.product_certification, productCertifications, qbProductCertificationsView);
        bindOptionalRow(R.string.required_company_certification, requiredCompanyCertifications, qbRequiredCompanyCertificationsView);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either hides the view; visibility is set in
     * both branches so the view ends up in a definite state.
     */
    void bindTextRow(String value, TextView tv) {
        if (TextUtils.isEmpty(value))
            tv.setVisibility(View.GONE);
        else {
            tv.setText(value);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as bindTextRow, but the description is parsed as HTML so its markup is rendered, not
     * shown as tags.
     */
    void bindHtmlRow(String value, TextView tv) {
        if (TextUtils.isEmpty(value))
            tv.setVisibility(View.GONE);
        else {
            tv.setText(Html.fromHtml(value));
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each row layout holds a label view qrt_leftTv and a value view qrt_rightTv; the whole row,
     * label included, is hidden when the value is empty.
     */
    void bindOptionalRow(int labelId, String value, View layout) {
        if (TextUtils.isEmpty(value))
            layout.setVisibility(View.GONE);
        else {
            layout.setVisibility(View.VISIBLE);
            TextView tvLeft, tvRight;
            tvLeft = (TextView) layout.findViewById(R.id.qrt_leftTv);
            tvLeft.setText(getString(labelId));
            tvRight = (TextView) layout.findViewById(R.id.qrt_rightTv);
            tvRight.setText(value);
        }
    }

    /**
     * imagePath and filePath are JSON arrays of ImageStorePathBean; a null or empty string yields
     * an empty list. setupImageGrid must run before populateImageGrid, which uses the adapter it
     * creates.
     */
    private void loadAttachments() {
        String imgs = rfqDraft.getImagePath();
        String files = rfqDraft.getFilePath();
        imageBeans = TextUtils.isEmpty(imgs) ? new ArrayList<>() : JSON.parseArray(imgs, ImageStorePathBean.class);
        fileBeans = TextUtils.isEmpty(files) ? new ArrayList<>() : JSON.parseArray(files, ImageStorePathBean.class);
        // Appends without clearing, so the list matches imageBeans only when this runs once.
        for (ImageStorePathBean imgBean : imageBeans)
            imagePaths.add(imgBean.getFilePath());
        setupImageGrid();
        populateFileList();
        populateImageGrid();

    }

    private void setupImageGrid() {
        imageAdapter = new ImageGridAdapter(this, false);
        // Before the first layout the grid width can still be 0, giving a 0 starting width;
        // ColumnWidthListener sets the real value once layout happens.
        imageAdapter.setItemWidth(ifbImageGv.getWidth() / ifbImageGv.getNumColumns());
        ifbImageGv.setAdapter(imageAdapter);

        imageClickListener = new ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
                ScannedImagePreviewBean information = new ScannedImagePreviewBean();
                information.setImagePathList(imagePaths);
                information.setPosition(position);
                information.setTotalNum(imagePaths.size());

                Intent intent = new Intent(context, ScannedImagePreviewActivity.class);
                intent.putExtra("scanned_image_preview_type", 0);
                intent.putExtra("scanned_image_preview_data", information);
                startActivity(intent);
            }

            @Override
            public void onImagePathClick(String imagePath) {

            }
        };
        imageAdapter.setOnImageActionListener(imageClickListener);


        // Kept in a field so onDestroy removes the same instance it added.
        layoutListener = new ColumnWidthListener();
        ifbImageGv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ob_buying_requests_details_layout;
    }

    @Override
    protected void initContent() {
        super.initContent();
        initActivity();
    }

    @Override
    protected void closeActivity() {
        finish();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Inflates one row per file bean and appends it to ifbFileView; with no files the whole file
     * section is hidden and nothing is inflated.
     */
    protected void populateFileList() {
        int count = fileBeans.size();
        if (count == 0) {
            ifbFileView.setVisibility(View.GONE);
            return;
        } else {
            ifbFileView.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < count; i++) {
            View fileItem = LayoutInflater.from(this).inflate(R.layout.image_file_item_layout, null);
            FileItemHolder holder = new FileItemHolder();
            holder.layout = (LinearLayout) fileItem.findViewById(R.id.ifi_layout);
            holder.nameTv = (TextView) fileItem.findViewById(R.id.ifi_textTv);
            holder.startIv = (ImageView) fileItem.findViewById(R.id.ifi_startIv);
            holder.statusIv = (ImageView) fileItem.findViewById(R.id.ifi_statusIv);
            fileItem.setTag(holder);

            currentFile = fileBeans.get(i);
            // The display name is everything after the last '/'; for "docs/rfq/spec.pdf" this
            // gives "spec.pdf", and a path with no '/' gives lastIndexOf -1, so the whole path is
            // used.
            int start = currentFile.getFilePath().lastIndexOf("/");
            int end = currentFile.getFilePath().length();
            currentFileName = currentFile.getFilePath().substring(start + 1, end);
            // Every row is drawn with the downloaded icon and no start icon.
            holder.statusIv.setBackgroundResource(R.drawable.document_downloaded);
            holder.startIv.setVisibility(View.GONE);
            holder.nameTv.setText(currentFileName);
            // Keep this item's own file for its click handler
            final String filePath = currentFile.getFilePath();
            final String fileName = currentFileName;
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the captured locals, since by the time a row is tapped the shared
                    // currentFile fields hold the last file.
                    DocumentOpener.openDocument(ObBuyingRequestsDetailsActivity.this, filePath, fileName);
                }
            });

            ifbFileView.addView(fileItem);
        }
    }

    /**
     * Hides the grid section when there are no images; otherwise hands the shared path list to the
     * adapter and reattaches it.
     */
    protected void populateImageGrid() {
        if (imagePaths.size() == 0) {
            ifbGridLayout.setVisibility(View.GONE);
        } else {
            ifbGridLayout.setVisibility(View.VISIBLE);
            imageAdapter.setData(imagePaths);
            ifbImageGv.setAdapter(imageAdapter);
        }
    }

    /**
     * Stored as each file row's tag with that row's child views.
     */
    class FileItemHolder {
        LinearLayout layout;
        TextView nameTv;
        ImageView statusIv;
        ImageView startIv;
    }

    /**
     * removeOnGlobalLayoutListener is available only from API 16 (JELLY_BEAN), so older devices
     * use the deprecated name. Any exception, such as the observer no longer being alive, is
     * swallowed so teardown continues.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ifbImageGv.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                ifbImageGv.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        } catch (Exception ex) {
            //ignored
        }
    }

}
