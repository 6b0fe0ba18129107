/*
 * Shows the first-level category list. initData asks AllCategoriesViewModel for all categories
 * after a 500 ms delay, and each list the view model publishes goes to setCategoriesList, which
 * builds a fresh CategoriesListAdapter with header and footer views. Tapping a row opens
 * CategoriesChildActivity when the category has children, and otherwise stores the id through
 * AppSettingUtil and opens CategoriesResultActivity. setViewHeader can add a horizontal strip of
 * recommended categories to mCategoriesListAdapter. The loading state is raised in initData and
 * lowered once the view model's data status leaves DEFAULT.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityCategoriesOldBinding;
import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;
import com.prirerex.android.buyer.viewmodels.AllCategoriesViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 所有分类产品列表
 */
public class CategoriesActivity extends BaseMvvmActivity<ActivityCategoriesOldBinding> implements View.OnClickListener {

    /**
     * Receives the recommend header in setViewHeader, and that header's delete button removes it
     * again; the list attached to categoriesRecyclerView is mFooterCategoriesListAdapter.
     */
    private CategoriesListAdapter mCategoriesListAdapter;
    private RecommendCategoriesListAdapter mRecommendCategoriesListAdapter;
    /**
     * Each categories emission replaces this with a new instance, so it refers to the adapter most
     * recently attached to categoriesRecyclerView.
     */
    private CategoriesListAdapter mFooterCategoriesListAdapter;

    public static void onStart(Activity activity) {
        activity.startActivity(new Intent(activity, CategoriesActivity.class));
    }


    @Override
    public void setupView() {
        setWhiteStatusBar();

        // Assigned here because onBindObserve and initData both dereference it; ViewModelProviders
        // scopes it to this activity.
        detailsViewModel = ViewModelProviders.of(this).get(AllCategoriesViewModel.class);
    }

    private AllCategoriesViewModel detailsViewModel;

    @Override
    protected void onBindObserve() {
        // Each emission rebuilds the adapter and its header and footer views, so a second emission
        // replaces the list rather than adding to it.
        detailsViewModel.getCategoriesLiveData().observe(this, list -> {
            setCategoriesList(list);
        });
        detailsViewModel.getDataStatus().observe(this, status -> {
            // Any non-DEFAULT status hides the loading state that initData raised.
            if (status != BaseViewModel.DataStatus.DEFAULT){
                mLoadingState.setValue(false);
            }

        });
    }


    private void setViewHeader(List<L1CategoriesEntity> list) {
        //设置header
        View mViewHeader = View.inflate(this, R.layout.view_categories_recommend, null);
        RecyclerView recyclerView = mViewHeader.findViewById(R.id.itemRecommendRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        ImageView delete = mViewHeader.findViewById(R.id.itemRecommendDelete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the recommend header and leaves the category rows in place.
                mCategoriesListAdapter.removeHeaderView(mViewHeader);
            }
        });
        mCategoriesListAdapter.setHeaderView(mViewHeader);
        mRecommendCategoriesListAdapter = new RecommendCategoriesListAdapter();
        recyclerView.setAdapter(mRecommendCategoriesListAdapter);
        mRecommendCategoriesListAdapter.setNewData(list);
        mRecommendCategoriesListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that AppUtil reports as too soon after the previous one, so a
                // double tap opens one result screen.
                if (AppUtil.isFastDoubleClick()) return;
                L1CategoriesEntity itemData = (L1CategoriesEntity) adapter.getData().get(position);
                // Both the id and the product id are stored before the result screen starts, and
                // that screen gets only the name and id directly.
                AppSettingUtil.setL2CategoryId(itemData.getCategoryId());
                AppSettingUtil.setL2CategoryProdId(itemData.getCategoryProdId());
                CategoriesResultActivity.onStart(CategoriesActivity.this, itemData.getCategoryName(), itemData.getCategoryId());
            }
        });
    }

    private void setCategoriesList(List<L1CategoriesEntity> list) {
        //设置footer
        View mViewFooter = View.inflate(this, R.layout.view_footer_categories, null);
        mDataBinding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.categoriesRecyclerView.setNestedScrollingEnabled(false);
        mDataBinding.categoriesRecyclerView.setHasFixedSize(true);
        mFooterCategoriesListAdapter = new CategoriesListAdapter();
        mDataBinding.categoriesRecyclerView.setAdapter(mFooterCategoriesListAdapter);
        mFooterCategoriesListAdapter.setNewData(list);
        // The inflated view_footer_categories layout is placed as a header, above the data rows.
        mFooterCategoriesListAdapter.addHeaderView(mViewFooter);
        //添加12dpdivader
        View mViewHeaderDivider = View.inflate(this, R.layout.view_div_12, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(12));
        View mViewFooterDivider = View.inflate(this, R.layout.view_div_12, null);
        mViewHeaderDivider.setLayoutParams(layoutParams);
        mViewFooterDivider.setLayoutParams(layoutParams);
        // Index 0 puts this divider above the view added just before it, and the footer divider
        // closes the list at the bottom. Both dividers share one 12 dp LayoutParams.
        mFooterCategoriesListAdapter.addHeaderView(mViewHeaderDivider, 0);
        mFooterCategoriesListAdapter.addFooterView(mViewFooterDivider);
        mFooterCategoriesListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppUtil.isFastDoubleClick()) return;
                L1CategoriesEntity itemData = (L1CategoriesEntity) adapter.getData().get(position);
                String titleName = itemData.getCategoryName();
                // A null or empty children list counts as a leaf, so the row goes straight to the
                // result screen.
                if (itemData.getChildren() != null && !itemData.getChildren().isEmpty()) {
                    CategoriesChildActivity.start(CategoriesActivity.this, titleName, (ArrayList<L2CategoriesEntity>) itemData.getChildren());
                } else {//走产品列表接口结果页
                    // Only the id is stored on this path, so the L2 product id keeps whatever
                    // value was set last.
                    AppSettingUtil.setL2CategoryId(itemData.getCategoryId());
                    CategoriesResultActivity.onStart(CategoriesActivity.this, titleName, itemData.getCategoryId());
                }
            }
        });
    }

    @Override
    protected void onBindListener() {
        mDataBinding.categoriesIvBack.setOnClickListener(this);
        mDataBinding.categoriesTvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The fetch runs after a 500 ms timer routed through bindLifecycle(), while the loading
        // state is set at once on the next line.
        Flowable.timer(500, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe(aLong -> detailsViewModel.getAllCategoriesList());
        mLoadingState.setValue(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.categoriesIvBack: {
                onBackPressed();
                break;
            }
            case R.id.categoriesTvSearch: {
                SearchHistoryActivity.start(this);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categories_old;
    }

    public static class RecommendCategoriesListAdapter extends BaseQuickAdapter<L1CategoriesEntity, BaseViewHolder> {

        public RecommendCategoriesListAdapter() {
            super(R.layout.item_ac_header_recommend);
        }

        @Override
        protected void convert(BaseViewHolder helper, L1CategoriesEntity item) {
            helper.setText(R.id.itemAcTvName, item.getCategoryName());
        }
    }

    public static class CategoriesListAdapter extends BaseQuickAdapter<L1CategoriesEntity, BaseViewHolder> {

        public CategoriesListAdapter() {
            super(R.layout.item_ac_categories_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, L1CategoriesEntity item) {
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                ImageLoader.get().display(helper.getView(R.id.itemAcAllCategoriesIvPic), item.getImgUrl(), R.mipmap.img_empty_category, R.mipmap.img_empty_category);
            } else {
                helper.setImageResource(R.id.itemAcAllCategoriesIvPic, R.mipmap.img_empty_category);
            }
            helper.setText(R.id.itemAcTvName, item.getCategoryName());
            //让最后一个item显示8dp圆角
            View itemRoot = helper.getView(R.id.itemRoot);
            // The row's first background is saved in a tag once per view, so a recycled view that
            // received the rounded drawable can get its first background back.
            if (itemRoot.getTag(R.id.itemRoot) == null) {
                itemRoot.setTag(R.id.itemRoot, new Object[]{itemRoot.getBackground()});
            }
            // Counts one header row before the data and one footer row after it. With 3 categories
            // the count is 5 and the last category sits at adapter position 3, which equals 5 - 2.
            if (helper.getAdapterPosition() == getItemCount() - 2) {
                helper.setBackgroundResource(R.id.itemRoot, R.drawable.bg_bottom_fillet_left_right_8);
            } else {
                // Every other position gets back the background saved in the tag.
                itemRoot.setBackground((Drawable) ((Object[]) itemRoot.getTag(R.id.itemRoot))[0]);
            }
        }
    }

    @Override
    public String getTCAgentPageName() {
        return "L1 DD";
    }
}
