/*
 * Shows a QR code for the trade-show pass barcode passed in the intent, together with the current
 * time, and lets the user add a note and images. Saving stores the barcode, note and image-path
 * JSON in two local stores and closes the screen, and the back button saves too.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.QrCodeHelper;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeOperationUtil;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeOperationUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class ScanBarCodePassActivity extends BaseBackActivity {
    View qrCodeView;
    TextView dateTextView;
    ImageView qrCodeImageView;
    String barCodeValue;
    String barCodeImagePath;
    private List<ImageStorePathBean> imagePathList;

    /**
     * Wraps each inherited selected image path in an ImageStorePathBean and serialises the list to
     * JSON in imageJson; with no images, imageJson keeps its inherited value. Both stores receive
     * the same barcode, trimmed note and JSON, and then the activity finishes.
     */
    private void saveScanBarCode() {
        if (selectedImagePaths.size() == 0) {
            barCodeImagePath = null;
        } else {
            for (String imagePath : selectedImagePaths) {
                ImageStorePathBean imageStorePathBean = new ImageStorePathBean(imagePath);
                imagePathList.add(imageStorePathBean);
            }

            imageJson = JSON.toJSONString(imagePathList);
        }
        TradeShowsPassBarCodeOperationUtil.storeLocalScanBarCode(barCodeValue, noteEditText.getText().toString().trim(), imageJson);
        MyAccountTradeShowsPassBarCodeOperationUtil.storeLocalScanBarCode(barCodeValue, noteEditText.getText().toString().trim(), imageJson);
        finish();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.sbp_layout);
        qrCodeView = findViewById(R.id.sbp_qrcodeView);
        dateTextView = (TextView) qrCodeView.findViewById(R.id.scbb_dateTv);
        qrCodeImageView = (ImageView) qrCodeView.findViewById(R.id.scbb_qrcodeIv);
    }

    private void setupPage() {
        setTitleText(getString(R.string.notes));
        setRightButtonText(getString(R.string.save));
        noteEditText.setHint(getString(R.string.trade_show_edit_hint));
        barCodeValue = getIntent().getStringExtra("tradeshows_barcode");
        dateTextView.setText(CommonUtil.formatTime(System.currentTimeMillis()));
        QrCodeHelper.getInstance().generateQrCode(this, qrCodeImageView, barCodeValue);
        imagePathList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.scan_barcode_pass_layout;
    }

    /**
     * initViews runs before the base setup so rootLayout is assigned by then; setupPage runs after
     * it, as it uses the inherited noteEditText.
     */
    @Override
    protected void setupContent() {
        initViews();
        super.setupContent();
        setupPage();
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected void onRightButtonClick() {
        saveScanBarCode();
    }

    /**
     * Overridden so that leaving by back also saves; saveScanBarCode finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        saveScanBarCode();
    }
}
