/*
 * Shows the signed-in buyer's favorite products in a pull-to-refresh list, lets them open a
 * product, send an inquiry for one, several or all products, and delete favorites singly or in
 * bulk. The view model fetches and deletes; its LiveData streams come back through onBindObserve,
 * which fills the adapter, switches the loading view between content, empty, error and no-network
 * pages, and updates the title count. Edit mode is a UI state shared by the activity and the
 * adapter's isEditState flag. The selected products are tracked both in mSelectList and in each
 * ProductEntity's select flag, so every path that changes one also updates the other.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.view.defaultpage.NoDataView;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityFavoriteProductsBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.tcagent.event.InquiringListEvent;
import com.prirerex.android.buyer.ui.chat.activity.SendInquiryActivity;
import com.prirerex.android.buyer.ui.common.ConfirmDialog;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.FavoriteProductsViewModel;
import com.prirerex.android.kotlin.buyer.tcagent.event.RFIDataTCAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Click handling for the title bar and bottom buttons goes through onClick; the edit and cancel
 * buttons and the list rows use their own lambdas registered in onBindListener.
 */
public class FavoriteProductsActivity extends BaseMvvmActivity<ActivityFavoriteProductsBinding>
        implements View.OnClickListener {
    private NoDataView noDataView;
    private FavoriteProductListAdapter listAdapter;
    private View mFootEndView;
    FavoriteProductsViewModel mViewModel;
    /**
     * Scratch list that getListProId clears and refills on each call, so it only ever holds the
     * IDs of the current selection.
     */
    private LinkedList<String> mSelectProductIds = new LinkedList<>();

    /**
     * Products in the current selection, used by the footer buttons and the select-all icon.
     * Outside edit mode it is also filled briefly to carry products into SendInquiryActivity and
     * then cleared.
     */
    private List<ProductEntity> mSelectList = new ArrayList<>();

    /**
     * Static launcher; the activity needs no extras because it loads everything from the view
     * model using the stored user cookie.
     */
    public static void onStart(Activity activity) {
        Intent intent = new Intent(activity, FavoriteProductsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Reload task posted by both the retry and the reload buttons of the loading view, so the two
     * buttons follow the same path back into initData.
     */
    private Runnable loadRunnable = () -> {
        initData();
    };

    /**
     * Builds the title bar, list, adapter, header spacer and empty-state view. It must run before
     * onBindListener and onBindObserve, which use listAdapter and mViewModel.
     */
    @Override
    public void setupView() {
        setWhiteStatusBar();
        mViewModel = ViewModelProviders.of(this).get(FavoriteProductsViewModel.class);
        mDataBinding.favoriteTitle.commonTvTitle.setText(getString(R.string.str_title_favorite_product2));
        mDataBinding.favoriteTitle.commonTvConfirm.setTextColor(getResources().getColor(R.color.color_E72528));
        mDataBinding.favoriteTitle.commonTvConfirm.setText(getString(R.string.str_select));
        mDataBinding.favoriteTitle.searchLlBar.setBackgroundResource(R.drawable.common_bg_width_bottom_div_1);
        // Only pull-to-refresh is enabled; the full list comes from one request with refresh set
        // to true.
        mDataBinding.favoriteSmartRefreshLayout.setEnableLoadMore(false);

        MyDividerItemDecoration lineDecoration = new MyDividerItemDecoration(this, 1);
        lineDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_drawble_12));
        mDataBinding.favoriteRlvList.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.favoriteRlvList.setHasFixedSize(true);
        mDataBinding.favoriteRlvList.setNestedScrollingEnabled(false);
        mDataBinding.favoriteRlvList.addItemDecoration(lineDecoration);
        mDataBinding.favoriteRlvList.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.favoriteSmartRefreshLayout.setEnableLoadMore(false);
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.favoriteRlvList, this);
        listAdapter = new FavoriteProductListAdapter();
        mDataBinding.favoriteRlvList.setAdapter(listAdapter);
        // One-dp spacer header. Because of it, adapter positions are offset from data positions by
        // getHeaderLayoutCount(), which matters for notifyItemChanged below.
        View header = new View(getApplicationContext());
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(1f)));
        listAdapter.setHeaderView(header);
        noDataView = new NoDataView(this);
        noDataView.setBackground(R.color.color_F6F6F6);
        noDataView.setImg(R.mipmap.emptystate_product);
        noDataView.setTextImageSpannable("You do not have any favorite product. Click the PP on product pages to add to favorites.", "PP", R.drawable.icon_favorite);
        noDataView.setTopPadding(96);
        // Retry and reload both show content first, then post loadRunnable 50 ms later instead of
        // calling initData directly.
        mDataBinding.xLoadingView.setOnRetryClickListener(view -> {
            mDataBinding.xLoadingView.showContent();
            mDataBinding.xLoadingView.postDelayed(loadRunnable, 50);
        });
        mDataBinding.xLoadingView.setOnReloadClickListener(view -> {
            mDataBinding.xLoadingView.showContent();
            mDataBinding.xLoadingView.postDelayed(loadRunnable, 50);
        });
    }

    /**
     * Wires every click source. It relies on listAdapter already being created in setupView.
     */
    @Override
    protected void onBindListener() {
        mDataBinding.favoriteTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.favoriteTitle.commonTvConfirm.setOnClickListener(this);
        mDataBinding.tvContact.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.itemIvSelect.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvInquireAll.setOnClickListener(this);
        // Entering edit mode starts with an empty selection, shows the checkbox, select-all,
        // cancel and footer buttons, and turns off pull-to-refresh until cancel turns it back on.
        mDataBinding.tvEdit.setOnClickListener(view -> {
            listAdapter.setEditState(true);
            mSelectList.clear();
            updateBtnState();
            mDataBinding.tvEdit.setVisibility(View.GONE);
            mDataBinding.tvInquireAll.setVisibility(View.GONE);
            mDataBinding.tvSelectAll.setVisibility(View.VISIBLE);
            mDataBinding.itemIvSelect.setVisibility(View.VISIBLE);
            mDataBinding.tvCancel.setVisibility(View.VISIBLE);
            mDataBinding.footBtn.setVisibility(View.VISIBLE);
            mDataBinding.favoriteSmartRefreshLayout.setEnableRefresh(false);
            InquiringListEvent.oneRfiEdit();
        });
        // The select flags live on the ProductEntity objects, so each one is reset here; otherwise
        // rows would show as checked the next time edit mode is entered.
        mDataBinding.tvCancel.setOnClickListener(view -> {
            for (ProductEntity entity : listAdapter.getData()) {
                entity.setSelect(false);
            }
            mSelectList.clear();
            listAdapter.notifyDataSetChanged();
            listAdapter.setEditState(false);
            mDataBinding.tvEdit.setVisibility(View.VISIBLE);
            mDataBinding.tvInquireAll.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectAll.setVisibility(View.GONE);
            mDataBinding.itemIvSelect.setVisibility(View.GONE);
            mDataBinding.tvCancel.setVisibility(View.GONE);
            mDataBinding.footBtn.setVisibility(View.GONE);
            mDataBinding.favoriteSmartRefreshLayout.setEnableRefresh(true);
            updateBtnState();

        });

        // Data positions from the quick-adapter callback index straight into getData(), without
        // the header offset.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.itemFavoriteSendLayout:
                    InquiringListEvent.oneRfiBtn();
                    // The per-row send button does nothing in edit mode. Otherwise the single
                    // product is put into mSelectList only for the SendInquiryActivity call and
                    // removed straight after.
                    if (!listAdapter.isEditState) {
                        ProductEntity productEntity = (ProductEntity) adapter.getData().get(position);
                        mSelectList.add(productEntity);
                        SendInquiryActivity.start(this, 1,
                                listAdapter.getData().get(position).getProductId(),
                                listAdapter.getData().get(position).getSupplierName(),
                                listAdapter.getData().get(position).isFollow(),
                                listAdapter.getData().get(position).getProductName(),
                                "",
                                mSelectList, null);
                        mSelectList.clear();
                    }
                    break;
                // A row tap opens the product detail outside edit mode. In edit mode it toggles
                // the product in and out of the selection, keeping mSelectList and the entity's
                // flag in step.
                case R.id.itemLayout:
                    ProductEntity entity = (ProductEntity) adapter.getData().get(position);
                    if (!listAdapter.isEditState) {
                        ProductDetailActivity.start(this, entity.getProductId());
                    } else {
                        if (entity.isSelect()) {
                            mSelectList.remove(entity);
                            entity.setSelect(false);
                        } else {
                            entity.setSelect(true);
                            mSelectList.add(entity);
                        }
                        updateBtnState();
                        // The adapter position includes the header, so the data position is
                        // shifted by the header count. For example, with one header, data row 0 is
                        // adapter row 1.
                        listAdapter.notifyItemChanged(position + listAdapter.getHeaderLayoutCount());
                    }
                    break;
            }
        });
        // Long-press delete is offered only outside edit mode. Returning true consumes the long
        // click in both modes.
        listAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (!listAdapter.isEditState) {
                ConfirmDialog.build()
                        .setDialogTitle(getString(R.string.str_favorite_product_delete_product))
                        .setDialogContent(getString(R.string.str_tips_do_you_want_to_delete_this_products))
                        .setDialogOk(getString(R.string.str_dialog_delete))
                        .setListener(new ConfirmDialog.OnDialogBtnClickCallBackListener() {
                            @Override
                            public void onClickOk() {
                                ProductEntity entity = (ProductEntity) adapter.getData().get(position);
                                // The row position is passed to the view model.
                                // getDeleteProductSuccess later removes whatever position it
                                // emits, and the loading state is shown until then.
                                mViewModel.postDelUserItem(UserManage.getUrlCookie(), entity.getProductId(), position);
                                mLoadingState.setValue(true);
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        })
                        .show(getSupportFragmentManager());
            }
            return true;
        });


        // Both listeners request the list with the cookie; the boolean tells the view model
        // whether this is a refresh (true) or an appended page (false).
        mDataBinding.favoriteSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getFavoriteProductListData(UserManage.getUrlCookie(), false);
        });

        mDataBinding.favoriteSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getFavoriteProductListData(UserManage.getUrlCookie(), true);
        });
    }

    /**
     * When online it shows content and starts the refresh animation, which also fires the refresh
     * listener. When offline it shows the no-network page. The request at the end is issued in
     * both branches.
     */
    @Override
    public void initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mDataBinding.xLoadingView.showContent();
            isFirst = true;
            mDataBinding.favoriteSmartRefreshLayout.autoRefresh();
        } else {
            mDataBinding.xLoadingView.showNoNetwork();
        }
        mViewModel.getFavoriteProductListData(UserManage.getUrlCookie(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any existing footers are removed first, so each new data set ends with exactly one
     * end-of-list footer. The -12 px top padding pulls the footer up toward the last row.
     */
    private void addFootView() {
        listAdapter.removeAllFooterView();
        mFootEndView = View.inflate(this, R.layout.view_notification_list_end, null);
        mFootEndView.setPadding(0, -12, 0, 0);
        listAdapter.addFooterView(mFootEndView);
    }

    /**
     * Binds the view-model streams to the views. It depends on noDataView and listAdapter created
     * in setupView.
     */
    @Override
    protected void onBindObserve() {
        mViewModel.getFavoriteProductListLiveData().observe(this, new Observer<List<ProductEntity>>() {
            @Override
            public void onChanged(List<ProductEntity> list) {
                // A new data set replaces the adapter's list and re-adds the footer.
                listAdapter.setNewData(list);
                addFootView();
            }
        });
        // A total below 1 shows the empty page and refreshes the footer buttons. The title shows
        // the count only when it is positive; for example, 5 uses the formatted title with "5",
        // and 0 uses the plain title.
        mViewModel.getTotalCount().observe(this, integer -> {
            if (integer < 1) {
                new RFIDataTCAgent("Empty_PP_Favorite").onTCAgent();
                mDataBinding.xLoadingView.showNoData(noDataView);
                updateBtnState();
            }
            mDataBinding.favoriteTitle.commonTvTitle.setText(integer <= 0 ? getString(R.string.str_title_favorite_product2) :
                    getString(R.string.str_title_favorite_product, String.valueOf(integer)));
        });

        // Appends a later page to the current rows rather than replacing them.
        mViewModel.getLoadMoreFavoriteProductListLiveData().observe(this, productEntities -> {
            listAdapter.addData(productEntities);
            listAdapter.notifyDataSetChanged();
        });
        mViewModel.getIsHasLoadMoreLiveData().observe(this, isHasLoadMore -> {

        });

        // Any status other than DEFAULT stops both the refresh and the load-more animations at
        // once, whatever the outcome. SUCCESS and NODATA also enable or disable the title's
        // confirm button.
        mViewModel.getDataStatus().observe(this, dataStatus -> {
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.favoriteSmartRefreshLayout.finishLoadMore(0);
                mDataBinding.favoriteSmartRefreshLayout.finishRefresh(0);
            }
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                mDataBinding.xLoadingView.showContent();
                mDataBinding.favoriteTitle.commonTvConfirm.setEnabled(true);
            } else if (dataStatus == BaseViewModel.DataStatus.NODATA) {
                mDataBinding.xLoadingView.showNoData(noDataView);
                mDataBinding.favoriteTitle.commonTvConfirm.setEnabled(false);
            } else if (dataStatus == BaseViewModel.DataStatus.ERROR) {
                mDataBinding.xLoadingView.showError();
            }
        });

        // Single delete: hides the loading state set in the long-press dialog and removes the
        // emitted row from the adapter.
        mViewModel.getDeleteProductSuccess().observe(this, position -> {
            mLoadingState.setValue(false);
            listAdapter.remove(position);
            InquiringListEvent.oneRfiOne();
        });


        // Bulk delete removes every currently selected entity from the adapter data by equals,
        // then clears the selection and refreshes the footer buttons. mSelectList must therefore
        // still hold the same products that tvDelete sent.
        mViewModel.mDeleteMultiple.observe(this, pos -> {
            mLoadingState.setValue(false);
            listAdapter.getData().removeAll(mSelectList);
            listAdapter.notifyDataSetChanged();
            mSelectList.clear();
            updateBtnState();
            InquiringListEvent.oneRfiMany();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonIvBack:
                finish();
                break;
            // Select-all toggles. If every row is already selected, everything is deselected;
            // otherwise the selection is cleared and refilled with all rows, so nothing is added
            // twice. For example, with 3 rows and 2 selected, all 3 become selected; with 3 of 3,
            // none remain. With an empty list, 0 equals 0, so the deselect branch runs.
            case R.id.itemIvSelect:
            case R.id.tvSelectAll:
                if (mSelectList.size() == listAdapter.getData().size()) {
                    mSelectList.clear();
                    for (ProductEntity entity : listAdapter.getData()) {
                        entity.setSelect(false);
                    }
                } else {
                    mSelectList.clear();
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        listAdapter.getData().get(i).setSelect(true);
                        mSelectList.add(listAdapter.getData().get(i));
                    }
                    InquiringListEvent.oneSelectAll();
                }
                updateBtnState();
                listAdapter.notifyDataSetChanged();
                break;
            // Needs a logged-in user. The button is enabled only when mSelectList is non-empty
            // (see updateBtnState), which the get(0) calls depend on. Supplier and product name
            // come from the first selected item, and the follow flag is passed only for a single
            // selection, otherwise false.
            case R.id.tvContact:
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                } else {
                    InquiringListEvent.oneContactBtn();
                    SendInquiryActivity.start(this, 1, getListProId(), mSelectList.get(0).getSupplierName(),
                            mSelectList.size() > 1 ? false : mSelectList.get(0).isFollow(), mSelectList.get(0).getProductName(),
                            "", mSelectList, null);
                    updateBtnState();
                }
                break;
            // Sends the comma-joined product IDs and the selection count. The selection is kept
            // until mDeleteMultiple fires, because that observer removes exactly these entities.
            case R.id.tvDelete:
                if (mSelectList.size() > 0) {
                    mViewModel.postDelUserItemMultiple(UserManage.getUrlCookie(), getListProId(), mSelectList.size());
                    mLoadingState.setValue(true);
                    updateBtnState();
                }
                break;
            // Inquire-all temporarily loads every row into mSelectList, uses the first row's
            // supplier and product name with follow set to false, and then clears the selection
            // again.
            case R.id.tvInquireAll:
                if (listAdapter.getData().size() > 0) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        ProductEntity entity = listAdapter.getData().get(i);
                        mSelectList.add(entity);
                    }
                    SendInquiryActivity.start(this, 1, getListProId(), listAdapter.getData().get(0).getSupplierName(),
                            false, listAdapter.getData().get(0).getProductName(),
                            "", mSelectList, null);
                    InquiringListEvent.oneContactAll();
                    mSelectList.clear();
                }
            default:
                break;
        }
    }

    /**
     * Rebuilds mSelectProductIds from mSelectList in selection order and joins them with a comma
     * separator.
     */
    private String getListProId() {
        mSelectProductIds.clear();
        for (int i = 0; i < mSelectList.size(); i++) {
            mSelectProductIds.add(mSelectList.get(i).getProductId());
        }
        return StringUtil.ListToString(mSelectProductIds, ",");
    }


    /**
     * Enables Contact and Delete only when something is selected, and labels Contact with the
     * count, so 2 selected reads "Contact (2)". The select-all icon shows as selected whenever the
     * selection size equals the row count, which includes 0 of 0.
     */
    private void updateBtnState() {
        mDataBinding.tvContact.setEnabled(mSelectList != null && mSelectList.size() > 0);
        mDataBinding.tvContact.setText(mSelectList != null && mSelectList.size() > 0 ? String.format("Contact (%d)", mSelectList.size()) : "Contact");
        mDataBinding.tvDelete.setEnabled(mSelectList != null && mSelectList.size() > 0);
        mDataBinding.itemIvSelect.setImageResource(mSelectList.size() == listAdapter.getData().size() ?
                R.mipmap.icon_small_selected : R.mipmap.icon_small_unselected_gray);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite_products;
    }

    /**
     * Row adapter; the ID lists set in its constructor decide which child views reach the
     * activity's click and long-click listeners.
     */
    public static class FavoriteProductListAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
        /**
         * When false, the selection checkbox is hidden on every row; the activity reads it
         * directly to choose between normal and edit behavior.
         */
        private boolean isEditState = false;

        public FavoriteProductListAdapter() {
            super(R.layout.item_favorite_product_list);
            addChildClickViewIds(R.id.itemLayout, R.id.itemFavoriteSendLayout);
            addChildLongClickViewIds(R.id.itemLayout);
        }

        /**
         * Binds one product. The description line joins the CSF dates and the trade-show country
         * with a comma: dates "A" and country "B" give "A,B", only a country gives "B", and
         * neither hides the view.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProductEntity myFolderInfo) {
            baseViewHolder.setGone(R.id.itemIvSelect, !isEditState)
                    .setImageResource(R.id.itemIvSelect,
                            myFolderInfo.isSelect() ? R.mipmap.icon_small_selected : R.mipmap.icon_small_unselected_gray);
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(myFolderInfo.getUpcomingCSFDates())) {
                sb.append(myFolderInfo.getUpcomingCSFDates());
            }
            if (!TextUtils.isEmpty(sb.toString()) && !TextUtils.isEmpty(myFolderInfo.getTradeShowCountry())) {
                sb.append(",");
                sb.append(myFolderInfo.getTradeShowCountry());
            } else if (!TextUtils.isEmpty(myFolderInfo.getTradeShowCountry())) {
                sb.append(myFolderInfo.getTradeShowCountry());
            }
            ImageView ivFavorite = baseViewHolder.getView(R.id.itemIvFavoritePic);
            ImageLoader.get().display(ivFavorite, myFolderInfo.getImageURL());
            baseViewHolder.setText(R.id.itemFavoriteTvTitle, myFolderInfo.getProductName())
                    .setText(R.id.itemFavoriteTvPrice, myFolderInfo.getFob())
                    .setText(R.id.itemFavoriteTvMoq, myFolderInfo.getMoq())
                    .setVisible(R.id.itemFavoriteTvMoqUntil, !TextUtils.isEmpty(myFolderInfo.getMoq()))
                    .setText(R.id.itemTvChina, myFolderInfo.getCountry())
                    .setImageResource(R.id.itemFavoriteIvType, myFolderInfo.isManufacturer() ? R.mipmap.icon_manufacturer : R.mipmap.icon_verified)
                    .setVisible(R.id.itemFavoriteTvTypeDesc, !TextUtils.isEmpty(sb.toString()))
                    .setText(R.id.itemFavoriteTvTypeDesc, sb.toString());
        }

        /**
         * Rebinds every row so each checkbox appears or disappears at once with the new state.
         */
        public void setEditState(boolean isEditState) {
            this.isEditState = isEditState;
            notifyDataSetChanged();
        }
    }

    /**
     * Set to true by initData whenever the network is available.
     */
    private boolean isFirst = false;

    /**
     * Page name reported to the analytics agent by the base activity.
     */
    @Override
    public String getTCAgentPageName() {
        return "PP Favorite";
    }
}
