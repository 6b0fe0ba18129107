/*
 * Lets a subclass screen open a chat with a supplier. The subclass calls getSupplierChatId or
 * getProductChatId, which turn on the loading state, store the supplier name and ask
 * ChatIdViewModel for chat ids. When the ViewModel's result LiveData emits, toChat opens
 * ChatActivity at once if the IM session is logged in, or logs in through TUIKit first and then
 * opens it. supplierName is shared between request and result, so a second request made before the
 * first returns replaces the name shown for either result.
 */
package com.prirerex.android.buyer.ui.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ChatIdResultEntity;
import com.prirerex.android.buyer.ui.chat.ChatActivity;
import com.prirerex.android.buyer.viewmodels.ChatIdViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public abstract class BaseChatMvvmActivity<V extends ViewDataBinding> extends BaseMvvmActivity<V> {

    public static final String KEY_SUPPLIER_NAME = "key_supplierName";
    public static final String KEY_SUPPLIER_ID = "key_supplier_id";

    private ChatIdViewModel mChatIdViewModel;

    /**
     * 当前意向供应商名称
     */
    private String supplierName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is scoped to this activity, so both observers below are tied to its
        // lifecycle.
        mChatIdViewModel = ViewModelProviders.of(this).get(ChatIdViewModel.class);

        mChatIdViewModel.getChatDataStatusMutableLiveData().observe(this, status -> {
            // Any status other than DEFAULT clears loading, so the spinner also ends when no
            // result entity arrives.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
        });

        // A null result only clears loading and opens nothing.
        mChatIdViewModel.getChatIdResultEntityMutableLiveData().observe(this, chatIdResultEntity -> {
            mLoadingState.setValue(false);
            if (chatIdResultEntity != null) {
                toChat(chatIdResultEntity);
            }
        });

    }

    protected void getSupplierChatId(String supplierId, String supplierName) {
        mLoadingState.setValue(true);
        BaseChatMvvmActivity.this.supplierName = supplierName;
        mChatIdViewModel.getSupplierChatId(supplierId);
    }

    protected void getProductChatId(String proId, String supplierName) {
        mLoadingState.setValue(true);
        BaseChatMvvmActivity.this.supplierName = supplierName;
        mChatIdViewModel.getProductChatId(proId);
    }

    private void toChat(ChatIdResultEntity chatIdResultEntity) {
        // Without a supplier chat user id there is no one to chat with, so only the
        // no_chat_account toast is shown.
        if (null != chatIdResultEntity && !TextUtils.isEmpty(chatIdResultEntity.getSuppChatUserId())) {
            //是否登录
            if (TIMManager.getInstance().getLoginStatus() == 1) {
                //已登录
                ChatActivity.start(BaseChatMvvmActivity.this, chatIdResultEntity.getSuppChatUserId(), supplierName);
            } else {
                //登录IM
                TUIKit.login(chatIdResultEntity.getTencentId(), chatIdResultEntity.getSignature(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Posts on bus_im_login before opening the chat, so observers of that
                        // channel learn of the new IM login.
                        LiveEventBus.get("bus_im_login").post("");
                        ChatActivity.start(BaseChatMvvmActivity.this, chatIdResultEntity.getSuppChatUserId(), supplierName);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // On login failure the chat is not opened and the error text from the
                        // callback is shown.
                        ToastUtil.show(errMsg);
                    }
                });
            }
        } else {
            ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
        }
    }

}
