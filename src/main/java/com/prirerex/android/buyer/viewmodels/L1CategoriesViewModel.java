package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;

import java.util.List;

/**
 * Holds the level-1 category list and the currently selected level-1 category that subclasses
 * filter on.
 */
public class L1CategoriesViewModel extends FilterViewModel {

    protected MutableLiveData<List<L1CategoriesEntity>> mL1CategoriesListLiveData = new MutableLiveData<>();
    protected MutableLiveData<L1CategoriesEntity> mCurrentSelectType = new MutableLiveData<>();

    /**
     * Empty means no preferred category, so the first result is selected after loading.
     */
    private String defaultCategoriesId = "";

    public L1CategoriesViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<L1CategoriesEntity>> getL1CategoriesListLiveData() {
        return mL1CategoriesListLiveData;
    }

    public LiveData<L1CategoriesEntity> getCurrentSelectType() {
        return mCurrentSelectType;
    }

    public void setDefaultCategoriesId(String defaultCategoriesId) {
        this.defaultCategoriesId = defaultCategoriesId;
    }

    /**
     * A null or empty result publishes nothing. Otherwise the list is published first, then the
     * selection: the item matching defaultCategoriesId, or else the first item.
     */
    public void getCategoriesList() {
        disposable.add(BuyCoreApi.getInstance().getProductCategoryList().subscribe(resp -> {
            if (null != resp && null != resp.getData() && null != resp.getData().getResults() && !resp.getData().getResults().isEmpty()) {
                mL1CategoriesListLiveData.setValue(resp.getData().getResults());
                if (!TextUtils.isEmpty(defaultCategoriesId)) {
                    List<L1CategoriesEntity> result = resp.getData().getResults();
                    if (result != null && result.size() > 0) {
                        for (L1CategoriesEntity item : result) {
                            // Both ids are lower-cased, so the match ignores case. The first match
                            // wins, and return skips the first-item fallback below.
                            if (item.getCategoryProdId().toLowerCase().equals(defaultCategoriesId.toLowerCase())) {
                                mCurrentSelectType.setValue(item);
                                return;
                            }
                        }
                    }
                }
                mCurrentSelectType.setValue(resp.getData().getResults().get(0));
            }
        }, e -> {
            // Only the error path changes mDataStatus. A successful load reports through the two
            // LiveData fields alone.
            ToastUtil.show(e.getMessage());
            mDataStatus.setValue(BaseViewModel.DataStatus.ERROR);
        }));
    }

    /**
     * categoryProdId of the selected type's child shown at a tab
     *
     * @param position tab position
     * @return that child's categoryProdId
     */
    public String getCategoryProdIdAt(int position) {
        // Returns "" when nothing is selected or the selection has no children. Otherwise position
        // must be a valid child index, or get throws.
        return mCurrentSelectType.getValue() != null && mCurrentSelectType.getValue().getChildren() != null && !mCurrentSelectType.getValue().getChildren().isEmpty() ?
                mCurrentSelectType.getValue().getChildren().get(position).getCategoryProdId() : "";
    }
    /**
     * categoryId of the selected type's child shown at a tab
     *
     * @param position tab position
     * @return that child's categoryId
     */
    public String getCategoryIdAt(int position) {
        // Same guards and index rule as getCategoryProdIdAt, but returns getCategoryId instead of
        // getCategoryProdId.
        return mCurrentSelectType.getValue() != null && mCurrentSelectType.getValue().getChildren() != null && !mCurrentSelectType.getValue().getChildren().isEmpty() ?
                mCurrentSelectType.getValue().getChildren().get(position).getCategoryId() : "";
    }

    /**
     * A null argument is ignored, so the current selection stays.
     */
    public void setCurrentSelectType(L1CategoriesEntity mCurrentSelectType) {
        if (mCurrentSelectType != null) {
            this.mCurrentSelectType.setValue(mCurrentSelectType);
        }
    }
}
