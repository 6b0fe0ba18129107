/*
 * Sends a profile update, reporting the result through the inherited status LiveData. It also
 * checks whether a user id exists and publishes the answer in isUserExist.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.buyer.api.RequestHelper;

import java.util.Map;

public class UpdateUserProfileInfoViewModel extends BaseViewModel {

    /**
     * Holds three states: true when the lookup says the user exists, false when it does not, and
     * null when the request fails.
     */
    public MutableLiveData<Boolean> isUserExist = new MutableLiveData<>();

    public UpdateUserProfileInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void onUpdateUserProfileInfo(UserEntity userEntity){
        disposable.add(BuyCoreApi.getInstance().onUpdateUserProfile(userEntity)
                .subscribe(resp->{
                    // The toast and SUCCESS follow any successful response, whatever its content.
                    ToastUtil.show("Success");
                    mDataStatus.setValue(DataStatus.SUCCESS);
                },e->{
                    mDataStatus.setValue(DataStatus.ERROR);
                }));
    }

    public void checkUserIdIsExist(String userId) {
        Map<String, Object> params = RequestHelper.checkUserIdIsExist(userId);
        disposable.add(LoginApi.getInstance().checkUserIdIsExist(params).subscribe(result -> {
            // Any response text containing "true" anywhere counts as an existing user; this is a
            // substring match, not a parse.
            if (result.contains("true")) {
                //存在用户
                isUserExist.setValue(true);
            } else {
                //不存在用户
                isUserExist.setValue(false);
            }
        }, e -> {
            isUserExist.setValue(null);
        }));
    }
}
