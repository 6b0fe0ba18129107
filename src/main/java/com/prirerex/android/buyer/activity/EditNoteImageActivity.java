/*
 * Saves the note text and attached image paths for one record when the user leaves the notes
 * screen, and returns them to the caller. initAll reads a record id, a data-type code and a trade
 * show id from the intent. onBackPressed turns the image paths into a JSON array, picks a database
 * helper by data type and writes the note and the JSON through it. The note field, the image path
 * list and imagePathJson belong to BaseBackActivity.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.db.ContactedExhibitorProfileOperationUtil;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeOperationUtil;
import com.prirerex.android.buyer.db.MyPreferredExhibitorDBUtil;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeOperationUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class EditNoteImageActivity extends BaseBackActivity {
    String passedId;
    String dataType;
    String tradeShowId;
    String noteText;
    private List<ImageStorePathBean> imageStorePaths;

    @Override
    public int getLayoutId() {
        return R.layout.edit_note_image_layout;
    }

    @Override
    protected void initAll() {
        // Assigned before super.initAll so it is already set when the base class initialises.
        rootLayout = findViewById(R.id.eni_layout);
        super.initAll();
        setTitleText(getString(R.string.notes));
        passedId = this.getIntent().getStringExtra("passed_barcode_or_supplier_id");
        dataType = this.getIntent().getStringExtra("passed_data_type");
        tradeShowId = this.getIntent().getStringExtra("from_website_preferred_exhibitors_trade_show_id");
        // Types "0" to "2" are the ones saved through the barcode helpers in onBackPressed, and
        // they get the trade-show hint.
        if (dataType.equals("0") || dataType.equals("1") || dataType.equals("2")) {
            noteEditText.setHint(getString(R.string.trade_show_edit_hint));
        }
        imageStorePaths = new ArrayList<>();
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // With no images the stored JSON is null rather than an empty array. Otherwise the bean
        // list is cleared and rebuilt, so an earlier pass adds no duplicates; two paths give a
        // two-element JSON array.
        if (this.imagePaths.size() == 0) {
            imagePathJson = null;
        } else {
            if (imageStorePaths != null) {
                imageStorePaths.clear();
            }
            for (String item : this.imagePaths) {
                ImageStorePathBean storePath = new ImageStorePathBean(item);
                imageStorePaths.add(storePath);
            }
            imagePathJson = JSON.toJSONString(imageStorePaths);
        }
        // The note is trimmed before saving, so input made only of whitespace is stored as an
        // empty string.
        noteText = noteEditText.getText().toString().trim();
        if (dataType.equals("0")) {
            TradeShowsPassBarCodeOperationUtil.updateLocalScannedBarCode(passedId, noteText, imagePathJson);
        } else if (dataType.equals("1")) {
            MyAccountTradeShowsPassBarCodeOperationUtil.updateServerGetBarCode(passedId, noteText, imagePathJson);
        } else if (dataType.equals("2")) {
            MyAccountTradeShowsPassBarCodeOperationUtil.updateLocalScannedBarCode(passedId, noteText, imagePathJson);
        } else if (dataType.equals("3")) {
            // Analytics fires only when the note has something other than plain spaces; a note of
            // only tabs or newlines still counts.
            if (!TextUtils.isEmpty(noteEditText.getText().toString().replaceAll(" ", ""))) {
                AnalyticsTracker.getInstance().trackSupplierNoteEdited();
            }
            SupplierQRCodeOperationUtil.updateNoteAndImageFilePath(noteText, imagePathJson, passedId);
        } else if (dataType.equals("4") || dataType.equals("5")) {
            // Both preferred-exhibitor types are keyed by the trade show id as well as the passed
            // id.
            MyPreferredExhibitorDBUtil.updateNoteAndImageFilePath(noteText, imagePathJson, tradeShowId, passedId);
        } else if (dataType.equals("from_contacted_exhibitor_profile")) {
            ContactedExhibitorProfileOperationUtil.updateNoteAndImageFilePath(noteText, imagePathJson, passedId);
        } else {
            // An unrecognised data type leaves without saving, setting a result or finishing, so
            // the screen stays open.
            return;
        }
        // The caller receives exactly the note and JSON that were written; the image extra is null
        // when there are no images.
        Intent intent = new Intent();
        intent.putExtra("result_back_note_value", noteText);
        intent.putExtra("result_back_image_value", imagePathJson);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }
}
