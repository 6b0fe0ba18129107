/*
 * Builds a fixed list of ten InquiryEntity objects locally, with no network call, publishes it on
 * mResult for observers of getInquiryList, then marks the inherited data status SUCCESS.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.entity.InquiryEntity;

import java.util.ArrayList;
import java.util.List;

public class InquirySummaryViewModel extends BaseViewModel {

    private MutableLiveData<List<InquiryEntity>> mResult = new MutableLiveData<>();

    public InquirySummaryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<InquiryEntity>> getInquiryList(){
        return mResult;
    }

    public void getInquiryResult(boolean isRefresh) {
        List<InquiryEntity> mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            InquiryEntity entity = new InquiryEntity();
            // Even indices get Single and odd ones Multiple, so index 0 is Single, index 1 is
            // Multiple, and the ten items split five and five.
            if (i%2 == 0){
                entity.type = InquiryEntity.InquireType.Single;
            }else {
                entity.type = InquiryEntity.InquireType.Multiple;
            }
            mList.add(entity);
        }
        mResult.setValue(mList);
        mDataStatus.setValue(DataStatus.SUCCESS);
    }
}
