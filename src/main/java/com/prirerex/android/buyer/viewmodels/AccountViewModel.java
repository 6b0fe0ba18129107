/*
 * Fetches a user's account details: follow counts, DOI status and sourcing-club points, each into
 * its own LiveData. Every fetch runs on its own, and the follow-count request is skipped when no
 * user is logged in.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.FollowCountEntity;

public class AccountViewModel extends BaseViewModel {

    private MutableLiveData<FollowCountEntity> mLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mDOIStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<DataStatus> mDOIStatusDataStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mBadgeLevelLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mSourcingClubPointLiveData = new MutableLiveData<>();

    public AccountViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getDOIStatusLiveData() {
        return mDOIStatusLiveData;
    }

    public LiveData<FollowCountEntity> getLiveData() {
        return mLiveData;
    }

    public MutableLiveData<DataStatus> getDOIStatusDataStatusLiveData() {
        return mDOIStatusDataStatusLiveData;
    }

    /**
     * Does nothing when logged out. Login is checked again on the response, so a logout while the
     * request is pending publishes zero product and supplier counts instead of the returned data.
     * Errors are ignored.
     */
    public void getFollowingCount() {
        if (!UserManage.isLogin()) {
            return;
        }
        disposable.add(BuyCoreApi.getInstance().getUserFollowCount().subscribe(resp -> {
            if (resp != null && resp.getData() != null && UserManage.isLogin()) {
                mLiveData.setValue(resp.getData());
            } else {
                FollowCountEntity entity = new FollowCountEntity();
                entity.setProductCount(0);
                entity.setSupplierCount(0);
                mLiveData.setValue(entity);
            }
        }, e -> {
        }));
    }

    public void getDOIStatus() {
        disposable.add(BuyCoreApi.getInstance().checkDOIStatus().subscribe(resp -> {
            // An empty response or a logged-out user leaves both DOI values unchanged, but a
            // failed request publishes false with an ERROR status.
            if (resp == null || resp.getData() == null || !UserManage.isLogin()) {
            } else {
                mDOIStatusLiveData.setValue(resp.getData().isDOIStatus());
                mDOIStatusDataStatusLiveData.setValue(DataStatus.SUCCESS);
            }
        }, e -> {
            mDOIStatusLiveData.setValue(false);
            mDOIStatusDataStatusLiveData.setValue(DataStatus.ERROR);
        }));
    }

    public void getSCPoints() {
        disposable.add(BuyCoreApi.getInstance().getSCPoints().subscribe(resp -> {
            // Only a non-empty points string is published, and errors leave the last value in
            // place.
            if (resp != null && !TextUtils.isEmpty(resp.getData())) {
                mSourcingClubPointLiveData.setValue(resp.getData());
            }
        }, e -> {

        }));
    }
}
