/*
 * Loads a user's trade-show confirmation passes from BuyCoreApi and publishes them through
 * LiveData for a screen to observe. The list request fills the list LiveData. When the caller does
 * not want the full list and exactly one pass comes back, that pass goes to the single-pass
 * LiveData instead. The list request's outcome also goes to a status LiveData. A separate per-show
 * request, made only for a logged-in user, feeds the registration-check LiveData. Each
 * subscription is added to the inherited disposable collection.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.TradeShowConfirmationEntity;

import java.util.ArrayList;
import java.util.List;

public class TradeShowConfirmationViewModel extends BaseViewModel {

    /**
     * The response's pass list is stored as it arrives, with no null check, whenever the
     * single-pass route does not apply.
     */
    private MutableLiveData<List<TradeShowConfirmationEntity>> mTradeShowConfirmationListLiveData = new MutableLiveData<>();
    private MutableLiveData<TradeShowConfirmationEntity> mSingleTradeShowConfirmationLiveData = new MutableLiveData<>();
    /**
     * Set to SUCCESS once a response with data arrives and to ERROR on a failed request; nothing
     * is posted when the response or its data is null.
     */
    private MutableLiveData<DataStatus> mTradeShowConfirmationDataStatus = new MutableLiveData<>();
    private MutableLiveData<TradeShowConfirmationEntity> mCheckIsRegisterTradeShowLiveData = new MutableLiveData<>();

    public TradeShowConfirmationViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<TradeShowConfirmationEntity> checkIsRegisterTradeShowLiveData(){
        return mCheckIsRegisterTradeShowLiveData;
    }


    public LiveData<List<TradeShowConfirmationEntity>> getTradeShowConfirmationListLiveData(){
        // Seeds an empty list on first access, so the first observer gets a non-null value before
        // any request finishes.
        if (mTradeShowConfirmationListLiveData.getValue() == null){
            mTradeShowConfirmationListLiveData.setValue(new ArrayList<>());
        }
        return mTradeShowConfirmationListLiveData;
    }

    public LiveData<TradeShowConfirmationEntity> getSingleTradeShowConfirmationLiveData(){
        return mSingleTradeShowConfirmationLiveData;
    }

    public LiveData<DataStatus> getTradeShowConfirmationDataStatus(){
        return mTradeShowConfirmationDataStatus;
    }

    /**
     * Returns the pass at the given position, or a new empty entity when the list is missing,
     * empty or the index is out of range, so callers never get null. For example, position 3 on a
     * three-item list returns an empty entity.
     */
    public TradeShowConfirmationEntity getTradeShowId(int position){
        if (mTradeShowConfirmationListLiveData.getValue() != null && mTradeShowConfirmationListLiveData.getValue().size() > 0
                && position >= 0 && position < mTradeShowConfirmationListLiveData.getValue().size()){
            return mTradeShowConfirmationListLiveData.getValue().get(position);
        }else{
            return new TradeShowConfirmationEntity();
        }
    }

    public void getTradeShowConfirmationInfo(String showId){
        // A logged-out user triggers no request, and this LiveData keeps its previous value.
        if (UserManage.isLogin()){
            disposable.add(BuyCoreApi.getInstance().getTradeShowExhibitorConfirmation(showId)
                    .subscribe(resp -> {
                                mCheckIsRegisterTradeShowLiveData.setValue(resp.getData());
                    },e->{
                        // On failure an empty entity is posted, so observers still receive a
                        // value.
                        mCheckIsRegisterTradeShowLiveData.setValue(new TradeShowConfirmationEntity());
                    }));
        }
    }

    /**
     * 单独检查用户是否是已注册的展商
     */
    public void getCheckRegisterTradeShowConfirmation(){
        // Passing false lets a one-pass result go to the single-pass LiveData instead of the list.
        getTradeShowExhibitorConfirmationList(false);
    }


    public void getTradeShowExhibitorConfirmationList(){
        // Passing true keeps every result in the list LiveData, even when only one pass exists.
        getTradeShowExhibitorConfirmationList(true);
    }

    public void getTradeShowExhibitorConfirmationList(boolean needRegisterStatus){
        disposable.add(BuyCoreApi.getInstance().getTradeShowExhibitorConfirmationList()
                .subscribe(resp->{
                    if (resp != null && resp.getData() != null){
                        mTradeShowConfirmationDataStatus.setValue(DataStatus.SUCCESS);
                        // The single-pass route needs both a count of 1 and a caller that asked
                        // for no full list. With a count of 1 but a null or empty list, only the
                        // SUCCESS status is posted.
                        if (resp.getData().getCount() == 1 && !needRegisterStatus){
                            if (resp.getData().getListTrdshwPass() != null && !resp.getData().getListTrdshwPass().isEmpty()){
                                if (resp.getData().getListTrdshwPass().size() > 0){
                                    mSingleTradeShowConfirmationLiveData.setValue(resp.getData().getListTrdshwPass().get(0));
                                }
                            }
                        }else{
                            mTradeShowConfirmationListLiveData.setValue(resp.getData().getListTrdshwPass());
                        }
                    }
                },e->{
                    mTradeShowConfirmationDataStatus.setValue(DataStatus.ERROR);
                    // A failure shows a toast as well as setting ERROR.
                    ToastUtil.show(e);
                }));
    }

}
