/*
 * Shows the second-level categories of one parent. start packs the parent name and an ArrayList of
 * L2CategoriesEntity into the Intent, setupView sets the title and builds the adapter, and
 * initData fills the adapter from the same Intent. Tapping a row stores the category id and
 * product id through AppSettingUtil and opens CategoriesResultActivity. The back and search
 * buttons share one onClick.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityCategoriesChildBinding;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;

import java.util.ArrayList;

/**
 * 所有分类产品二级列表
 */
public class CategoriesChildActivity extends BaseMvvmActivity<ActivityCategoriesChildBinding> implements View.OnClickListener {

    /**
     * Extra keys written by start and read back in setupView and initData; changing a key on only
     * one side would lose the title or the list.
     */
    public static final String PARENT_CATEGORIES_NAME = "parentCategoriesName";
    public static final String CHILD_LIST = "childList";
    private CategoriesChildListAdapter mCategoriesListAdapter;

    public static void start(Activity activity, String parentCategoriesName, ArrayList<L2CategoriesEntity> childCategoriesList) {
        Intent intent = new Intent(activity, CategoriesChildActivity.class);
        intent.putExtra(PARENT_CATEGORIES_NAME, parentCategoriesName);
        // putParcelableArrayListExtra needs L2CategoriesEntity to be Parcelable.
        intent.putParcelableArrayListExtra(CHILD_LIST, childCategoriesList);
        activity.startActivity(intent);
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.categoriesRecyclerView.setNestedScrollingEnabled(false);
        mDataBinding.categoriesRecyclerView.setHasFixedSize(true);
        mDataBinding.categoriesTvTitle.setText(getIntent().getStringExtra(PARENT_CATEGORIES_NAME));

        mDataBinding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.categoriesRecyclerView.setNestedScrollingEnabled(false);
        mDataBinding.categoriesRecyclerView.setHasFixedSize(true);
        // The adapter is created here because initData calls setNewData on it, so setupView has to
        // run first.
        mCategoriesListAdapter = new CategoriesChildListAdapter();
        mDataBinding.categoriesRecyclerView.setAdapter(mCategoriesListAdapter);
        mCategoriesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's data list, and both ids are saved before the result
            // screen opens with the name and id.
            L2CategoriesEntity itemData = (L2CategoriesEntity) adapter.getData().get(position);
            AppSettingUtil.setL2CategoryId(itemData.getCategoryId());
            AppSettingUtil.setL2CategoryProdId(itemData.getCategoryProdId());
            CategoriesResultActivity.onStart(CategoriesChildActivity.this,itemData.getCategoryName(),itemData.getCategoryId());
        });
        // A plain 12 dp view used as the footer leaves blank space under the last row.
        View mViewFooterDivider = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(12));
        mViewFooterDivider.setLayoutParams(layoutParams);
        mCategoriesListAdapter.addFooterView(mViewFooterDivider);
    }

    @Override
    public void initData() {
        // Shows the list that start packed into the Intent; this screen loads no other data.
        mCategoriesListAdapter.setNewData(getIntent().getParcelableArrayListExtra(CHILD_LIST));
    }

    @Override
    protected void onBindListener() {
        mDataBinding.categoriesIvBack.setOnClickListener(CategoriesChildActivity.this);
        mDataBinding.categoriesTvSearch.setOnClickListener(CategoriesChildActivity.this);
    }

    @Override
    public void onClick(View view) {
        // onBindListener routes both buttons here, and any other view id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.categoriesIvBack: {
                onBackPressed();
                break;
            }
            case R.id.categoriesTvSearch: {
                SearchHistoryActivity.start(CategoriesChildActivity.this);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categories_child;
    }

    public static class CategoriesChildListAdapter extends BaseQuickAdapter<L2CategoriesEntity, BaseViewHolder> {

        public CategoriesChildListAdapter() {
            super(R.layout.item_ac_categories_second_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, L2CategoriesEntity item) {
            // Passing true to setGone hides the picture, so second-level rows show only the name.
            helper.setText(R.id.itemAcTvName, item.getCategoryName())
            .setGone(R.id.itemAcAllCategoriesIvPic, true);
        }
    }

    @Override
    public String getTCAgentPageName() {
        // Page name returned to the base class hook; the first-level screen returns "L1 DD".
        return "L2 DD";
    }
}
