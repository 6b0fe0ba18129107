/*
 * Shows the "Scan History" screen as a vertical RecyclerView whose adapter draws each
 * ScanResultEntity with one of three layouts, chosen by the entity's item type. initData fills
 * mList with one placeholder entity per type (0, 1, 2). setupView builds the adapter over that
 * same list instance. The adapter itself only sets per-item margins, and the back button in the
 * title bar closes the activity.
 */
package com.prirerex.android.buyer.ui.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityScanResultBinding;
import com.prirerex.android.buyer.ui.scan.ScanResultEntity;

import java.util.ArrayList;
import java.util.List;

public class ScanResultActivity extends BaseMvvmActivity<ActivityScanResultBinding> {

    private ScanResultListAdapter mResultListAdapter;
    /**
     * Passed to the adapter in setupView, so the entries added in initData are what the list
     * shows; assigning a new list here would detach it from the adapter.
     */
    private List<ScanResultEntity> mList = new ArrayList<>();

    public static void start(Activity activity) {

        Intent intent = new Intent(activity, ScanResultActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.scanResultTitle.searchLlBar.setBackgroundColor(getResources().getColor(R.color.white));
        mDataBinding.scanResultTitle.commonTvTitle.setText("Scan History");
        mDataBinding.scanResultListRlv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.scanResultListRlv.setNestedScrollingEnabled(false);
        mDataBinding.scanResultListRlv.setHasFixedSize(true);

        mResultListAdapter = new ScanResultListAdapter(mList);
        mDataBinding.scanResultListRlv.setAdapter(mResultListAdapter);

    }

    @Override
    protected void onBindListener() {
        mDataBinding.scanResultTitle.commonIvBack.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void initData() {
        ScanResultEntity notDetailItem = new ScanResultEntity();
        ScanResultEntity detailItem = new ScanResultEntity();
        ScanResultEntity onlineItem = new ScanResultEntity();

        // Each value must match a key registered by addItemType in ScanResultListAdapter: 0 for
        // the not-detail layout, 1 for the detail layout, 2 for the online layout.
        notDetailItem.setItemType(0);
        detailItem.setItemType(1);
        onlineItem.setItemType(2);

        mList.add(notDetailItem);
        mList.add(detailItem);
        mList.add(onlineItem);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }


    private static class ScanResultListAdapter extends BaseMultiItemQuickAdapter<ScanResultEntity, BaseViewHolder> {


        public ScanResultListAdapter(List<ScanResultEntity> list) {
            super(list);

            addItemType(0, R.layout.item_scan_result_not_detail_list);
            addItemType(1, R.layout.item_scan_result_list);
            addItemType(2, R.layout.item_scan_result_online_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScanResultEntity item) {
            // New layout params on every bind, so margins from an item previously bound to a
            // recycled view are not carried over.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            marginLayoutParams.topMargin = DisplayUtil.dpToPx(12);
            marginLayoutParams.leftMargin = DisplayUtil.dpToPx(12);
            marginLayoutParams.rightMargin = DisplayUtil.dpToPx(12);
            marginLayoutParams.bottomMargin = 0;

            // Only the last position gets a bottom margin. With the three entries from initData,
            // positions 0 and 1 get 12dp top, left and right with 0 bottom, and position 2 also
            // gets 12dp at the bottom, leaving space after the last card.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                marginLayoutParams.bottomMargin = DisplayUtil.dpToPx(12);

            }

            helper.itemView.setLayoutParams(marginLayoutParams);

            switch (item.getItemType()) {

                default:
                    break;
            }

        }
    }
}
