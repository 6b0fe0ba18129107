/*
 * Shows one saved trade-show pass, which arrives as a parcelable intent extra. The pass's scanned
 * flag decides which widgets are visible and whether a delete button is offered. The barcode value
 * is drawn as a QR image. The note and attached images are shown through the base class, which
 * holds noteValue, imageValue, imageList and showNoteAndImages. Editing opens
 * EditNoteImageActivity for a result and redraws the note on return; deleting removes the pass
 * from local storage and finishes with RESULT_OK, as pressing back also does.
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
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeOperationUtil;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MyAccountTradeshowsPassDetailsActivity extends BaseActivity3 {

    FrameLayout logoLayout;
    ImageView logoView, logoGreyCoverView;  // logoGreyCoverView is visible only when the barcode was removed on the server.

    View qrcodeContainer;
    TextView dateTextView;
    ImageView qrcodeImageView;
    TextView hintTextView;

    private TextView editTextView;

    /**
     * Read once in initData from the "pass_detail_data" extra; every later method expects it to be
     * set.
     */
    MyAccountTradeShowsPassBarCodeBean barCodeBean;
    DisplayImageOptions imageOptions;

    @Override
    public int getLayoutId() {
        return R.layout.my_account_tradeshows_pass_details_layout;
    }

    @Override
    protected void initContent() {
        super.initContent();

        // initViews must run before initData, because initData writes to the views that initViews
        // looks up.
        initViews();
        initData();
    }

    private void initViews() {
        logoLayout = (FrameLayout) findViewById(R.id.fl_tradeShowPassLogo);
        logoView = findViewById(R.id.tspd_ivTradeShowLogo);
        logoGreyCoverView = findViewById(R.id.tspd_ivTradeShowLogoGreyCover);

        qrcodeContainer = findViewById(R.id.stpd_qrcodeView);
        // These three views are looked up inside the QR container rather than in the whole
        // activity layout.
        dateTextView = qrcodeContainer.findViewById(R.id.scbb_dateTv);
        qrcodeImageView = qrcodeContainer.findViewById(R.id.scbb_qrcodeIv);
        hintTextView = qrcodeContainer.findViewById(R.id.macqb_hintTv);

        editTextView = (TextView) findViewById(R.id.stpd_editTv);

        editTextView.setOnClickListener(new BaseActivity3.EditClickListener());
    }

    private void initData() {
        activityContext = this;

        setTitleText(getString(R.string.confirmation_code));

        barCodeBean = getIntent().getParcelableExtra("pass_detail_data");

        // Flag "0" shows the pass with its scan date, hides the logo and offers delete. Flag "1"
        // shows the show logo; delete is offered and the logo greyed only when getServerRemoved is
        // "1". Any other flag value leaves visibility as the layout defines it.
        if (barCodeBean.getIsLocalScanned().equals("0")) {
            showRightButton(true);
            setRightButtonText(getString(R.string.delete));
            dateTextView.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
        } else if (barCodeBean.getIsLocalScanned().equals("1")) {
            if (barCodeBean.getServerRemoved() != null && barCodeBean.getServerRemoved().equals("1")) {
                showRightButton(true);
                setRightButtonText(getString(R.string.delete));
                logoGreyCoverView.setVisibility(View.VISIBLE);
            } else {
                showRightButton(false);
                logoGreyCoverView.setVisibility(View.GONE);
            }

            dateTextView.setVisibility(View.GONE);
            logoLayout.setVisibility(View.VISIBLE);
            imageOptions = ImageOptions.defaultOptions;
            ImageLoader.getInstance().displayImage(barCodeBean.getShowPicture(), logoView , imageOptions);
        }

        // The date text and QR code are set in every case, even when the date view is hidden.
        dateTextView.setText(CommonUtil.formatDate(barCodeBean.getScanDate()));
        QrCodeHelper.getInstance().showQrCode(this, qrcodeImageView, barCodeBean.getBarCode());
        hintTextView.setText(getString(R.string.please_print_your_brand));

        noteValue = barCodeBean.getNote();
        imageValue = barCodeBean.getImageFilePath();
        // imageValue holds a JSON array of ImageStorePathBean; a null or empty string gives an
        // empty list without parsing.
        imageList = !TextUtils.isEmpty(imageValue) ? JSON.parseArray(imageValue, ImageStorePathBean.class) : new ArrayList<>();
        showNoteAndImages();
    }

    @Override
    protected void handleBack() {
        onBackPressed();
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onEditNote() {
        Intent intent = new Intent(activityContext, EditNoteImageActivity.class);
        intent.putExtra("edit_image_value", imageValue);
        intent.putExtra("edit_notes_value", noteValue);
        intent.putExtra("passed_barcode_or_supplier_id", barCodeBean.getBarCode());
        // The data type sent is "2" when the flag is "0" and "1" for any other flag, the same
        // split deletePass uses.
        intent.putExtra("passed_data_type", barCodeBean.getIsLocalScanned().equals("0")?"2":"1");
        // onActivityResult matches the request code 909 to recognise this request's result.
        startActivityForResult(intent, 909);
    }

    @Override
    protected void deletePass() {
        // This makes the same flag choice as initData: "0" goes to the local-scan delete, and any
        // other value goes to the server-pass delete, both keyed by the barcode string.
        if (barCodeBean.getIsLocalScanned().equals("0")) {
            MyAccountTradeShowsPassBarCodeOperationUtil.deleteLocalScannedBarCode(barCodeBean.getBarCode());
        } else {
            MyAccountTradeShowsPassBarCodeOperationUtil.deleteServerGetBarCode(barCodeBean.getBarCode());
        }

        // The caller gets RESULT_OK here and also on back press, so the result code alone does not
        // distinguish a deletion from a plain return.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored and leaves the note and images unchanged. On OK both
        // values are replaced together, and the image JSON is parsed the same way as in initData.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            noteValue = data.getStringExtra("result_back_note_value");
            imageValue = data.getStringExtra("result_back_image_value");
            imageList = !TextUtils.isEmpty(imageValue)? JSON.parseArray(imageValue, ImageStorePathBean.class): new ArrayList<>();

            showNoteAndImages();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, even when nothing was edited or deleted.
        setResult(RESULT_OK);
        finish();
    }
}
