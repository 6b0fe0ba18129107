/*
 * Fetches factory-tour details for one supplier and exposes them through mFactoryDetailLiveData,
 * reporting load progress through the inherited mDataStatus. The request map is built by
 * RequestHelper from the supplier tag id and the url id.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.response.SupplierFactoryTourResp;

import java.util.Map;

public class FactoryTourDetailViewModel extends BaseViewModel {
    private MutableLiveData<SupplierFactoryTourResp> mFactoryDetailLiveData = new MutableLiveData<>();

    public FactoryTourDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<SupplierFactoryTourResp> getFactoryDetailLiveData() {
        return mFactoryDetailLiveData;
    }

    public void getSupplierFactoryTour(String supTagId, int urlId) {
        Map<String, Object> map = RequestHelper.getSupplierFactoryTour(supTagId, urlId);
        disposable.add(BuyCoreApi.getInstance().getSupplierFactoryTour(map).subscribe(baseResp -> {
            // Details are set before SUCCESS, so a status observer can read them at once.
            if (baseResp != null && baseResp.getData() != null) {
                mFactoryDetailLiveData.setValue(baseResp.getData());
                mDataStatus.setValue(DataStatus.SUCCESS);
            } else {
                // A null response or null data gives NODATA and leaves any earlier details in
                // place.
                mDataStatus.setValue(DataStatus.NODATA);
            }
        }, t -> {
            // Any failure sets ERROR and shows the throwable's message.
            mDataStatus.setValue(DataStatus.ERROR);
            ToastUtil.show(t.getMessage());
        }));
    }

}
