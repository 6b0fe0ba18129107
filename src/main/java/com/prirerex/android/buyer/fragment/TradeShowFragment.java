package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshSwipeListView;
import com.pelderex.pulltorefresh.library.swipe.SwipeListView;
import com.prirerex.android.buyer.activity.TradeShowHomeDetailActivity;
import com.prirerex.android.buyer.activity.TradeshowHomeLevel2Activity;
import com.prirerex.android.buyer.adapter.TradeShowHomeAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.TradeShowHomeBean;
import com.prirerex.android.buyer.db.TradeShowHomeDBUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The trade shows tab of the legacy main screen: the top level of the trade show list (parent
 * "0"), pulled from the server and cached for use without a network. A show with sub-shows opens
 * the second level, a leaf show its home page.
 */
public class TradeShowFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    static final String ROOT_PARENT_ID = "0";

    PullToRefreshSwipeListView listView;
    LinearLayout noDataLayout;
    TextView noDataText;
    TradeShowHomeAdapter listAdapter;
    List<TradeShowHomeBean> tradeShowHomeList;
    int dataType;

    @Override
    protected int getLayoutId() {
        return R.layout.trade_show_home_fragment_layout;
    }

    @Override
    protected void initViews() {
        View root = getView();
        listView = (PullToRefreshSwipeListView) root.findViewById(R.id.tsh_listview);
        noDataLayout = (LinearLayout) root.findViewById(R.id.noDataLayout);
        noDataText = (TextView) root.findViewById(R.id.noDataTv);
        listAdapter = new TradeShowHomeAdapter(getActivity(), R.layout.trade_show_home_list_item_layout);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SwipeListView> refreshView) {
                loadTradeShows(false);
            }
        });
        listView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                listAdapter.setListWidth(right - left));
    }

    @Override
    protected void initData() {
        loadTradeShows(true);
    }

    private void loadTradeShows(boolean showLoading) {
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            if (showLoading) {
                CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
            }
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSF_HOME_LIST));
        } else {
            updateTradeShows(TradeShowHomeDBUtil.getTradeShowHomeList(ROOT_PARENT_ID),
                    ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
            listView.onRefreshComplete();
        }
    }

    private void updateTradeShows(List<TradeShowHomeBean> tradeShowHomeBeans, int type) {
        tradeShowHomeList = tradeShowHomeBeans == null ? new ArrayList<TradeShowHomeBean>() : tradeShowHomeBeans;
        dataType = type;
        noDataLayout.setVisibility(View.GONE);
        listAdapter.clear();
        if (tradeShowHomeList.size() > 0) {
            listAdapter.addAll(tradeShowHomeList);
        } else {
            EmptyStateHelper.showEmptyView(getActivity(), noDataLayout, noDataText, dataType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.TSF_HOME_LIST) {
            BaseHttpRequest.getHttpRequest().execTradeShowHomeList(ROOT_PARENT_ID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeShowHomeListEvent result) {
        CommonUtil.dismissLoadingDialog();
        if ("0".equals(result.resultCode)) {
            List<TradeShowHomeBean> beans = JSON.parseArray(result.resultMessage, TradeShowHomeBean.class);
            if (beans != null) {
                for (TradeShowHomeBean bean : beans) {
                    bean.setParentId(ROOT_PARENT_ID);
                }
                TradeShowHomeDBUtil.storeTradeShowHomeList(beans, ROOT_PARENT_ID);
            }
            updateTradeShows(beans, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        } else if ("5".equals(result.resultCode)) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSF_HOME_LIST));
            return;
        } else {
            updateTradeShows(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        }
        listView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The pull-to-refresh header takes the first row, so position 1 is item 0.
        int index = position - 1;
        if (index < 0 || index >= listAdapter.getCount()) {
            return;
        }
        TradeShowHomeBean bean = listAdapter.getItem(index);
        if ("1".equals(bean.getIsLeaf())) {
            TradeShowHomeDetailActivity.start(bean.getTsId(), bean.getShowId(),
                    bean.getRegButtonDisplayFlag(), bean.getSearchBoxDisplayFlag());
        } else {
            TradeshowHomeLevel2Activity.launch(bean.getTsId());
        }
    }
}
