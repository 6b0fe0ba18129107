/*
 * Shows the buyer's inquiries as a pull-to-refresh, paged list that can be filtered by Inbox,
 * Unread or Sent. setupView wires everything: InquiryListViewModel holds the list, counts, current
 * filter and a load status, and each LiveData observer pushes those into the adapter, the selector
 * view and the refresh layout. Refresh and load-more gestures call back into the view model, so
 * data flows gesture → view model request → LiveData → observer → views. The adapter is built on
 * the view model's own list object, and the view model's selected type decides both the request
 * filter and how a tapped row opens its detail screen.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityInquiryListBinding;
import com.prirerex.android.buyer.entity.RFIListCountEntity;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIThreadListEntity;
import com.prirerex.android.buyer.ui.chat.adapter.InquiryListAdapter;
import com.prirerex.android.buyer.ui.chat.view.InquerySelectView;
import com.prirerex.android.buyer.viewmodels.InquiryListViewModel;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InquiryListActivity extends BaseMvvmActivity<ActivityInquiryListBinding> implements View.OnClickListener {
    /**
     * 列表
     */
    private InquiryListViewModel mInquiryListViewModel;
    /**
     * Created later in setupView than the observers that use it; the observers only touch it once
     * LiveData delivers a value.
     */
    private InquiryListAdapter mInquiryListAdapter;

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context) {
        // Only the target class is set, with no extras, so the screen always opens on its default
        // filter.
        Intent intent = new Intent();
        intent.setClass(context, InquiryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        // Starts with the list visible and the empty text hidden, before any data has loaded.
        setStartRequestData();
        mDataBinding.inquiryTitleLayout.commonIvBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.inquiryTitleLayout.commonTvTitle.setText("Inquiries");
        mInquiryListViewModel = ViewModelProviders.of(this).get(InquiryListViewModel.class);
        // The argument is ignored: the adapter keeps the list object it got at construction, so
        // this only asks it to redraw with the current filter.
        mInquiryListViewModel.getInquiryList().observe(this, new Observer<List<RFIListResultEntity.RFIListEntity>>() {
            @Override
            public void onChanged(List<RFIListResultEntity.RFIListEntity> inquiryListEntities) {
                mInquiryListAdapter.updateSelectType(mInquiryListViewModel.getSelectType());
                mInquiryListAdapter.notifyDataSetChanged();
            }
        });
        mInquiryListViewModel.getInquiryCount().observe(this, new Observer<RFIListCountEntity>() {
            @Override
            public void onChanged(RFIListCountEntity rfiListCountEntity) {
                // Pushes all three counts into the selector, then reapplies the label for the
                // active filter so the header text matches the selector's text for that type.
                mDataBinding.inquirySvSelect.updateCount(rfiListCountEntity.inboxCount, rfiListCountEntity.unreadCount, rfiListCountEntity.sentCount);
                switch (mInquiryListViewModel.getSelectType()) {
                    case Inbox:
                        mDataBinding.inquiryTvType.setText(mDataBinding.inquirySvSelect.getText(InquerySelectView.SelectType.Inbox));
                        break;
                    case Unread:
                        mDataBinding.inquiryTvType.setText(mDataBinding.inquirySvSelect.getText(InquerySelectView.SelectType.Unread));
                        break;
                    case Sent:
                        mDataBinding.inquiryTvType.setText(mDataBinding.inquirySvSelect.getText(InquerySelectView.SelectType.Sent));
                        break;
                    default:
                        break;
                }
            }
        });
        mInquiryListViewModel.getDataStatus().observe(this, new Observer<BaseViewModel.DataStatus>() {
            @Override
            public void onChanged(BaseViewModel.DataStatus dataStatus) {
                // Any real status ends the refresh and load-more animations with no delay; DEFAULT
                // leaves them running.
                if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                    mDataBinding.inquirySrlList.finishRefresh(0);
                    mDataBinding.inquirySrlList.finishLoadMore(0);
                }
                switch (dataStatus) {
                    case NODATA:
                        // NODATA swaps the list for the empty text until setStartRequestData shows
                        // it again.
                        setDataEmpty();
                        break;
                    case SUCCESS:
                        // SUCCESS means more pages may follow, so load-more is turned back on and
                        // the loading flag cleared.
                        mDataBinding.inquirySrlList.setEnableLoadMore(true);
                        mLoadingState.setValue(false);
                        break;
                    case ALLDATA:
                        // ALLDATA turns off load-more so the footer stops asking for pages past
                        // the last one.
                        mDataBinding.inquirySrlList.setEnableLoadMore(false);
                        break;
                    default:
                        break;
                }
            }
        });

        mDataBinding.inquirySvSelect.setOnTypeSelectListener(new InquerySelectView.OnTypeSelectListener() {
            @Override
            public void onItemClick(InquerySelectView.SelectType type) {
                switch (type) {
                    case Inbox:
                        // Each branch does the same steps: show the list, set the label, store the
                        // filter in the view model, then refresh, so the refresh requests data for
                        // the new filter.
                        setStartRequestData();
                        mDataBinding.inquiryTvType.setText(mDataBinding.inquirySvSelect.getText(InquerySelectView.SelectType.Inbox));
                        mInquiryListViewModel.setSelectType(InquerySelectView.SelectType.Inbox);
                        mDataBinding.inquirySrlList.setEnableRefresh(true);
                        mDataBinding.inquirySrlList.autoRefresh();
                        break;
                    case Unread:
                        setStartRequestData();
                        mDataBinding.inquiryTvType.setText(mDataBinding.inquirySvSelect.getText(InquerySelectView.SelectType.Unread));
                        mInquiryListViewModel.setSelectType(InquerySelectView.SelectType.Unread);
                        mDataBinding.inquirySrlList.setEnableRefresh(true);
                        mDataBinding.inquirySrlList.autoRefresh();
                        break;
                    case Sent:
                        setStartRequestData();
                        mDataBinding.inquiryTvType.setText(mDataBinding.inquirySvSelect.getText(InquerySelectView.SelectType.Sent));
                        mInquiryListViewModel.setSelectType(InquerySelectView.SelectType.Sent);
                        mDataBinding.inquirySrlList.setEnableRefresh(true);
                        mDataBinding.inquirySrlList.autoRefresh();
                        break;
                    default:
                        break;
                }
            }
        });
        mDataBinding.inquiryRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the LiveData's current list instance, the same object the list
        // observer later redraws.
        mInquiryListAdapter = new InquiryListAdapter(mInquiryListViewModel.getInquiryList().getValue());
        mInquiryListAdapter.setOnItemClickListener(new InquiryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, RFIListResultEntity.RFIListEntity inquiryListEntity) {
                // For example, 3 supplier replies across 2 threads take this branch; 1 reply or a
                // single thread falls to the else and only marks the row read.
                if (inquiryListEntity.getNumberOfSupplierReplies() > 1 && inquiryListEntity.getNumberOfThreads() > 1) {
                    inquiryListEntity.setReaded(true);
                    // Only when the thread list is expanded and loaded is a matching thread marked
                    // read.
                    if (inquiryListEntity.isShowedMore() && inquiryListEntity.getSupplierRFIThreadList() != null && inquiryListEntity.getSupplierRFIThreadList().size() > 0) {
                        for (RFIThreadListEntity rfiThreadListEntity : inquiryListEntity.getSupplierRFIThreadList()) {
                            // The thread id is turned into a string and compared
                            // case-insensitively with the latest thread id; the loop stops at the
                            // first match.
                            if (inquiryListEntity.getLatestThreadId().equalsIgnoreCase(rfiThreadListEntity.getThreadId().toString())) {
                                rfiThreadListEntity.setHasRead(true);
                                break;
                            }
                        }
                    }
                } else {
                    inquiryListEntity.setReaded(true);
                }
                // Redraws just the tapped row so its read state shows before the detail screen
                // opens.
                mInquiryListAdapter.notifyItemChanged(pos);
                InquerySelectView.SelectType type = mInquiryListViewModel.getSelectType();
                // The Sent filter opens the detail with true; every other filter passes false.
                switch (type) {
                    case Sent:
                        InquiryDetailActivity.start(InquiryListActivity.this, inquiryListEntity, true);
                        break;
                    default:
                        InquiryDetailActivity.start(InquiryListActivity.this, inquiryListEntity, false);
                        break;
                }
            }
        });
        mInquiryListAdapter.setOnItemLongClickListener(new InquiryListAdapter.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View v, int pos, RFIListResultEntity.RFIListEntity inquiryListEntity) {
            }
        });
        mInquiryListAdapter.setOnMoreClickListener(new InquiryListAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View v, int pos, RFIListResultEntity.RFIListEntity inquiryListEntity) {
                // An expanded row collapses at once without any request.
                if (inquiryListEntity.isShowedMore()) {
                    inquiryListEntity.setShowedMore(false);
                    mInquiryListAdapter.notifyItemChanged(pos);
                } else {
                    // Threads already loaded are shown at once; otherwise the view model is asked
                    // to fetch them and the flag is left unchanged here.
                    if (inquiryListEntity.getSupplierRFIThreadList() != null && inquiryListEntity.getSupplierRFIThreadList().size() > 0) {
                        inquiryListEntity.setShowedMore(true);
                        mInquiryListAdapter.notifyItemChanged(pos);
                    } else {
                        mInquiryListViewModel.getInquiryThreadListResult(inquiryListEntity);
                    }
                }
            }
        });
        mDataBinding.inquiryRvList.setAdapter(mInquiryListAdapter);

        // The header bar's click is handled in onClick, which reveals the type selector.
        mDataBinding.inquiryAbl.setOnClickListener(this);
        mDataBinding.inquirySrlList.autoRefresh();
        // Lets the layout trigger load-more by itself when the list is scrolled near its end.
        mDataBinding.inquirySrlList.setEnableAutoLoadMore(true);
        mDataBinding.inquirySrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts paging over, so load-more is re-enabled even if ALLDATA had
                // turned it off.
                mDataBinding.inquirySrlList.setEnableLoadMore(true);
                // Passes true for a refresh and false for load-more, and also re-requests the
                // counts.
                mInquiryListViewModel.getInquiryResult(true);
                mInquiryListViewModel.getRFIListCountResult();
                // Posts an empty payload on the "bus_rfi_rfq_count" key so any observer of that
                // key elsewhere can update its counts.
                LiveEventBus
                        .get("bus_rfi_rfq_count")
                        .post("");
            }
        });
        mDataBinding.inquirySrlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page with the current filter; the status observer later ends
                // the load-more animation.
                mInquiryListViewModel.getInquiryResult(false);
                mInquiryListViewModel.getInquiryCount();
            }
        });
    }

    //删除询盘
    private void deleteInquiry(RFIListResultEntity.RFIListEntity inquiryListEntity) {
        // Builds a centred alert that can't be closed by tapping outside; its texts are filled in
        // once the dialog's view exists.
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance();
        commonDialogFragment.layoutRes(R.layout.common_dialog_alert)
                .isCancelOutside(false)
                .location(CommonDialogFragment.CENTER);
        commonDialogFragment.show(getSupportFragmentManager(), "delDialog");
        commonDialogFragment.setOnViewCreatedListener(new CommonDialogFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated(View view) {
                TextView dialogTvTitle = view.findViewById(R.id.dialogTvTitle);
                dialogTvTitle.setText("Delete Chat");
                TextView dialogTvMsg = view.findViewById(R.id.dialogTvMsg);
                dialogTvMsg.setText("Do you want to delete this conversation?");
                TextView dialogTvConfirm = view.findViewById(R.id.dialogTvConfirm);
                dialogTvConfirm.setText("Delete");
                // Both buttons dismiss with dismissAllowingStateLoss, which does not throw if the
                // activity's state was already saved.
                dialogTvConfirm.setOnClickListener(v -> {
                    commonDialogFragment.dismissAllowingStateLoss();
                });
                TextView dialogTvCancel = view.findViewById(R.id.dialogTvCancel);
                dialogTvCancel.setOnClickListener(v -> {
                    commonDialogFragment.dismissAllowingStateLoss();
                });
            }
        });
    }

    /**
     * Hides the refresh layout entirely and shows the no-data string in its place.
     */
    private void setDataEmpty() {
        mLoadingState.setValue(false);
        mDataBinding.inquirySrlList.setVisibility(View.GONE);
        mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        mDataBinding.tvEmpty.setText(getString(R.string.no_data));
    }

    /**
     * Undoes setDataEmpty so a new request's results are visible, and clears the loading flag.
     */
    private void setStartRequestData() {
        mLoadingState.setValue(false);
        mDataBinding.inquirySrlList.setVisibility(View.VISIBLE);
        mDataBinding.tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inquiryAbl:
                // Only makes the selector visible; nothing in this file hides it again.
                mDataBinding.inquirySvSelect.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public String getTCAgentPageName() {
        return "RFIListPage";
    }
}
