/*
 * Shows one trade show pass from the intent and lets the user edit its note and images or delete
 * it. The screen shows the pass's barcode image, its scan date or show logo, and its note and
 * attached images. showPassDetail chooses the layout from the pass's origin flag. It then fills
 * the inherited noteText, imagePathsJson and imagePaths fields, which showNoteAndImages renders.
 * Editing opens EditNoteImageActivity under request code 909, and the returned note and image JSON
 * replace the shown values. Deleting removes the pass from the matching store and finishes with
 * RESULT_OK.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.QrCodeHelper;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeOperationUtil;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ScannedTradeshowsPassDetailsActivity extends BaseActivity3 {
    TradeShowsPassBarCodeBean passBean;
    DisplayImageOptions displayOptions;

    FrameLayout logoLayout;
    ImageView logoImage;
    ImageView logoCoverImage;
    View qrcodeView;
    TextView dateText;
    ImageView qrcodeImage;
    TextView hintText;
    private TextView editText;

    @Override
    public int getLayoutId() {
        return R.layout.my_account_tradeshows_pass_details_layout;
    }

    @Override
    protected void onInitContent() {
        super.onInitContent();
        bindViews();
        showPassDetail();
    }

    @Override
    protected void onNavigateBack() {
        onBackPressed();
    }

    @Override
    protected boolean isBackNavigable() {
        return true;
    }

    @Override
    protected void openEditNote() {
        // The editor receives the current note, the image JSON, the barcode as key and data type
        // "0". Its answer arrives in onActivityResult under 909.
        Intent toEditIntent = new Intent(context, EditNoteImageActivity.class);
        toEditIntent.putExtra("edit_image_value", imagePathsJson);
        toEditIntent.putExtra("edit_notes_value", noteText);
        toEditIntent.putExtra("passed_barcode_or_supplier_id", passBean.getBarCode());
        toEditIntent.putExtra("passed_data_type", "0");
        startActivityForResult(toEditIntent, 909);
    }

    @Override
    protected void deletePass() {
        // Flag "0" uses the local-scan delete. Any other value uses the server-record delete.
        if (passBean.getIsLocalScanned().equals("0")) {
            TradeShowsPassBarCodeOperationUtil.deleteLocalScannedBarCode(passBean.getBarCode());
        } else {
            TradeShowsPassBarCodeOperationUtil.deleteServerGetBarCode(passBean.getBarCode());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the editor updates the view. Empty image JSON becomes an empty
        // list instead of being parsed.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            noteText = data.getStringExtra("result_back_note_value");
            imagePathsJson = data.getStringExtra("result_back_image_value");
            imagePaths = !TextUtils.isEmpty(imagePathsJson) ? JSON.parseArray(imagePathsJson, ImageStorePathBean.class) : new ArrayList<ImageStorePathBean>();
            showNoteAndImages();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned even when nothing changed, so the calling list reloads after every
        // back.
        setResult(RESULT_OK);
        finish();
    }

    private void bindViews() {
        logoLayout = (FrameLayout) findViewById(R.id.fl_tradeShowPassLogo);
        logoImage = (ImageView) findViewById(R.id.tspd_ivTradeShowLogo);
        logoCoverImage = (ImageView) findViewById(R.id.tspd_ivTradeShowLogoGreyCover);
        qrcodeView = findViewById(R.id.stpd_qrcodeView);
        // The date, barcode image and hint views sit inside stpd_qrcodeView, so they are looked up
        // within it.
        dateText = (TextView) qrcodeView.findViewById(R.id.scbb_dateTv);
        qrcodeImage = (ImageView) qrcodeView.findViewById(R.id.scbb_qrcodeIv);
        hintText = (TextView) qrcodeView.findViewById(R.id.macqb_hintTv);
        editText = (TextView) findViewById(R.id.stpd_editTv);
        editText.setOnClickListener(new EditClickListener());
    }

    private void showPassDetail() {
        context = this;
        setTitleText(getString(R.string.scanned_tradeshows_pass));
        passBean = getIntent().getParcelableExtra("pass_detail_data");
        // "0": scanned on this device, "1": received from the server
        if (passBean.getIsLocalScanned().equals("0")) {
            setRightButtonVisible(true);
            setRightButtonText(getString(R.string.delete));
            dateText.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
        } else if (passBean.getIsLocalScanned().equals("1")) {
            // A server pass marked removed gets a delete button and a grey cover over its logo.
            // Otherwise no delete button is offered.
            if (passBean.getServerRemoved() != null && passBean.getServerRemoved().equals("1")) {
                setRightButtonVisible(true);
                setRightButtonText(getString(R.string.delete));
                logoCoverImage.setVisibility(View.VISIBLE);
            } else {
                setRightButtonVisible(false);
                logoCoverImage.setVisibility(View.GONE);
            }
            dateText.setVisibility(View.GONE);
            logoLayout.setVisibility(View.VISIBLE);
            displayOptions = ImageOptions.defaultOptions;
            ImageLoader.getInstance().displayImage(passBean.getShowPicture(), logoImage, displayOptions);
        }
        // The lines from here run for every flag value. A flag other than "0" or "1" leaves the
        // view visibilities unchanged.
        dateText.setText(CommonUtil.formatDate(passBean.getScanDate()));
        QrCodeHelper.getInstance().showBarCode(this, qrcodeImage, passBean.getBarCode());
        hintText.setText(getString(R.string.please_print_your_brand));

        noteText = passBean.getNote();
        imagePathsJson = passBean.getImageFilePath();
        // Empty or null JSON yields an empty list instead of being parsed.
        imagePaths = !TextUtils.isEmpty(imagePathsJson) ? JSON.parseArray(imagePathsJson, ImageStorePathBean.class) : new ArrayList<ImageStorePathBean>();
        showNoteAndImages();
    }
}
