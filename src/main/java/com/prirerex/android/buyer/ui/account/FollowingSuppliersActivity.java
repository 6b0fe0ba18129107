/*
 * Shows the buyer's followed suppliers in a pull-to-refresh list backed by
 * FollowingSupplierViewModel, with a side drawer holding a filter fragment, an empty-state page
 * and an edit mode for choosing suppliers to contact together. setupView builds the list, drawer
 * width and retry handlers. onBindObserve routes the view model's LiveData (full list, appended
 * page, total count, unfollow result, load status) into the adapter, title and loading view.
 * onBindListener wires the taps. Selection is held both in each SupplierEntity's select flag and
 * in mSelectList, and the edit-mode handlers change both together before the chosen suppliers are
 * handed to SendInquiryActivity.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.view.defaultpage.NoDataView;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityFollowingSuppliersBinding;
import com.prirerex.android.buyer.entity.SupplierEntity;
import com.prirerex.android.buyer.tcagent.event.SupplierInquiringListEvent;
import com.prirerex.android.buyer.ui.chat.activity.SendInquiryActivity;
import com.prirerex.android.buyer.ui.common.ConfirmDialog;
import com.prirerex.android.buyer.ui.main.FollowSupplierFilterFragment;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.prirerex.android.buyer.ui.view.SupplierViewYrs;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.viewmodels.FollowingSupplierViewModel;
import com.prirerex.android.kotlin.buyer.tcagent.event.RFIDataTCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clicks on the back button, select-all controls, Contact and Inquire All all go through the
 * shared onClick switch; the other buttons and the list rows use lambdas set in onBindListener.
 */
public class FollowingSuppliersActivity extends BaseMvvmActivity<ActivityFollowingSuppliersBinding> implements View.OnClickListener {
    private boolean isFirst = false;
    private FollowingListAdapter mFollowingListAdapter;
    private FollowSupplierFilterFragment supplierFilterFragment;
    FollowingSupplierViewModel mSupplierViewModel;
    private NoDataView followingNoData;
    private View mFootEndView;
    /**
     * Suppliers picked in edit mode, in tap order (select-all adds them in list order); the whole
     * list goes to SendInquiryActivity, and its first entry also supplies the single-supplier id
     * and name arguments.
     */
    private List<SupplierEntity> mSelectList = new ArrayList<>();

    /**
     * Starts the screen with no extras, so the trade-show filter branch in setupView is skipped.
     */
    public static void onStart(Activity activity) {
        activity.startActivity(new Intent(activity, FollowingSuppliersActivity.class));
    }

    @Override
    public void setupView() {
        adjustStatusBar();
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        mSupplierViewModel = ViewModelProviders.of(this).get(FollowingSupplierViewModel.class);
        mDataBinding.followingTitle.commonTvTitle.setText(getString(R.string.str_title_following_suppliers2));
        mDataBinding.followingTitle.searchLlBar.setBackgroundResource(R.drawable.common_bg_width_bottom_div_1);
        mDataBinding.followingTitle.commonIvConfirm.setImageResource(R.mipmap.ic_shaixuan);
        mDataBinding.followingRlvList.setNestedScrollingEnabled(false);
        mDataBinding.followingRlvList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.followingRlvList.setLayoutManager(layoutManager);
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_item_drawble_12);
        decoration.setDrawable(drawable);
        mDataBinding.followingRlvList.addItemDecoration(decoration);

        mFollowingListAdapter = new FollowingListAdapter();
        mDataBinding.followingRlvList.setAdapter(mFollowingListAdapter);
        //禁用上拉加载
        mDataBinding.followingSmartRefreshLayout.setEnableLoadMore(false);

        // A blank 1dp header row; because of it, adapter rows sit one place after their data
        // positions, which the row click handler corrects with getHeaderLayoutCount.
        View headerView = new View(getApplicationContext());
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(1)));
        mFollowingListAdapter.setHeaderView(headerView);
        // The filter drawer takes 80% of the screen width, e.g. 1080 px gives 864 px; the cast
        // truncates any fraction.
        mDataBinding.followSupplierMenuLayout.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth() * 0.8);
        //初始化筛选菜单
        intMenuLayout();
        //判断是不是tradeShow页面过来
        if (getIntent().getBooleanExtra("key_intent_is_tradeshow", false)) {
            // When opened from a trade show, the filter map is preset to SupplierType 1 and the
            // filter icon switches to its highlighted image if isFilter reports an active filter.
            Map<String, Integer> mapValue = new HashMap<>();
            mapValue.put("SupplierType", 1);
            mSupplierViewModel.setSelectedFilterType(mapValue);
            mDataBinding.followingTitle.commonIvConfirm.setImageResource(mSupplierViewModel.isFilter() ? R.mipmap.ic_shaixuan_pre : R.mipmap.ic_shaixuan);

        }
        followingNoData = new NoDataView(this);
        followingNoData.setBackground(R.color.color_F6F6F6);
        followingNoData.setImg(R.mipmap.emptystate_follow);
        followingNoData.setTextImageSpannable("You have not yet followed any supplier. Click on Follow next to the supplier company name to follow them.", "Follow", R.drawable.btn_follow);
        followingNoData.setTopPadding(96);
        // Retry and reload act the same: show the content area again, then run initData through
        // loadRunnable 50 ms later.
        mDataBinding.xLoadingView.setOnRetryClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDataBinding.xLoadingView.showContent();
                mDataBinding.xLoadingView.postDelayed(loadRunnable, 50);
            }
        });

        mDataBinding.xLoadingView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.xLoadingView.showContent();
                mDataBinding.xLoadingView.postDelayed(loadRunnable, 50);
            }
        });

    }

    /**
     * Created when the activity is constructed, so it already exists when the retry handlers in
     * setupView post it.
     */
    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            initData();
        }
    };

    @Override
    protected void onBindObserve() {
        //上拉加载能够显示
        mSupplierViewModel.getIsHasMoreDataLiveData().observe(this, isHasMore -> mDataBinding.followingSmartRefreshLayout.setEnableLoadMore(isHasMore));
        // With a positive count the title includes it, e.g. 5 is formatted into
        // str_title_following_suppliers; with 0 the plain title is kept and the end-of-list footer
        // is removed. The filter icon is only made visible here, never hidden.
        mSupplierViewModel.getTotalCountLiveData().observe(this, integer -> {
            mDataBinding.followingTitle.commonTvTitle.setText(integer > 0 ? getString(R.string.str_title_following_suppliers, integer) : getString(R.string.str_title_following_suppliers2));
            if (integer > 0) {
                mDataBinding.followingTitle.commonIvConfirm.setVisibility(View.VISIBLE);
            } else {
                mFollowingListAdapter.removeAllFooterView();
            }
        });

        mSupplierViewModel.getListMutableLiveData().observe(this, supplierEntities -> {
            // A fresh list replaces all rows, and addFootView then re-adds the end marker after
            // them.
            mFollowingListAdapter.setNewData(supplierEntities);
            addFootView();
        });

        mSupplierViewModel.getLoadMoreListMutableLiveData().observe(this, supplierEntities -> {
            // A further page is appended after the existing rows.
            mFollowingListAdapter.addData(supplierEntities);
            mFollowingListAdapter.notifyDataSetChanged();

        });
        mSupplierViewModel.getUnFollowingLiveData().observe(this, integer -> {
            // The integer is the data position passed to postUnFollowingSupplier from the
            // long-press dialog, so the row removed is the one that was pressed.
            mFollowingListAdapter.remove(integer);
            // getItemCount counts header and footer rows as well as suppliers, so the data size is
            // checked instead of that total.
            if (mFollowingListAdapter.getData().isEmpty()) {
                RFIDataTCAgent.pageStart(this, "Empty_SPL_Favorite");
                mDataBinding.xLoadingView.showNoData(followingNoData);
            }
            // Clears the loading overlay that onClickOk turned on before the unfollow request.
            mLoadingState.setValue(false);
            SupplierInquiringListEvent.oneRfiOne();
        });

        mSupplierViewModel.getDataStatus().observe(this, dataStatus -> {
            // Any settled status stops both the refresh and load-more animations at once and hides
            // the loading overlay; DEFAULT leaves them running.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.followingSmartRefreshLayout.finishRefresh(0);
                mDataBinding.followingSmartRefreshLayout.finishLoadMore(0);
                mLoadingState.setValue(false);
            }
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.xLoadingView.showContent();
            } else if (dataStatus == BaseViewModel.DataStatus.NODATA) {
                RFIDataTCAgent.pageStart(this, "Empty_SPL_Favorite");
                mDataBinding.xLoadingView.showNoData(followingNoData);
            } else if (dataStatus == BaseViewModel.DataStatus.ERROR) {
                mDataBinding.xLoadingView.showError();
            }
        });
    }

    @Override
    protected void onBindListener() {
        mDataBinding.followingTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.itemIvSelect.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvContact.setOnClickListener(this);
        mDataBinding.tvInquireAll.setOnClickListener(this);
        // Entering edit mode starts from an empty selection, swaps Edit and Inquire All for the
        // select-all, Cancel and footer buttons, and disables pull-to-refresh, since a refresh
        // would replace the entities that carry the select flags.
        mDataBinding.tvEdit.setOnClickListener(v -> {
            mFollowingListAdapter.setEditState(true);
            mSelectList.clear();
            mDataBinding.tvEdit.setVisibility(View.GONE);
            mDataBinding.tvInquireAll.setVisibility(View.GONE);
            mDataBinding.tvSelectAll.setVisibility(View.VISIBLE);
            mDataBinding.itemIvSelect.setVisibility(View.VISIBLE);
            mDataBinding.tvCancel.setVisibility(View.VISIBLE);
            mDataBinding.footBtn.setVisibility(View.VISIBLE);
            mDataBinding.followingSmartRefreshLayout.setEnableRefresh(false);
            SupplierInquiringListEvent.oneRfiEdit();
        });
        // Leaving edit mode clears every entity's select flag and mSelectList, restores the normal
        // buttons and refresh, and updateBtnState resets the label to "Contact".
        mDataBinding.tvCancel.setOnClickListener(v -> {
            for (SupplierEntity m : mFollowingListAdapter.getData()) {
                m.setSelect(false);
            }
            mSelectList.clear();
            mFollowingListAdapter.notifyDataSetChanged();
            mFollowingListAdapter.setEditState(false);
            mDataBinding.tvEdit.setVisibility(View.VISIBLE);
            mDataBinding.tvInquireAll.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectAll.setVisibility(View.GONE);
            mDataBinding.itemIvSelect.setVisibility(View.GONE);
            mDataBinding.tvCancel.setVisibility(View.GONE);
            mDataBinding.footBtn.setVisibility(View.GONE);
            mDataBinding.followingSmartRefreshLayout.setEnableRefresh(true);
            updateBtnState();

        });
        // Outside edit mode a tap opens the supplier's detail page; in edit mode it toggles that
        // supplier in both its select flag and mSelectList.
        mFollowingListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SupplierEntity supplierEntity = mFollowingListAdapter.getItem(position);
            if (supplierEntity == null) return;

            if (!mFollowingListAdapter.isEditState) {
                SupplierDetailActivity.onStart(this, supplierEntity.getSupplierId());
            } else {
                if (supplierEntity.isSelect()) {
                    mSelectList.remove(supplierEntity);
                    supplierEntity.setSelect(false);
                } else {
                    mSelectList.add(supplierEntity);
                    supplierEntity.setSelect(true);
                }
                updateBtnState();
                // Converts the data position to the adapter position by adding the header count,
                // e.g. data position 0 becomes row 1 with the single header.
                mFollowingListAdapter.notifyItemChanged(position + mFollowingListAdapter.getHeaderLayoutCount());
            }
        });
        mDataBinding.followingSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh passes true, while load-more below passes false.
            mSupplierViewModel.getFollowingListDate(UserManage.getUrlCookie(), true);
        });

        mDataBinding.followingSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mSupplierViewModel.getFollowingListDate(UserManage.getUrlCookie(), false));


        // Long-press offers unfollowing only outside edit mode; returning true consumes the
        // gesture in both modes.
        mFollowingListAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (!mFollowingListAdapter.isEditState) {
                ConfirmDialog.build().setDialogTitle(getString(R.string.str_follow_supplier_dialog_title_unFollow_Supplier))
                        .setDialogContent(getString(R.string.str_unFollow_supplier)).setDialogOk(getString(R.string.str_dailog_unFollow)).setListener(new ConfirmDialog.OnDialogBtnClickCallBackListener() {
                    @Override
                    public void onClickOk() {
                        // The entity is looked up when OK is tapped, using the position captured
                        // at long-press time.
                        SupplierEntity oldSupplierEntity = (SupplierEntity) adapter.getItem(position);
                        //取关供应商
                        mSupplierViewModel.postUnFollowingSupplier(UserManage.getUrlCookie(), oldSupplierEntity.getSupplierId(), position);
                        // The overlay stays up until the unfollow observer receives the result.
                        mLoadingState.setValue(true);
                    }

                    @Override
                    public void onClickCancel() {
                    }
                }).show(getSupportFragmentManager());
            }
            return true;
        });

        // The filter icon opens the drawer that holds the filter fragment.
        mDataBinding.followingTitle.commonIvConfirm.setOnClickListener(v -> mDataBinding.followSupplierDrawerLayout.openDrawer(mDataBinding.followSupplierMenuLayout));

        mDataBinding.followSupplierDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer calls the fragment's onReset, then sets the icon from
                // isFilter so it shows whether a filter is still active.
                if (supplierFilterFragment != null) {
                    supplierFilterFragment.onReset();
                }
                mDataBinding.followingTitle.commonIvConfirm.setImageResource(mSupplierViewModel.isFilter() ? R.mipmap.ic_shaixuan_pre : R.mipmap.ic_shaixuan);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void initData() {
        // With a network the content area is shown and autoRefresh triggers the refresh listener;
        // without one the no-network page is shown. In both cases the list is then requested
        // directly with true.
        if (NetworkUtil.isNetworkAvailable(this)) {
            mDataBinding.xLoadingView.showContent();
            isFirst = true;
            mDataBinding.followingSmartRefreshLayout.autoRefresh();
        } else {
            mDataBinding.xLoadingView.showNoNetwork();
        }
        mSupplierViewModel.getFollowingListDate(UserManage.getUrlCookie(), true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonIvBack:
                finish();
                break;
            case R.id.itemIvSelect:
            case R.id.tvSelectAll:
                // The icon and the text toggle select-all by comparing counts: with 3 rows and 3
                // selected all are cleared, with 3 rows and 1 selected all 3 are selected. With no
                // rows and nothing selected the counts match, so the clear branch runs.
                if (mSelectList.size() == mFollowingListAdapter.getData().size()) {
                    mSelectList.clear();
                    for (SupplierEntity entity : mFollowingListAdapter.getData()) {
                        entity.setSelect(false);
                    }
                } else {
                    mSelectList.clear();
                    for (SupplierEntity entity : mFollowingListAdapter.getData()) {
                        entity.setSelect(true);
                        mSelectList.add(entity);
                    }
                }
                updateBtnState();
                mFollowingListAdapter.notifyDataSetChanged();
                SupplierInquiringListEvent.oneSelectAll();
                break;
            case R.id.tvContact:
                // Contact is enabled only while updateBtnState finds a non-empty selection.
                SupplierInquiringListEvent.oneContactBtn();
                jumpNextAc(mSelectList);
                break;
            case R.id.tvInquireAll:
                // Inquire All replaces the selection with every loaded row, without setting their
                // select flags, and does nothing when the list is empty.
                mSelectList.clear();
                mSelectList.addAll(mFollowingListAdapter.getData());
                if (mSelectList.isEmpty()) {
                    break;
                }
                SupplierInquiringListEvent.oneContactAll();
                jumpNextAc(mSelectList);
                break;
        }
    }

    /**
     * Expects a non-empty list: index 0 supplies the supplier id and name, and the full list is
     * passed as the final argument.
     */
    private void jumpNextAc(List<SupplierEntity> selectList) {
        //到填写页
        SendInquiryActivity.start(this, 2, selectList.get(0).getSupplierId(), selectList.get(0).getSupplierName(), true, selectList.get(0).getSupplierName(), "", null, selectList);
    }

    private void updateBtnState() {
        // Enables Contact with the count, e.g. two picks give "Contact (2)". The select-all icon
        // shows as selected only when the selection size equals the row count.
        boolean state = mSelectList != null && mSelectList.size() > 0;
        mDataBinding.tvContact.setEnabled(state);
        mDataBinding.tvContact.setText(state ? String.format("Contact (%d)", mSelectList.size()) : "Contact");
        mDataBinding.itemIvSelect.setImageResource(mSelectList.size() == mFollowingListAdapter.getData().size() ? R.mipmap.icon_small_selected : R.mipmap.icon_small_unselected_gray);

    }

    /***
     * 初始化筛选菜单
     */
    private void intMenuLayout() {
        // The filter fragment is created once and added into the drawer container. Reset reloads
        // the list while the drawer stays open; Submit also closes the drawer before reloading.
        supplierFilterFragment = FollowSupplierFilterFragment.newInstance();
        supplierFilterFragment.setOnBtnClickCallBackListener(new FollowSupplierFilterFragment.OnBtnClickCallBackListener() {
            @Override
            public void onReset() {
                mDataBinding.xLoadingView.showContent();
                mDataBinding.followingSmartRefreshLayout.autoRefresh();
            }

            @Override
            public void onSubmit() {
                mDataBinding.xLoadingView.showContent();
                mDataBinding.followSupplierDrawerLayout.closeDrawers();
                mDataBinding.followingSmartRefreshLayout.autoRefresh();
            }
        });

        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.followSupplierMenuLayout, supplierFilterFragment).commitAllowingStateLoss();
    }


    private void addFootView() {
        // Old footers are removed first, so repeated loads leave exactly one end marker.
        mFollowingListAdapter.removeAllFooterView();
        mFootEndView = View.inflate(this, R.layout.view_notification_list_end, null);
        // The negative top padding is in pixels and pulls the marker 12 px up toward the last
        // card.
        mFootEndView.setPadding(0, -12, 0, 0);
        mFollowingListAdapter.addFooterView(mFootEndView);
    }

    /**
     * A static nested class, so it holds no reference to the activity; isEditState is read by
     * convert to show or hide each row's select icon.
     */
    private static class FollowingListAdapter extends BaseQuickAdapter<SupplierEntity, BaseViewHolder> {
        private boolean isEditState = false;

        public FollowingListAdapter() {
            super(R.layout.item_following_list);
            // itemCLayout is registered for both click and long click, which routes row taps to
            // the activity's child click and long-click listeners.
            addChildClickViewIds(R.id.itemCLayout);
            addChildLongClickViewIds(R.id.itemCLayout);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplierEntity item) {
            // The same icon_logo2 image is used as placeholder while loading and as fallback on
            // failure.
            ImageLoader.get().display((ImageView) helper.getView(R.id.itemRIVIcon), item.getLogoURL()
                    , R.mipmap.icon_logo2
                    , R.mipmap.icon_logo2);

            TagFlowLayout tagFlowLayout = helper.getView(R.id.itemTagFlowLayout);
            if (!TextUtils.isEmpty(item.getBoothNumber())) {
                // In this adapter setGone(id, false) shows the view and true hides it as GONE, so
                // the booth tags appear only when a booth number exists.
                helper.setGone(R.id.itemTagFlowLayout, false);
                // Recycled rows may still hold tags from an earlier supplier, so they are cleared
                // before new ones are built.
                tagFlowLayout.removeAllViews();
                // Booth numbers are split on commas and any entry containing "hall" in any case is
                // dropped, e.g. "A12,Hall 3" gives one tag, "Booth Number: A12"; spaces next to
                // commas are kept.
                String[] allBoothNumber = item.getBoothNumber().split(",");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < allBoothNumber.length; i++) {
                    String tempBooth = allBoothNumber[i];
                    if (!tempBooth.toLowerCase().contains("Hall".toLowerCase())) {
                        list.add("Booth Number: " + tempBooth);
                    }
                }
                tagFlowLayout.onItemCreateDrawableTag(list, R.mipmap.icon_xiaojiantou, 4, DisplayUtil.dpToPx(4));
            } else {
                helper.setGone(R.id.itemTagFlowLayout, true);
                tagFlowLayout.removeAllViews();
            }



            // Joins upcoming dates and trade-show country with a comma, e.g. dates "Oct" and
            // country "China" give "Oct,China"; if only one is present it is used alone.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(item.getUpcomingCSFDates())) {
                stringBuffer.append(item.getUpcomingCSFDates());
            }
            if (!TextUtils.isEmpty(stringBuffer.toString()) && !TextUtils.isEmpty(item.getTradeShowCountry())) {
                stringBuffer.append(",");
                stringBuffer.append(item.getTradeShowCountry());
            } else if (!TextUtils.isEmpty(item.getTradeShowCountry())) {
                stringBuffer.append(item.getTradeShowCountry());
            }

            SupplierViewP view_p = helper.getView(R.id.itemFollowingListSupplierViewP);
            SupplierViewYrs view_yrs = helper.getView(R.id.itemFollowingListSupplierViewYrs);
            view_p.setText(item.getStarRank());
            view_yrs.setText(item.getMemberYears());

            // Star rank is hidden when empty, member years when 0 or less, and the select icon
            // outside edit mode; the description uses setVisible instead, so an empty one keeps
            // its space.
            helper.setText(R.id.itemTvSupplierName, item.getSupplierName())
                    .setGone(R.id.itemFollowingListSupplierViewP, TextUtils.isEmpty(item.getStarRank()))
                    .setGone(R.id.itemFollowingListSupplierViewYrs, !(item.getMemberYears() > 0))
                    .setGone(R.id.itemIv2o2, !item.isO2OFlag())
                    .setImageResource(R.id.itemIvState, item.isManufacturer() ? R.mipmap.icon_manufacturer : R.mipmap.icon_verified)
                    .setText(R.id.itemIvItemTypeDesc, stringBuffer.toString())
                    .setVisible(R.id.itemIvItemTypeDesc, !TextUtils.isEmpty(stringBuffer.toString()))
                    .setGone(R.id.imgSelect, !isEditState)
                    .setImageResource(R.id.imgSelect, item.isSelect() ? R.mipmap.icon_sel : R.mipmap.icon_unsel);


        }

        /**
         * Redraws every row so the select icons appear or disappear at once when the mode changes.
         */
        public void setEditState(boolean isEdit) {
            this.isEditState = isEdit;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_following_suppliers;
    }

    @Override
    public String getTCAgentPageName() {
        return "SPL_Favorite";
    }
}
