/*
 * Shows a ranked product list whose query is set by three inputs: a category picked from a dialog,
 * the top tab strip and a second tab strip placed as the list header. The view model emits the
 * selected category (its key is stored in mSelectKeyStr), the top tab labels, a load status and
 * the product list, and the observers here turn each emission into view updates. Tab selections in
 * either strip go through onRefreshListData, which passes the key, header tab position and top tab
 * position to getTopLanding. The isLoading flag is set there and cleared only when a load status
 * arrives.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.SpannableStringUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityTop20Binding;
import com.prirerex.android.buyer.response.TopLandingResp;
import com.prirerex.android.buyer.response.TopVerticalCategoryListResp;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.buyer.ui.product.CommonDialogUtil;
import com.prirerex.android.buyer.viewmodels.Top20ViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Top20Activity extends BaseMvvmActivity<ActivityTop20Binding> implements View.OnClickListener {
    private ListAdapter listAdapter;

    private Top20ViewModel top20ViewModel;
    private TabLayout tabLayout;
    /**
     * Empty until the select-type LiveData emits a category; until then getTopLanding is called
     * with an empty key.
     */
    private String mSelectKeyStr = "";
    /**
     * Guards onRefreshListData: set when a request starts and cleared only in the DataStatus
     * observer, so a second tab selection during a load sends no request.
     */
    private boolean isLoading;

    public static void onStart(Activity activity) {
        activity.startActivity(new Intent(activity, Top20Activity.class));
    }

    public static void onStart(Context context) {
        context.startActivity(new Intent(context, Top20Activity.class));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a Context that is not an Activity.
     */
    public static void pushStart(Context context) {
        Intent intent = new Intent(context, Top20Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        // The window is made transparent below, so the title bar is pushed down by the status bar
        // height to avoid drawing under it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mDataBinding.top20TitleCLayout.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(this);
        mDataBinding.top20TitleCLayout.setLayoutParams(params);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setLightMode(this);

        top20ViewModel = ViewModelProviders.of(this).get(Top20ViewModel.class);

        // Posted so it runs after layout, when getTop and getMeasuredHeight return real values;
        // the background then spans the status bar, the title and the space down to the top tabs.
        mDataBinding.top20TabLayout.post(() ->
                mDataBinding.topBg.getLayoutParams().height = mDataBinding.top20TabLayout.getTop() + mDataBinding.top20TitleCLayout.getMeasuredHeight() + DisplayUtil.getStatusBarHeight(this));

        // initRecyclerView must come before setHeaderTabLayout, which attaches its header to
        // listAdapter.
        initRecyclerView();
        initTitle();
        onBindObserve();
        setHeaderTabLayout();
    }

    private void initRecyclerView() {
        mDataBinding.top20RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.top20RecyclerView.setHasFixedSize(true);
        listAdapter = new ListAdapter();
        mDataBinding.top20RecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onBindObserve() {
        // When a category is chosen, the selector text becomes visible with its display name and
        // its key is kept for later getTopLanding calls.
        top20ViewModel.getSelectTypeLiveData().observe(this, new Observer<TopVerticalCategoryListResp.VerticalCategoryListBean>() {
            @Override
            public void onChanged(TopVerticalCategoryListResp.VerticalCategoryListBean bean) {
                mDataBinding.top20TvSelectType.setVisibility(View.VISIBLE);
                mSelectKeyStr = bean.getKeyStr();
                mDataBinding.top20TvSelectType.setText(bean.getDisplayName());
            }
        });

        top20ViewModel.getTabStringListLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                setTabLayout(strings);
            }
        });

        // Every status hides the loading indicator and clears isLoading; SUCCESS shows the list,
        // NODATA and ERROR hide it, and any other status only clears the flags.
        top20ViewModel.getDataStatus().observe(this, new Observer<BaseViewModel.DataStatus>() {
            @Override
            public void onChanged(BaseViewModel.DataStatus dataStatus) {
                mLoadingState.setValue(false);
                isLoading = false;
                if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                    mDataBinding.top20RecyclerView.setVisibility(View.VISIBLE);

                } else if (dataStatus == BaseViewModel.DataStatus.NODATA || dataStatus == BaseViewModel.DataStatus.ERROR) {
                    mDataBinding.top20RecyclerView.setVisibility(View.GONE);
                }
            }
        });

        top20ViewModel.getTop20ProductListLiveData().observe(this, new Observer<List<TopLandingResp.Top20ListBean>>() {
            @Override
            public void onChanged(List<TopLandingResp.Top20ListBean> top20ListBeans) {
                // When the first top tab is selected, the tab strip's scroll is reset to its
                // start.
                if (mDataBinding.top20TabLayout.getSelectedTabPosition() == 0) {
                    mDataBinding.top20TabLayout.scrollTo(0, 0);
                }
                listAdapter.setNewData(top20ListBeans);
            }
        });
    }

    private void initTitle() {
        mDataBinding.top20TitleLayout.commonTvTitle.setText(getString(R.string.str_title_top_20_products));
        mDataBinding.top20TitleLayout.commonTvTitle.setTextColor(getResources().getColor(R.color.white));
        mDataBinding.top20TitleLayout.commonIvBack.setImageResource(R.mipmap.icon_back_white);
        mDataBinding.top20TitleLayout.commonIvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.top20TitleLayout.commonIvConfirm.setImageResource(R.mipmap.tab_messages_icon_nor);
    }

    @Override
    protected void onBindListener() {
        mDataBinding.top20TitleLayout.commonIvBack.setOnClickListener(this);
        mDataBinding.top20TitleLayout.commonIvConfirm.setOnClickListener(this);
        mDataBinding.top20TvSelectType.setOnClickListener(this);
        // onBindListener uses listAdapter, so it relies on setupView having run first.
        mDataBinding.top20TabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new top tab always starts at header tab 0. If the header tab then changes to
                // 0, its listener calls onRefreshListData again, but isLoading is already true so
                // no second request is sent.
                onRefreshListData(tab.getPosition(), 0);
                if (tabLayout != null) {
                    tabLayout.getTabAt(0).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // getItem returns the clicked bean; its product id opens the detail screen.
        listAdapter.setOnItemClickListener((adapter, view, position) ->
                ProductDetailActivity.start(this, ((TopLandingResp.Top20ListBean) adapter.getItem(position)).getProductId()));

    }

    @Override
    public void initData() {
        // Starts the category fetch; the category, tab labels and list then arrive through the
        // observers registered in onBindObserve.
        top20ViewModel.getTopVerticalCategoryList();
        mLoadingState.setValue(true);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.commonIvBack) {
            finish();

        } else if (i == R.id.commonIvConfirm) {
            MessageActivity.start(this);

        } else if (i == R.id.top20TvSelectType) {
            onShowVerticalListDialog();

        }
    }

    private void onShowVerticalListDialog() {
        // Nothing happens until the category list has loaded.
        if (top20ViewModel.getTopVerticalList() == null || top20ViewModel.getTopVerticalList().isEmpty()) {
            return;
        }

        List<String> selectNameList = new ArrayList<>();
        for (TopVerticalCategoryListResp.VerticalCategoryListBean typeSelectName : top20ViewModel.getTopVerticalList()) {
            selectNameList.add(typeSelectName.getDisplayName());
        }

        // Passes the current category name so the dialog can mark it; an empty string when none is
        // selected.
        String selectName = top20ViewModel.getSelectType() != null ? top20ViewModel.getSelectType().getDisplayName() : "";
        CommonDialogUtil.onShowSelectTypeDialog(getSupportFragmentManager(), this, selectNameList, selectName, selectIndex ->
        {
            // selectIndex indexes the same list used to build selectNameList, so names and beans
            // line up by position.
            TopVerticalCategoryListResp.VerticalCategoryListBean bean = top20ViewModel.getTopVerticalList().get(selectIndex);
            top20ViewModel.onSelectVerticalTypeName(bean);
            // Rebuilds the top tabs from the chosen category's values, then selecting tab 0 lets
            // the tab listener request data under the new category.
            setTabLayout(bean.getValueData());
            mDataBinding.top20TabLayout.getTabAt(0).select();
        });
    }

    /**
     * Removes all tabs and adds one per string in order; an empty list leaves the strip with no
     * tabs.
     */
    private void setTabLayout(List<String> tabStringList) {
        mDataBinding.top20TabLayout.removeAllTabs();
        for (int index = 0; index < tabStringList.size(); index++) {
            mDataBinding.top20TabLayout.addTab(mDataBinding.top20TabLayout.newTab());
            mDataBinding.top20TabLayout.getTabAt(index).setText(tabStringList.get(index));
        }
    }

    private void setHeaderTabLayout() {
        // Inflated without a parent because the adapter takes it as its header, so it scrolls with
        // the list and sits at adapter position 0.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_top20_header_tablayout, null);
        tabLayout = headerView.findViewById(R.id.top20ViewPageTabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A header tab change keeps the current top tab and changes only the header
                // position of the query.
                int selectPosition = mDataBinding.top20TabLayout.getSelectedTabPosition();
                onRefreshListData(selectPosition, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        listAdapter.setHeaderView(headerView);
    }

    /**
     * Drops the call while a request is in flight, so rapid tab switches don't send overlapping
     * requests.
     */
    private void onRefreshListData(int selectTabPosition, int selectHeaderPosition) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The argument order is key, header position, top tab position.
        top20ViewModel.getTopLanding(mSelectKeyStr, selectHeaderPosition, selectTabPosition);
        mLoadingState.setValue(true);
    }


    @Override
    protected void onDestroy() {
        // Clears any dialog shown through CommonDialogUtil before the activity is destroyed.
        CommonDialogUtil.onClearDialog();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top20;
    }

    @Override
    public String getTCAgentPageName() {
        return "Top20Page";
    }

    /**
     * Static, so it holds no reference to the activity; each row binds one bean to
     * item_top20_list.
     */
    private static class ListAdapter extends BaseQuickAdapter<TopLandingResp.Top20ListBean, BaseViewHolder> {

        public ListAdapter() {
            super(R.layout.item_top20_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopLandingResp.Top20ListBean item) {
            // The flag is compared case-insensitively with "Y"; for direct-order items the first
            // five characters, "order", are replaced by the order icon span.
            if ("Y".toLowerCase().equals(item.getDirectOrderFlag().toLowerCase())) {
                helper.setText(R.id.itemTop20TvTitle, SpannableStringUtil.getTextImageSpannable("order " + item.getShortDescription(), 0, 5, R.mipmap.icon_orderlist));

            } else {
                helper.setText(R.id.itemTop20TvTitle, item.getShortDescription());

            }


            TextView tvLevel = helper.getView(R.id.top20TvLevel);
            // The header takes adapter position 0, so the first product is at position 1 and is
            // labelled "1"; position 1 minus 1 gives case 0, the first leaderboard badge, and
            // products from rank 4 on use the fourth badge.
            tvLevel.setText(String.valueOf(helper.getAdapterPosition()));
            switch (helper.getAdapterPosition() - 1) {
                case 0:
                    tvLevel.setBackgroundResource(R.mipmap.icon_leaderboard1);
                    break;

                case 1:
                    tvLevel.setBackgroundResource(R.mipmap.icon_leaderboard2);

                    break;

                case 2:
                    tvLevel.setBackgroundResource(R.mipmap.icon_leaderboard3);
                    break;

                default:
                    tvLevel.setBackgroundResource(R.mipmap.icon_leaderboard4);
                    break;
            }

            // Joins dates and country with a full-width comma only when a country is present:
            // dates "A" and country "B" give "A，B", and an empty country gives just "A".
            StringBuffer typeTx = new StringBuffer();
            typeTx.append(item.getUpcomingCSFDates());
            if (!TextUtils.isEmpty(item.getUpcomingCSFCountry())) {
                typeTx.append("\uff0c");
            }
            typeTx.append(item.getUpcomingCSFCountry());
            // An empty MOQ shows blank text, otherwise the value is followed by a grey "(MOQ)"
            // rendered through Html; the description row is hidden when the joined text is empty.
            helper.setText(R.id.itemTop20TvPrice, item.getFob())
                    .setImageResource(R.id.itemTop20IvType, item.isManufacturer() ? R.mipmap.icon_manufacturer : R.mipmap.icon_verified)
                    .setText(R.id.itemTop20TvPieces, Html.fromHtml(TextUtils.isEmpty(item.getMoq()) ? "" : item.getMoq() + "<font color='#999999'>(MOQ)</font>"))
                    .setVisible(R.id.itemTop20TvTypeDesc, !TextUtils.isEmpty(typeTx.toString()))
                    .setText(R.id.itemTop20TvTypeDesc, typeTx.toString());
            // The product image is loaded into the row's picture view from the bean's URL.
            ImageLoader.get().display((ImageView) helper.getView(R.id.itemTop20Pic), item.getImageURL());

        }
    }

}
