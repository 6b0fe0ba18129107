/*
 * Exposes a scan-history list to a view as read-only LiveData.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.gsdb.ScanHistoryEntity;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ScanHistoryViewModel extends BaseViewModel {

    private MutableLiveData<List<ScanHistoryEntity>> mListMutableLiveData = new MutableLiveData<>();

    public ScanHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * Seeds an empty list on first access so observers get a non-null value; the LiveData return
     * type keeps callers from setting it.
     */
    public LiveData<List<ScanHistoryEntity>> getListMutableLiveData() {
        if (mListMutableLiveData.getValue() == null) {
            List<ScanHistoryEntity> contactEntities = new ArrayList<>();
            mListMutableLiveData.setValue(contactEntities);
        }
        return mListMutableLiveData;
    }

    public void getScanHistoryList() {

    }

}
