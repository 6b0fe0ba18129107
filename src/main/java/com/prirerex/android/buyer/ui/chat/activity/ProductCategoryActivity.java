/*
 * Lets the user drill down through up to three levels of product categories and returns the chosen
 * path to the caller. The view model keeps a stack of cached levels (cacheList) and publishes the
 * visible level through mCategoryList, which the observer renders. A row click either requests the
 * next level or, at the third level, finishes with the selected path, and back pops one level. The
 * incoming path string only colours the matching row.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityRfqCategoryBinding;
import com.prirerex.android.buyer.entity.ProductCategoryEntity;
import com.prirerex.android.buyer.viewmodels.ProductCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类别
 */
public class ProductCategoryActivity extends BaseMvvmActivity<ActivityRfqCategoryBinding> {
    private BaseCommonAdapter mAdapter;
    private ProductCategoryViewModel mViewModel;
    /**
     * Previously chosen path in the form "a>>b>>c"; reassigned from the intent, so it can become
     * null, which the isEmpty check in convert tolerates.
     */
    private String currentCategory = "";
    /**
     * Becomes null rather than empty when the caller passed an empty id, because the extra is then
     * never put.
     */
    private String mExhibitorId ="";

    public static void start(Activity activity, String currentCategory,String exhibitorId) {
        Intent intent = new Intent();
        intent.setClass(activity, ProductCategoryActivity.class);
        intent.putExtra("name", currentCategory);
        if(!TextUtils.isEmpty(exhibitorId)){
            intent.putExtra("key_trade_show_id", exhibitorId);
        }
        // Request code 12 identifies this picker; the caller gets the list under
        // EXTRA_PRODUCT_CATEGORY with RESULT_OK.
        activity.startActivityForResult(intent, 12);
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        currentCategory = getIntent().getStringExtra("name");
        mExhibitorId = getIntent().getStringExtra("key_trade_show_id");
        mDataBinding.rfqTitleLayout.commonIvBack.setOnClickListener(view -> finish());
        mDataBinding.rfqTitleLayout.commonTvTitle.setText("Product Category");

        mViewModel = ViewModelProviders.of(this).get(ProductCategoryViewModel.class);

        mViewModel.mCategoryList.observe(this, new Observer<List<ProductCategoryEntity>>() {
            @Override
            public void onChanged(List<ProductCategoryEntity> productCategoryEntities) {
                // The title follows the last cached level, so the view model must push its cache
                // item before posting the list; an empty cacheList would throw here.
                ProductCategoryViewModel.CacheItem cacheItem = mViewModel.cacheList.get(mViewModel.cacheList.size() - 1);
                mDataBinding.rfqTitleLayout.commonTvTitle.setText(cacheItem.parentCategory.getCategoryName());
                mAdapter.updateItems(productCategoryEntities);
            }
        });

        mAdapter = new BaseCommonAdapter<ProductCategoryEntity>(getApplicationContext(), new ArrayList(), R.layout.item_quote_uint) {
            @Override
            public void convert(ViewHolder holder, ProductCategoryEntity item, int position) {
                TextView unitView = (TextView) holder.getView(R.id.quoteTvUnit);
                String categoryName = TextUtils.isEmpty(item.getCategoryName()) ? "" : item.getCategoryName();
                unitView.setText(categoryName);
                // Any exception, such as a path with fewer segments than the current depth, is
                // swallowed and leaves the row's colour as it was.
                try {
                    if (!TextUtils.isEmpty(currentCategory)) {
                        // Segments are matched by depth: the row name against the segment at
                        // cacheList size minus one, and each ancestor against the parent stored in
                        // the cache. Example: path "A>>B>>C" at depth 3 colours row "C" red only
                        // if cacheList[1] has parent A and cacheList[2] has parent B; every other
                        // row gets the grey colour.
                        String[] strArr = currentCategory.split(">>");
                        //处理选中项高亮
                        boolean mIsCurrentCategory = true;
                        int listSize = mViewModel.cacheList.size();
                        if (!strArr[listSize - 1].equalsIgnoreCase(item.getCategoryName())) {
                            mIsCurrentCategory = false;
                        } else if (listSize == 2) {
                            if (!mViewModel.cacheList.get(listSize - 1).parentCategory.getCategoryName().equalsIgnoreCase(strArr[listSize - 2])) {
                                mIsCurrentCategory = false;
                            }
                        } else if (listSize == 3) {
                            if (!mViewModel.cacheList.get(listSize - 2).parentCategory.getCategoryName().equalsIgnoreCase(strArr[listSize - 3])) {
                                mIsCurrentCategory = false;
                            } else if (!mViewModel.cacheList.get(listSize - 1).parentCategory.getCategoryName().equalsIgnoreCase(strArr[listSize - 2])) {
                                mIsCurrentCategory = false;
                            }
                        }
                        if (mIsCurrentCategory) {
                            unitView.setTextColor(getResources().getColor(R.color.color_E72528));
                        } else {
                            unitView.setTextColor(getResources().getColor(R.color.color_2D2D2D));
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        mDataBinding.rfqLvCategory.setAdapter(mAdapter);

        mDataBinding.rfqLvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                int listSize = mViewModel.cacheList.size();
                // Depth below 3 means more levels remain: ask the view model to load from the
                // clicked position and show loading until the status observer clears it.
                if (listSize < 3) {
                    //请求数据
                    mViewModel.getCategoryResult(position,mExhibitorId);
                    mLoadingState.setValue(true);
                } else {
                    // At depth 3 the result is three entries in order: the parents stored at cache
                    // indexes 1 and 2, then the clicked leaf from the visible list.
                    ArrayList<ProductCategoryEntity> _prodcutCategory = new ArrayList<>();
                    for (int i = 1; i < 3; i++) {
                        ProductCategoryEntity parentCategory = mViewModel.cacheList.get(i).parentCategory;
                        _prodcutCategory.add(parentCategory);
                    }
                    _prodcutCategory.add(mViewModel.mCategoryList.getValue().get(position));
                    setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_PRODUCT_CATEGORY", _prodcutCategory));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back pops one level; restoring the previous level's list re-fires the observer, which
        // redraws the rows. Popping the last level closes the picker without setting a result.
        if (mViewModel.cacheList.size() > 0) {
            mViewModel.cacheList.remove(mViewModel.cacheList.size() - 1);
            if (mViewModel.cacheList.size() > 0) {
                ProductCategoryViewModel.CacheItem cacheItem = mViewModel.cacheList.get(mViewModel.cacheList.size() - 1);
                mDataBinding.rfqTitleLayout.commonTvTitle.setText(cacheItem.parentCategory.getCategoryName());
                mViewModel.mCategoryList.setValue(cacheItem.categoryBeanList);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        mViewModel.getCategoryResult(0,mExhibitorId);
        mLoadingState.setValue(true);
    }

    @Override
    protected void onBindObserve() {
        mViewModel.getDataStatus().observe(this, state -> {
            // Any status other than DEFAULT ends the current request, success or failure, so the
            // loading indicator is hidden.
            if (state != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rfq_category;
    }

}
