/*
 * Shows the list of trade show confirmations as banner images and opens the details screen for a
 * tapped row. setupView creates the view model and the adapter, with a 1 px header above the first
 * row. initData starts the load 300 ms after posting to the list view. onBindObserve pushes
 * results into the adapter and ends the loading state once the status leaves DEFAULT. On SUCCESS
 * it also adds a single end-of-list footer.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityTradeShowConfirmationsBinding;
import com.prirerex.android.buyer.entity.TradeShowConfirmationEntity;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.viewmodels.TradeShowConfirmationViewModel;

public class TradeShowConfirmationsListActivity extends BaseMvvmActivity<ActivityTradeShowConfirmationsBinding> {

    private TradeShowConfirmationViewModel mViewModel;
    private TradeShowListAdapter mTradeShowListAdapter;


    public static void onStart(Activity activity) {
        activity.startActivity(new Intent(activity, TradeShowConfirmationsListActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_show_confirmations;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        // The view model is created here, before onBindListener and onBindObserve use it.
        mViewModel = ViewModelProviders.of(this).get(TradeShowConfirmationViewModel.class);
        mDataBinding.tradeShowTitle.commonTvTitle.setText("Trade Show Confirmations");
        mDataBinding.tradeShowTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.tradeShowRlv.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider drawn from the 12-unit divider drawable between rows.
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_drawble_12));
        mDataBinding.tradeShowRlv.addItemDecoration(decoration);

        mTradeShowListAdapter = new TradeShowListAdapter();
        mDataBinding.tradeShowRlv.setAdapter(mTradeShowListAdapter);

        // An empty header one pixel high and full width, placed above the first item.
        View header = new View(this);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTradeShowListAdapter.addHeaderView(header);

    }

    @Override
    protected void onBindListener() {
        mDataBinding.tradeShowTitle.commonIvBack.setOnClickListener(v -> {
            finish();
        });
        mTradeShowListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null result means there is no entity for that position, so the tap is ignored.
            // Otherwise the same lookup runs again to get the entity that is passed on.
            if (mViewModel.getTradeShowId(position) == null) {
                return;
            }
            TradeShowConfirmationsDetailsActivity.onStart(this, mViewModel.getTradeShowId(position));
        });
    }

    @Override
    public void initData() {
        // The load starts 300 ms after being posted to the RecyclerView, with the loading state
        // set to true first.
        mDataBinding.tradeShowRlv.postDelayed(() -> {
            mLoadingState.setValue(true);
            mViewModel.getTradeShowExhibitorConfirmationList();
        }, 300);
    }

    @Override
    protected void onBindObserve() {
        mViewModel.getTradeShowConfirmationListLiveData().observe(this, results -> {
            // Each emission replaces the adapter's whole data set.
            mTradeShowListAdapter.setNewData(results);
        });
        mViewModel.getTradeShowConfirmationDataStatus().observe(this, dataStatus -> {
            // Any status other than DEFAULT ends the loading state, including failures; only
            // SUCCESS adds the end footer.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
            switch (dataStatus) {
                case SUCCESS:
                    showLoadEndUI();
                    break;
                default:
                    break;
            }
        });
    }

    private void showLoadEndUI() {
        // Existing footers are removed first, so repeated SUCCESS updates leave exactly one
        // end-of-list footer.
        mTradeShowListAdapter.removeAllFooterView();
        View viewLoadListEnd = View.inflate(this, R.layout.item_trade_show_list_end, null);
        mTradeShowListAdapter.addFooterView(viewLoadListEnd);
    }

    /**
     * Binds each row from the item_trade_show_list layout.
     */
    private static class TradeShowListAdapter extends BaseQuickAdapter<TradeShowConfirmationEntity, BaseViewHolder> {

        public TradeShowListAdapter() {
            super(R.layout.item_trade_show_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradeShowConfirmationEntity item) {
            // Only the banner image is bound; the same mipmap is passed for both drawable
            // arguments of displayThumbnail.
            ImageLoader.get().displayThumbnail((ImageView) helper.getView(R.id.tradeShowIvBanner), item.getImage(),
                    R.mipmap.home_top_banner, R.mipmap.home_top_banner);
        }
    }
}
