/*
 * Fetches keyword suggestions from the core API and exposes them as LiveData next to the inherited
 * load status.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;

import java.util.List;
import java.util.Map;

public class SearchHistoryViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> mSuggestData = new MutableLiveData<>();

    public SearchHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * Builds the request from the keyword and the populate flag. On success the status is set to
     * SUCCESS before the nested data list is published. Any error sets ERROR and leaves
     * mSuggestData unchanged.
     */
    public void getSuggestData(String keyword, boolean isPopulate) {
        Map<String, Object> requestParam = RequestHelper.getSearchPopulateKeywords(keyword, isPopulate);
        disposable.add(BuyCoreApi.getInstance().getSearchPopulateKeywords(requestParam)
                .subscribe(baseResp -> {
                    mDataStatus.setValue(BaseViewModel.DataStatus.SUCCESS);
                    mSuggestData.setValue(baseResp.getData().getData());
                }, throwable -> mDataStatus.setValue(BaseViewModel.DataStatus.ERROR)));
    }
}
