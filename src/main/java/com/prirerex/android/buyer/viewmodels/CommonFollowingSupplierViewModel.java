/*
 * Sends follow and unfollow requests for a supplier through BuyCoreApi and reports each outcome to
 * observers through three LiveData streams. Every request builds its parameter map with
 * RequestHelper from the current user cookie, the SUPPLIER_TO_SUPPLIER_ALERT item type, an empty
 * string and the supplier id. Each subscription is added to the inherited disposable, so it lives
 * with this ViewModel. On success, follow sets the boolean flag to true and unfollow sets it to
 * false, and both set SUCCESS; on failure both set ERROR. The index overloads also publish a list
 * position on success, or -1 on failure, so a list screen can tell which row changed.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.util.EnumUtil;

import java.util.Map;

public class CommonFollowingSupplierViewModel extends BaseViewModel {
    /**
     * Follow state after the last successful request: true after a follow, false after an
     * unfollow. It is not set on failure, so observers keep the previous value.
     */
    private MutableLiveData<Boolean> mAddSupplierFollowingLiveData = new MutableLiveData<>();
    /**
     * List position of the row whose follow state just changed. Only the index overloads set it,
     * and -1 marks a failed request.
     */
    private MutableLiveData<Integer> mAddSupplierFollowingIndexLiveData = new MutableLiveData<>();
    /**
     * SUCCESS or ERROR of the last follow or unfollow request. It is kept apart from the inherited
     * mDataStatus, which this class never writes.
     */
    private MutableLiveData<DataStatus> mFollowedLoadingState = new MutableLiveData<>();

    public CommonFollowingSupplierViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getAddSupplierFollowingLiveData() {
        return mAddSupplierFollowingLiveData;
    }

    public LiveData<BaseViewModel.DataStatus> getFollowedLoadingState() {
        return mFollowedLoadingState;
    }

    public LiveData<Integer> getAddSupplierFollowingIndexLiveData() {
        return mAddSupplierFollowingIndexLiveData;
    }

    /**
     * Follow the supplier
     *
     * @param supplierTagId target supplier id
     */
    public void postAddFollowingSupplier(String supplierTagId) {
        // Delegates with isShowToast set to true, so the success toast is shown.
        postAddFollowingSupplier(supplierTagId, true);
    }

    /**
     * Follow the supplier
     *
     * @param supplierTagId target supplier id
     * @param isShowToast   Whether to display Toast
     */
    public void postAddFollowingSupplier(String supplierTagId, boolean isShowToast) {
        // The cookie is read at call time, so each request carries the user logged in when it is
        // made.
        Map<String, Object> map = RequestHelper.postAddUserItem(UserManage.getUrlCookie(), EnumUtil.UserItemEnum.SUPPLIER_TO_SUPPLIER_ALERT, "", supplierTagId);
        disposable.add(BuyCoreApi.getInstance().postAddUserItem(map).subscribe(baseResp -> {
            // The flag is set before the state, so an observer of the state that reads the flag
            // already sees true.
            mAddSupplierFollowingLiveData.setValue(true);
            mFollowedLoadingState.setValue(DataStatus.SUCCESS);
            if (isShowToast) {
                //Followed successfully
                ToastUtil.show(getApplication().getString(R.string.str_followed_successfully));
            }
        }, t -> {
            mFollowedLoadingState.setValue(DataStatus.ERROR);
            if (t instanceof ExceptionHandle.ResponeThrowable) {
                ExceptionHandle.ResponeThrowable responeThrowable = (ExceptionHandle.ResponeThrowable) t;
                // Only a ResponeThrowable whose code equals 100 shows its message. Every other
                // failure is silent apart from the ERROR state.
                if (100 == responeThrowable.code) {
                    ToastUtil.show(t.getMessage());
                }
            }
        }));
    }

    /**
     * Unfollow the supplier
     *
     * @param supplierTagId target supplier id
     */
    public void postUnFollowingSupplier(String supplierTagId) {
        Map<String, Object> map = RequestHelper.postDelUserItem(UserManage.getUrlCookie(), EnumUtil.UserItemEnum.SUPPLIER_TO_SUPPLIER_ALERT, "", supplierTagId);
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(map).subscribe(baseResp -> {
            mFollowedLoadingState.setValue(DataStatus.SUCCESS);
            mAddSupplierFollowingLiveData.setValue(false);
            ToastUtil.show(getApplication().getString(R.string.str_unfollowed_successfully));
        }, t -> {
            // Unlike the follow path, any failure here shows the throwable's message as a toast.
            mFollowedLoadingState.setValue(DataStatus.ERROR);
            ToastUtil.show(t.getMessage());
        }));
    }

    /**
     * Follow the supplier
     *
     * @param supplierTagId target supplier id
     * @param index         index
     */

    public void postAddFollowingSupplier(String supplierTagId, int index) {
        Map<String, Object> map = RequestHelper.postAddUserItem(UserManage.getUrlCookie(), EnumUtil.UserItemEnum.SUPPLIER_TO_SUPPLIER_ALERT, "", supplierTagId);
        disposable.add(BuyCoreApi.getInstance().postAddUserItem(map).subscribe(baseResp -> {
            // Here the state is set before the flag and the index, the reverse of the order in the
            // two-argument follow overload.
            mFollowedLoadingState.setValue(DataStatus.SUCCESS);
            mAddSupplierFollowingLiveData.setValue(true);
            mAddSupplierFollowingIndexLiveData.setValue(index);
            //Followed successfully
            ToastUtil.show(getApplication().getString(R.string.str_followed_successfully));
        }, t -> {
            mFollowedLoadingState.setValue(DataStatus.ERROR);
            // -1 stands in for a position so that index observers also learn of the failure.
            mAddSupplierFollowingIndexLiveData.setValue(-1);
            if (t instanceof ExceptionHandle.ResponeThrowable) {
                ExceptionHandle.ResponeThrowable responeThrowable = (ExceptionHandle.ResponeThrowable) t;
                if (100 == responeThrowable.code) {
                    ToastUtil.show(t.getMessage());
                }
            }
        }));
    }

    /**
     * Unfollow the supplier
     *
     * @param supplierTagId target supplier id
     * @param index         index
     */
    public void postUnFollowingSupplier(String supplierTagId, int index) {
        Map<String, Object> map = RequestHelper.postDelUserItem(UserManage.getUrlCookie(), EnumUtil.UserItemEnum.SUPPLIER_TO_SUPPLIER_ALERT, "", supplierTagId);
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(map).subscribe(baseResp -> {
            // The index is published first, so an observer of the flag or the state can already
            // read the position.
            mAddSupplierFollowingIndexLiveData.setValue(index);
            mAddSupplierFollowingLiveData.setValue(false);
            mFollowedLoadingState.setValue(DataStatus.SUCCESS);
            ToastUtil.show(getApplication().getString(R.string.str_unfollowed_successfully));
        }, t -> {
            mFollowedLoadingState.setValue(DataStatus.ERROR);
            // This overload posts -1 on failure but shows no toast, unlike the one-argument
            // unfollow.
            mAddSupplierFollowingIndexLiveData.setValue(-1);
        }));
    }
}
