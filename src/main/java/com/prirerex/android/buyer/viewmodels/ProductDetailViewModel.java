/*
 * Loads one product's details, adds it to or removes it from the user's favorites, and looks up a
 * chat id for its supplier, each through BuyCoreApi. All subscriptions are held in the inherited
 * disposable container. getProductData fills mResult, which getProductId reads back. The favorite
 * calls report the favorite state on mAddFavoriteLiveData and show a toast, and getChatId
 * publishes the chat result or null. The inherited status reports success or error only for the
 * detail load.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ChatIdResultEntity;
import com.prirerex.android.buyer.entity.ProductDetailEntity;
import com.prirerex.android.buyer.util.EnumUtil;

import java.util.Map;

public class ProductDetailViewModel extends BaseViewModel {

    public MutableLiveData<ProductDetailEntity> mResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAddFavoriteLiveData = new MutableLiveData<>();
    private MutableLiveData<ChatIdResultEntity> mChatIdResultEntityMutableLiveData = new MutableLiveData<>();

    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ChatIdResultEntity> getChatIdResultEntityMutableLiveData() {
        return mChatIdResultEntityMutableLiveData;
    }

    /**
     * Seeds an empty ProductDetailEntity on first access so observers get a non-null value before
     * getProductData answers; a later successful load replaces it.
     */
    public LiveData<ProductDetailEntity> getProductDetail() {
        if (mResult.getValue() == null) {
            mResult.setValue(new ProductDetailEntity());
        }
        return mResult;
    }

    public LiveData<Boolean> getAddFavoriteLiveData() {
        return mAddFavoriteLiveData;
    }

    /**
     * Returns "" when no detail, no product or an empty product id is loaded, for example before
     * getProductData succeeds.
     */
    public String getProductId(){
        return mResult.getValue()!=null&& mResult.getValue().getProduct()!=null&& !TextUtils.isEmpty(mResult.getValue().getProduct().getProductId())?
                mResult.getValue().getProduct().getProductId():"";
    }

    public void getProductData(String productId) {
        disposable.add(BuyCoreApi.getInstance().getProductDetails(productId)
                .subscribe(response -> {
                    // A reply without data counts as an error and leaves mResult as it was.
                    if (response != null && response.getData() != null) {
                        mResult.setValue(response.getData());
                        mDataStatus.setValue(DataStatus.SUCCESS);
                    } else {
                        mDataStatus.setValue(DataStatus.ERROR);
                    }
                }, e -> {
                    mDataStatus.setValue(DataStatus.ERROR);
                }));
    }

    public void postAddUserItem(String productId) {
        // Both favorite calls send the user's url cookie, the ADDING_PRODUCT item type, the
        // product id and an empty final argument.
        Map<String, Object> params = RequestHelper.postAddUserItem(UserManage.getUrlCookie(), EnumUtil.UserItemEnum.ADDING_PRODUCT, productId, "");
        disposable.add(BuyCoreApi.getInstance().postAddUserItem(params)
                .subscribe(response -> {
                    mAddFavoriteLiveData.setValue(true);
                    ToastUtil.show(getApplication().getString(R.string.str_added_to_favorite_products));
                }, e -> {
                    // A failed add sets false, so observers treat the product as not a favorite.
                    mAddFavoriteLiveData.setValue(false);
                    ToastUtil.show(e.getMessage());
                }));
    }

    public void postDelUserItem(String productId) {
        Map<String, Object> params = RequestHelper.postDelUserItem(UserManage.getUrlCookie(), EnumUtil.UserItemEnum.ADDING_PRODUCT, productId, "");
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(params)
                .subscribe(response -> {
                    ToastUtil.show(getApplication().getString(R.string.str_removed_from_favorite_products));
                    // Removal sets false on both success and failure; only the toast tells the two
                    // outcomes apart.
                    mAddFavoriteLiveData.setValue(false);
                }, e -> {
                    mAddFavoriteLiveData.setValue(false);
                    ToastUtil.show(e.getMessage());
                }));
    }

    /**
     * Sends an empty first argument alongside the supplier id.
     */
    public void getChatId(String supplierId) {
        disposable.add(BuyCoreApi.getInstance().getChatId("", supplierId)
                .subscribe(respData -> {
                    if (null != respData && null != respData.getData()) {
                        mChatIdResultEntityMutableLiveData.setValue(respData.getData());
                    } else {
                        // Missing data publishes null and shows a no-account toast. A request
                        // error also publishes null, but shows a toast only for AppDataException.
                        mChatIdResultEntityMutableLiveData.setValue(null);
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
                    }
                }, e -> {
                    mChatIdResultEntityMutableLiveData.setValue(null);
                    if (e instanceof ExceptionHandle.AppDataException) {
                        ToastUtil.show(e.getMessage());
                    }
                }));
    }

}
