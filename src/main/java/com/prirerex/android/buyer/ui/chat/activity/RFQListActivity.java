package com.prirerex.android.buyer.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityRfqListBinding;
import com.prirerex.android.buyer.entity.RFIListCountEntity;
import com.prirerex.android.buyer.entity.RFQEntity;
import com.prirerex.android.buyer.tcagent.event.RFQListEvent;
import com.prirerex.android.buyer.ui.chat.adapter.RFQListAdapter;
import com.prirerex.android.buyer.ui.chat.view.InquerySelectView;
import com.prirerex.android.buyer.ui.chat.view.RfqSelectView;
import com.prirerex.android.buyer.ui.common.CommonH5Activity;
import com.prirerex.android.buyer.ui.common.RfqSaveIds;
import com.prirerex.android.buyer.viewmodels.RFQListViewModel;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RFQListActivity extends BaseMvvmActivity<ActivityRfqListBinding> implements View.OnClickListener {
    private RFQListViewModel mRFQListViewModel;
    private RFQListAdapter mRFQListAdapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RFQListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rfq_list;
    }

    @Override
    public String getTCAgentPageName() {
        return "RFQListPage";
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        setStartRequestData();
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rfqListRlv.setLayoutManager(layoutManager);
        mDataBinding.rfqTitleLayout.commonIvBack.setOnClickListener((v -> finish()));
        mDataBinding.rfqTitleLayout.commonTvTitle.setText("RFQ");
        mDataBinding.rfqTitleLayout.commonTvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.rfqTitleLayout.commonTvConfirm.setText("Post");
        mDataBinding.rfqTitleLayout.commonTvConfirm.setBackgroundResource(R.drawable.bg_btn_rfq_post);
        mDataBinding.rfqTitleLayout.commonTvConfirm.setOnClickListener(this);

        mRFQListViewModel = ViewModelProviders.of(this).get(RFQListViewModel.class);
        mRFQListViewModel.getRFQList().observe(this, new Observer<List<RFQEntity>>() {
            @Override
            public void onChanged(List<RFQEntity> rfqEntities) {
                mRFQListAdapter.notifyDataSetChanged();
            }
        });

        mRFQListViewModel.getDataStatus().observe(this, new Observer<BaseViewModel.DataStatus>() {
            @Override
            public void onChanged(BaseViewModel.DataStatus dataStatus) {
                if(dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                    mDataBinding.rfqSrlList.finishRefresh(0);
                    mDataBinding.rfqSrlList.finishLoadMore(0);
                }
                switch (dataStatus) {
                    case DEFAULT:
                        break;
                    case ALLDATA:
                        mDataBinding.rfqSrlList.setEnableLoadMore(false);
                        break;
                    case NODATA:
                        setDataEmpty();
                        break;
                    case ERROR:
                        mLoadingState.setValue(false);
                        break;
                    case SUCCESS:
                        mDataBinding.rfqSrlList.setEnableLoadMore(true);
                        mLoadingState.setValue(false);
                        break;
                }
            }
        });

        mRFQListViewModel.getRFQCount().observe(this, new Observer<RFIListCountEntity>() {

            @Override
            public void onChanged(RFIListCountEntity count) {

                mDataBinding.rfqSelectView.updateCount(count.inboxCount, count.unreadCount, count.sentCount);
                switch (mRFQListViewModel.getSelectType()) {
                    case Inbox:
                        mDataBinding.rfqTvType.setText(mDataBinding.rfqSelectView.getText(InquerySelectView.SelectType.Inbox));
                        break;
                    case Unread:
                        mDataBinding.rfqTvType.setText(mDataBinding.rfqSelectView.getText(InquerySelectView.SelectType.Unread));
                        break;
                    case Sent:
                        mDataBinding.rfqTvType.setText(mDataBinding.rfqSelectView.getText(InquerySelectView.SelectType.Sent));
                        break;
                }
            }
        });

        //切换类型监听
        mDataBinding.rfqSelectView.setOnTypeSelectListener(new RfqSelectView.OnTypeSelectListener() {
            @Override
            public void onItemClick(RfqSelectView.SelectType type) {
                switch (type) {
                    case Inbox: //收件箱
                        setStartRequestData();
                        mDataBinding.rfqTvType.setText(mDataBinding.rfqSelectView.getText(InquerySelectView.SelectType.Inbox));
                        mRFQListViewModel.setSelectType(RfqSelectView.SelectType.Inbox);
                        mRFQListAdapter.setSelectType(RfqSelectView.SelectType.Inbox);
                        mDataBinding.rfqSrlList.setEnableRefresh(true);
                        mDataBinding.rfqSrlList.autoRefresh();
                        break;
                    case Sent: //发件箱
                        setStartRequestData();
                        mDataBinding.rfqTvType.setText(mDataBinding.rfqSelectView.getText(InquerySelectView.SelectType.Sent));
                        mRFQListViewModel.setSelectType(RfqSelectView.SelectType.Sent);
                        mRFQListAdapter.setSelectType(RfqSelectView.SelectType.Sent);
                        mDataBinding.rfqSrlList.setEnableRefresh(true);
                        mDataBinding.rfqSrlList.autoRefresh();
                        break;
                    case Unread: //未读箱
                        setStartRequestData();
                        mDataBinding.rfqTvType.setText(mDataBinding.rfqSelectView.getText(InquerySelectView.SelectType.Unread));
                        mRFQListViewModel.setSelectType(RfqSelectView.SelectType.Unread);
                        mRFQListAdapter.setSelectType(RfqSelectView.SelectType.Unread);
                        mDataBinding.rfqSrlList.setEnableRefresh(true);
                        mDataBinding.rfqSrlList.autoRefresh();
                        break;
                }
            }
        });

        mRFQListAdapter = new RFQListAdapter(mRFQListViewModel.getRFQList().getValue());
        mRFQListAdapter.setOnItemClickListener(new RFQListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RFQEntity item) {

            }
        });
        mRFQListAdapter.setOnItemLongClickListener(new RFQListAdapter.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, RFQEntity item) {
                deleteRfq(item);
            }
        });
        mRFQListAdapter.setOnMoreClickListener(new RFQListAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View view, int position, RFQEntity item) {
                if (item.isShowedMore()) {
                    item.setShowedMore(false);
                    mRFQListAdapter.notifyItemChanged(position);
                } else {
                    if (item.getQuotations() != null && item.getQuotations().size() > 0) {
                        item.setShowedMore(true);
                        mRFQListAdapter.notifyItemChanged(position);
                    }else {
                        mRFQListViewModel.getRfqListResult(false);
                    }
                }

            }
        });

        mRFQListAdapter.setOnCompareClickListener((view, position, item) -> {
            String token = UserManage.getToken();
            String saveIds = RfqSaveIds.getContainId(item.getRequestId());
            List<String> compareList = new ArrayList<>();
            if (item.getQuotations().size() <= 6) { //最大值6个
                for (int i = 0; i < item.getQuotations().size(); i++) {
                    compareList.add(item.getQuotations().get(i).getQuotationId());
                }
            } else {
                if (!TextUtils.isEmpty(saveIds)) {
                    compareList = new Gson().fromJson(saveIds, new TypeToken<List<String>>() {
                    }.getType());
                }
                int size = compareList == null ? 0 : compareList.size();
                int i = 0;
                while (size < 6 && size < item.getQuotations().size()) {
                    compareList.add(item.getQuotations().get(i).getQuotationId());
                    size = compareList.size();
                    i++;
                }
            }
            RfqSaveIds.saveId(item.getRequestId(), GsonUtils.toJson(compareList));
            RFQListEvent.onRfqCompareBtn();
            CommonH5Activity.startForResult(this, ConfigHelp.getRfqCompareUrl() + "?token=" + token
                    + "&quotationIds=" + StringUtil.ListToString(compareList, ","), String.format(Locale.CHINA, "Compare RFQs (%d)", compareList.size()), false, item.getRequestId());
        });
        mDataBinding.rfqListRlv.setAdapter(mRFQListAdapter);
        mDataBinding.rfqAppBarLayout.setOnClickListener(this);
        // 启用列表惯性滑动到底部时自动加载更多
        mDataBinding.rfqSrlList.setEnableAutoLoadMore(true);
        mDataBinding.rfqSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mDataBinding.rfqSrlList.setEnableLoadMore(true);
                mRFQListViewModel.getRfqListResult(true);
                mRFQListViewModel.getRFQListCountResult();
                LiveEventBus.get("bus_rfi_rfq_count").post("");
            }
        });
        mDataBinding.rfqSrlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRFQListViewModel.getRfqListResult(false);
            }
        });
        mDataBinding.rfqSrlList.autoRefresh();
    }

    /**
     * 删除RFQ
     */
    private void deleteRfq(RFQEntity item) {

        final CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance();
        commonDialogFragment
                .layoutRes(R.layout.common_dialog_alert)
                .isCancelOutside(false)
                .location(CommonDialogFragment.CENTER);
        commonDialogFragment.show(getSupportFragmentManager(), "delDialog");
        commonDialogFragment.setOnViewCreatedListener(new CommonDialogFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated(View v) {
                TextView title = v.findViewById(R.id.dialogTvTitle);
                title.setText("Delete RFQ");
                TextView msg = v.findViewById(R.id.dialogTvMsg);
                msg.setText("Do you want to delete this RFQ and related messages?");
                TextView confirm = v.findViewById(R.id.dialogTvConfirm);
                confirm.setText("Delete");
                confirm.setOnClickListener((view -> {
                    commonDialogFragment.dismissAllowingStateLoss();
                }));
                TextView cancel = v.findViewById(R.id.dialogTvCancel);
                cancel.setOnClickListener((view -> {
                    commonDialogFragment.dismissAllowingStateLoss();
                }));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonTvConfirm:
                GetQuoteActivity.start(this);
                break;
            case R.id.rfqAppBarLayout:
                mDataBinding.rfqSelectView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 加载初始数据为空
     */
    private void setDataEmpty() {
        mLoadingState.setValue(false);
        mDataBinding.rfqSrlList.setVisibility(View.GONE);
        mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        mDataBinding.tvEmpty.setText(getString(R.string.no_data));
    }

    /**加载数据出错*/
    private void setDataRequestError() {
        mLoadingState.setValue(false);
        mDataBinding.rfqSrlList.setVisibility(View.GONE);
        mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        mDataBinding.tvEmpty.setText(getString(R.string.load_error));
    }

    /**开始加载数据*/
    private void setStartRequestData() {
        mLoadingState.setValue(false);
        mDataBinding.rfqSrlList.setVisibility(View.VISIBLE);
        mDataBinding.tvEmpty.setVisibility(View.GONE);

    }

    @Override
    public void initData() {

    }
}
