/*
 * Fetches the full product category list once and publishes it to a LiveData, setting the
 * inherited data status to SUCCESS, NODATA or ERROR.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;

import java.util.ArrayList;
import java.util.List;

public class AllCategoriesViewModel extends BaseViewModel {
    private MutableLiveData<List<L1CategoriesEntity>> mCategoriesLiveData = new MutableLiveData<>();

    public AllCategoriesViewModel(Application application) {
        super(application);
    }

    /**
     * On first access the LiveData is seeded with an empty list, so observers never receive null.
     */
    public LiveData<List<L1CategoriesEntity>> getCategoriesLiveData() {
        if (mCategoriesLiveData.getValue() == null) {
            List<L1CategoriesEntity> list = new ArrayList<>();
            mCategoriesLiveData.setValue(list);
        }
        return mCategoriesLiveData;
    }

    public void getAllCategoriesList() {
        disposable.add(BuyCoreApi.getInstance().getProductCategoryList().subscribe(resp -> {
            // A null response, null data, or a null or empty result list counts as NODATA and
            // leaves the current categories unchanged.
            if (resp == null || resp.getData() == null || resp.getData().getResults() == null || resp.getData().getResults().isEmpty()) {
                mDataStatus.setValue(DataStatus.NODATA);
            } else {
                mCategoriesLiveData.setValue(resp.getData().getResults());
                mDataStatus.setValue(DataStatus.SUCCESS);
            }
        }, e -> {
            // On failure the exception message is shown as a toast before the status is set.
            ToastUtil.show(e.getMessage());
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }
}
