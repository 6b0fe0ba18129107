/*
 * Shows the supplier id passed in by the scanner together with the current date, and on Save or
 * Back records the scan. initContent binds the views, then runs the base setup, then reads the
 * intent extras. saveAndFinish turns the inherited picked image paths into a JSON list of path
 * beans and stores a QR code image for the supplier URL. Only when that image was stored does it
 * write the supplier record with the notes and images and hand syncing to
 * GlobalBuyerDealingService, then close the page.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.QrCodeHelper;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class ScanQRCodePassActivity extends BaseBackActivity {

    Context context;

    TextView supplierIdView;
    TextView dateView;
    String supplierId;
    String supplierUrl;
    String selectedImagePath;
    private List<ImageStorePathBean> imageBeans;

    @Override
    public int getLayoutId() {
        return R.layout.scan_qrcode_pass_layout;
    }

    @Override
    protected void initContent() {

        // Views are bound before super.initContent, so the inherited contentLayout field already
        // points at sqp_layout when the base setup runs.
        context = this;
        bindViews();
        super.initContent();
        initData();
    }

    private void bindViews() {
        supplierIdView = (TextView) findViewById(R.id.sqp_supplierIdTv);
        dateView = (TextView) findViewById(R.id.sqp_dateTv);
        contentLayout = findViewById(R.id.sqp_layout);
    }

    private void initData() {

        setTitleText(getString(R.string.notes));
        setRightText(getString(R.string.save));

        supplierId = getIntent().getStringExtra(
                "qrcode_supplier_id");
        supplierUrl = getIntent().getStringExtra(
                "qrcode_supplier_url");

        supplierIdView.setText(supplierId);
        // The date shown is the time the page opened, not the time of saving.
        dateView.setText(CommonUtil.formatDate(System.currentTimeMillis()));

        imageBeans = new ArrayList<ImageStorePathBean>();
    }

    @Override
    protected void goBack() {
        onBackPressed();
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected void onActionClicked() {
        saveAndFinish();
    }

    /**
     * Back also goes through saveAndFinish, so leaving always tries to save, and if the QR code
     * image cannot be stored, Back leaves the page open.
     */
    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    private void saveAndFinish() {

        // pickedImagePaths and imagePathsJson are inherited fields; with no picked images the JSON
        // value is left as it was.
        if (this.pickedImagePaths.size() == 0) {

            selectedImagePath = null;
        } else {

            // Clearing first keeps a repeated save attempt, for example after a failed QR image
            // save, from adding the same paths twice.
            imageBeans.clear();
            for (String path : this.pickedImagePaths) {

                ImageStorePathBean bean = new ImageStorePathBean(path);
                imageBeans.add(bean);
            }
            imagePathsJson = JSON.toJSONString(imageBeans);
        }
        String qrcodeImagePath = QrCodeHelper.getInstance()
                .saveQrCodeImage(context, supplierUrl, supplierId);
        // Stay on the page when the QR code image could not be stored
        if (TextUtils.isEmpty(qrcodeImagePath)) {

            return;
        }
        // The record is written only once a QR code image path exists, so every stored scan has
        // one.
        SupplierQRCodeOperationUtil.scanedThenStoreThisSupplierId(supplierId,
                notesInput.getText().toString().trim(), imagePathsJson, qrcodeImagePath,
                supplierUrl);

        // When online, details are requested for this supplier alone; when offline,
        // postAllSupplierDetails is called instead.
        if (CommonUtil.isNetworkAvailable(this)) {
            GlobalBuyerDealingService.getSupplierDetails(supplierId);
        } else {
            GlobalBuyerDealingService.postAllSupplierDetails();
        }

        finish();
    }
}
