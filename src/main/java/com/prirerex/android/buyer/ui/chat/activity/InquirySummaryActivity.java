/*
 * Shows a summary of the buyer's inquiries in a RecyclerView with a header row and a more icon in
 * the title bar. InquirySummaryViewModel fetches the data, its list LiveData feeds the adapter and
 * its status LiveData clears the loading indicator. setupView must run before initData, because
 * initData uses the view model that setupView creates and then starts the request while raising
 * the loading flag. Most of the setup tunes the list for smooth drawing: no item animations, a
 * larger view cache and image loads paused while scrolling.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityInquirySummaryBinding;
import com.prirerex.android.buyer.entity.InquiryEntity;
import com.prirerex.android.buyer.ui.chat.adapter.InquirySummaryItemDecoration;
import com.prirerex.android.buyer.ui.chat.adapter.InquirySummaryListAdapter;
import com.prirerex.android.buyer.viewmodels.InquirySummaryViewModel;

import java.util.List;

public class InquirySummaryActivity extends BaseMvvmActivity<ActivityInquirySummaryBinding> {

    /**
     * 询盘Summary
     */
    private InquirySummaryViewModel mInquirySummaryViewModel;
    /**
     * Created at the end of setupView; the list observer uses it only once data arrives.
     */
    private InquirySummaryListAdapter adapter;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, InquirySummaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.inquiryTitleLayout.commonTvTitle.setText("Inquiries Summary");
        mDataBinding.inquiryTitleLayout.commonIvBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.inquiryTitleLayout.searchLlBar.setBackgroundColor(getResources().getColor(R.color.white));
        mDataBinding.inquiryTitleLayout.commonIvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.inquiryTitleLayout.commonIvConfirm.setImageResource(R.mipmap.icon_more_gundong);
        mInquirySummaryViewModel = ViewModelProviders.of(this).get(InquirySummaryViewModel.class);
        mInquirySummaryViewModel.getInquiryList().observe(this, new Observer<List<InquiryEntity>>() {
            @Override
            public void onChanged(List<InquiryEntity> inquiryEntities) {
                // The new list is handed over as a whole; the adapter decides how to redraw it.
                adapter.setInquiryList(inquiryEntities);
            }
        });
        mInquirySummaryViewModel.getDataStatus().observe(this, new Observer<BaseViewModel.DataStatus>() {
            @Override
            public void onChanged(BaseViewModel.DataStatus dataStatus) {
                // Any status posted after the request clears the loading flag that initData sets.
                switch (dataStatus) {
                    case SUCCESS:
                        mLoadingState.setValue(false);
                        break;
                    case NODATA:
                        mLoadingState.setValue(false);
                        break;
                    default:
                        mLoadingState.setValue(false);
                        break;
                }
            }
        });
        // Stops the list from taking part in nested scrolling with its parent views.
        mDataBinding.inquiryRvSummary.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip a full
        // relayout on updates.
        mDataBinding.inquiryRvSummary.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready before they go to the shared recycled pool.
        mDataBinding.inquiryRvSummary.setItemViewCacheSize(20);
        mDataBinding.inquiryRvSummary.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.inquiryRvSummary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pauses Glide's application-scoped requests while the list moves and resumes them
                // once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getApplicationContext()).resumeRequests();
                } else {
                    Glide.with(getApplicationContext()).pauseRequests();
                }
            }
        });
        mDataBinding.inquiryRvSummary.setFocusable(false);
        // All animation durations are zero and change animations are disabled below, so updated
        // rows redraw in place without a cross-fade.
        mDataBinding.inquiryRvSummary.getItemAnimator().setAddDuration(0);
        mDataBinding.inquiryRvSummary.getItemAnimator().setChangeDuration(0);
        mDataBinding.inquiryRvSummary.getItemAnimator().setMoveDuration(0);
        mDataBinding.inquiryRvSummary.getItemAnimator().setRemoveDuration(0);
        // The 12 dp spacing is converted to pixels for the current screen density before it
        // reaches the decoration.
        mDataBinding.inquiryRvSummary.addItemDecoration(new InquirySummaryItemDecoration(DisplayUtil.dpToPx(12.0F)));
        ((SimpleItemAnimator) mDataBinding.inquiryRvSummary.getItemAnimator()).setSupportsChangeAnimations(false);
        // The header is inflated against the header container for its layout params but not
        // attached, because addHeaderView does the attaching.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_inquiry_summary_header, mDataBinding.inquiryRvSummary.getHeaderContainer(), false);
        mDataBinding.inquiryRvSummary.addHeaderView(headerView);
        adapter = new InquirySummaryListAdapter();
        mDataBinding.inquiryRvSummary.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mInquirySummaryViewModel.getInquiryResult(true);
        // The loading flag is raised right after the request starts and cleared by the status
        // observer.
        mLoadingState.setValue(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_summary;
    }

}
