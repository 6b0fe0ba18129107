/*
 * Hub screen for scan history: tapping the trade-show or supplier entry opens
 * ScannedTradeshowsPassActivity or ScannedSupplierActivity, and the right title button opens a
 * MoreMenuPopup anchored to rightIv and told it was opened from scan history.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirerex.android.buyer.util.MoreMenuPopup;
import com.prirerex.prirerex_app.R;

public class ScanHistoryActivity extends BaseActivity2 implements View.OnClickListener {
    TextView tradeShowTextView;
    TextView supplierTextView;
    Intent intent;
    PopupWindow morePopupWindow;
    LayoutInflater layoutInflater;
    MoreMenuPopup historyMenu;

    private void initViews() {
        tradeShowTextView = (TextView) findViewById(R.id.sh_tradeshowTv);
        tradeShowTextView.setOnClickListener(this);
        supplierTextView = (TextView) findViewById(R.id.sh_supplierTv);
        supplierTextView.setOnClickListener(this);
    }

    private void initAdapter() {
        setTitleText(getString(R.string.history));
        setRightButtonIcon(R.drawable.scan_more_selector);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        historyMenu = new MoreMenuPopup(this, layoutInflater, rightIv, morePopupWindow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scan_history_layout;
    }

    /**
     * initAdapter runs after the base setup and sets the right icon before handing rightIv to
     * MoreMenuPopup.
     */
    @Override
    protected void setupContent() {
        super.setupContent();
        initViews();
        initAdapter();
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
        historyMenu.show(true, "from_scan_history");
    }

    /**
     * Any other view id returns early, so startActivity runs only for the two entries.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sh_supplierTv:
                intent = new Intent(this, ScannedSupplierActivity.class);
                break;
            case R.id.sh_tradeshowTv:
                intent = new Intent(this, ScannedTradeshowsPassActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
