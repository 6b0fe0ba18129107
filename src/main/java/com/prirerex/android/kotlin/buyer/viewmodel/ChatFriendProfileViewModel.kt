/*
 * Backs a chat friend profile screen by combining the Tencent IM friendship manager with a backend
 * profile call and publishing every outcome through LiveData. The favorite check reads a friend's
 * custom info through the IM SDK. Un-favoriting writes a custom field, and on success it lowers
 * the contact count held in this view model. Callers seed that count with setContactTotal, since
 * it is otherwise treated as 0. chatFriendProfiler first resets the contact limit, then fetches
 * the profile in a coroutine and maps the response code to a dataStatus value, or to a logout
 * flow.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.liveData
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ChatFriendProfileResp
import com.tencent.imsdk.relationship.FriendInfoResult
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatFriendProfileViewModel(application: Application): BaseViewModel(application) {

    /**
     * Lazily created holder for the contact limit. getContactTotalNumber writes 500 to it.
     */
    private val mContactMaxTotalNumberMutableLiveData by lazy { MutableLiveData<Int>() }

    private val mCheckContactUserMutableLiveData = MutableLiveData<Boolean>()
    val mCheckContactUserLiveData: LiveData<Boolean> get() = mCheckContactUserMutableLiveData
    private val mContactTotalCountMutableLiveData = MutableLiveData<Int>()
    /**
     * Private read-only view of the contact count, read only through getContactTotalCount.
     */
    private val mContactTotalCountLiveData: LiveData<Int> get() = mContactTotalCountMutableLiveData

    private val mAddContactUserMutableLiveData = MutableLiveData<Boolean>()
    val mAddContactUserLiveData: LiveData<Boolean> get() = mAddContactUserMutableLiveData
    private val mAddContactUserMaxMutableLiveData = MutableLiveData<Boolean>()

    val mAddContactUserMaxLiveData: LiveData<Boolean> get() = mAddContactUserMaxMutableLiveData
    private val mDeleteContactUserMutableLiveData = MutableLiveData<Boolean>()
    val mDeleteContactUserLiveData: LiveData<Boolean> get() = mDeleteContactUserMutableLiveData
    /**
     * 读写分离，对外只暴露只读的 mUserProfileLiveData
     */
    private val mUserProfileMutableLiveData = MutableLiveData<ChatFriendProfileModel>()
    val mUserProfileLiveData = mUserProfileMutableLiveData.liveData

    /**
     * 判断是否是收藏的好友
     */
    fun onCheckContactUser(mIdentifier: String) {
        // Asks the IM SDK about exactly one user ID. Both callbacks publish straight to
        // mCheckContactUserMutableLiveData.
        V2TIMManager.getFriendshipManager()
            .getFriendsInfo(listOf(mIdentifier), object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(mV2TIMFriendInfoResultList: List<V2TIMFriendInfoResult>?) {
                    // A null result list posts nothing. A non-empty list posts checkFavorite of
                    // its first entry. An empty list takes the Otherwise branch and posts false.
                    // In the WithData branch the value has already been set inside the if.
                    mV2TIMFriendInfoResultList?.let { list ->
                        val ext = if (list.isNotNullEmpty()) {
                            mCheckContactUserMutableLiveData.value = checkFavorite(list[0])
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                        when (ext) {
                            is Otherwise -> mCheckContactUserMutableLiveData.value = false
                            is WithData -> ext.data
                        }
                    }
                }

                // Any SDK error is reported as not favorite, so observers cannot tell a failure
                // apart from a non-favorite friend.
                override fun onError(code: Int, desc: String?) {
                    mCheckContactUserMutableLiveData.value = false
                }
            })
    }
    /**
     * 从自定义字段中get当前好友的自定义属性值
     */
    private fun checkFavorite(mV2TIMFriendInfoResult: V2TIMFriendInfoResult?): Boolean {
        // Java reflection reads the non-public friendInfoResult field. A missing field or a
        // different field type throws inside onSuccess instead of returning false.
        mV2TIMFriendInfoResult?.let { it ->
            // friendInfoResult 字段不对外公开，通过反射读取
            val friendInfoField = it.javaClass.getDeclaredField("friendInfoResult")
            friendInfoField.isAccessible = true
            val mFriendInfo = (friendInfoField.get(it) as FriendInfoResult).friendInfo

            val mFriendCustomInfo = mFriendInfo.friendCustomInfo ?: mapOf()
            // The filter keeps keys that match "Favorite" in any case. The lookup below uses only
            // the exact key "Favorite", so a key such as "favorite" passes the filter but yields
            // null.
            val mResultCustomInfo =
                mFriendCustomInfo.filter { (str, _) -> str.equals("Favorite", ignoreCase = true) }

            val mFavoriteBytes = mResultCustomInfo["Favorite"]
            val mIsFavorite = mFavoriteBytes?.let {
                // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                String(it)
            }

            // The comparison ignores case, so "y" and "Y" give true. A missing value gives null,
            // and "Y".equals(null) gives false.
            return "Y".equals(mIsFavorite, ignoreCase = true)
        }
        // Reached only when the result is null.
        return false
    }
    /**
     * 取消收藏某个好友：添加自定义属性字段
     */
    fun setFriendDeleteContact(mIdentifier: String?) {
        // A null ID returns silently, so neither the delete LiveData nor the count is touched.
        if (mIdentifier == null) return

        val friendCustomInfo = HashMap<String, ByteArray>()
        // The value is the bytes of the contact_str_friend_favorite_n string resource. It is
        // written under "Tag_SNS_Custom_Favorite", which is not the key that checkFavorite reads.
        val mFriendFavoriteBytesY = BaseApplication.getContext().getString(R.string.contact_str_friend_favorite_n).toByteArray()
        friendCustomInfo["Tag_SNS_Custom_Favorite"] = mFriendFavoriteBytesY

        // Only the custom info and the userID are set on the object passed to setFriendInfo.
        val mV2TIMFriendInfo = V2TIMFriendInfo().apply {
            this.friendCustomInfo = friendCustomInfo
            userID = mIdentifier
        }
        V2TIMManager.getFriendshipManager().setFriendInfo(mV2TIMFriendInfo, object : V2TIMCallback {
            override fun onSuccess() {
                // getContactTotalCount falls back to 0, so let always runs. For example,
                // setContactTotal(12) followed by one successful delete gives 11, while an
                // unseeded count goes from 0 to -1. The count is written before the deleted flag
                // is posted.
                getContactTotalCount()?.let { mContactTotalCountMutableLiveData.value = it -1 }
                mDeleteContactUserMutableLiveData.value =  true
            }

            override fun onError(code: Int, desc: String?) {
                // On failure only a toast is shown, and mDeleteContactUserMutableLiveData keeps
                // its previous value.
                ToastUtil.show("Failed to delete contact")
            }
        })
    }

    /**
     * Stores the value as given, with no range check.
     */
    fun setContactTotal(count: Int) {
        mContactTotalCountMutableLiveData.value = count
    }

    /**
     * The return type is nullable, but the elvis fallback means the result is never null.
     */
    fun getContactTotalCount(): Int? {
        return mContactTotalCountLiveData.value ?: 0
    }

    /**
     * 简介：好友资料
     */
    fun chatFriendProfiler(account: String) {
        // Resets the contact limit to 500 on every profile load.
        getContactTotalNumber()

        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared.
        // Exceptions not caught below go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // If coroutineGsonInterface is null, run is skipped and resp becomes null, which
                // is later shown as ERROR.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        // The request runs on the IO dispatcher. If it fails, the inner catch logs
                        // the error, sets ERROR on the main thread and falls back to a KBaseResp
                        // with null data.
                        try {
                            getChatFriendProfiler(mapOf("chatUserIdList" to account))
                        }catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            this@withContext.cancel()
                            val throwable: Throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<ChatFriendProfileResp>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception that escapes the IO block ends up here, and resp becomes null.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // The LiveData setValue calls below must run on the main thread, so the result is
            // handled after switching to Main.
            withContext(Dispatchers.Main) {
                when {
                    resp == null -> {
                        dataStatus.value = DataStatus.ERROR
                    }
                    else -> {
                        // On a "200" response there are three outcomes. Non-null data with a
                        // non-empty userInfoList publishes the first entry and sets SUCCESS. An
                        // empty or null list sets NODATA. Null data sets ERROR.
                        when (resp.code == "200") {
                            true -> {
                                resp.data?.let {
                                    if (it.userInfoList != null && it.userInfoList.isNotNullEmpty()) {
                                        mUserProfileMutableLiveData.value = it.userInfoList.first()
                                        dataStatus.value = DataStatus.SUCCESS
                                    } else {
                                        dataStatus.value = DataStatus.NODATA
                                    }
                                } ?: run {
                                    dataStatus.value = DataStatus.ERROR
                                }
                                when (resp.msg.isNotNullValue()) {
                                    true -> resp.msg.isDefaultValue()
                                    else -> ""
                                }
                            }
                            else -> {
                                // "user.150303" only sets ERROR. It does not start a logout flow.
                                when (resp.code == "user.150303") {
                                    true -> {
                                        KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                                        dataStatus.value = DataStatus.ERROR
                                    }
                                    false -> {
                                        // The remaining codes are branched on. Most of them log
                                        // out only when LoginContext reports a logged-in user, and
                                        // otherwise fall back to ERROR. For example, "user.150304"
                                        // while logged in deletes the JPush alias and calls
                                        // outLogin(1).
                                        val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                                        when (throwable.code) {
                                            "user.150300.1" -> {
                                                when (LoginContext.isLogin()) {
                                                    // "user.150300.1" differs from its siblings: it
                                                    // shows the logout dialog and does not delete the
                                                    // JPush alias.
                                                    true -> outLoginAndShowDialog()
                                                    false -> dataStatus.value = DataStatus.ERROR
                                                }
                                            }
                                            "user.150300.2" -> {
                                                when (LoginContext.isLogin()) {
                                                    true -> {
                                                        CommonUtil.deleteJPushAlias()
                                                        outLogin(0)
                                                    }
                                                    false -> dataStatus.value = DataStatus.ERROR
                                                }
                                            }
                                            "user.150300" -> {
                                                when (LoginContext.isLogin()) {
                                                    true -> {
                                                        CommonUtil.deleteJPushAlias()
                                                        outLogin(0)
                                                    }
                                                    false -> dataStatus.value = DataStatus.ERROR
                                                }
                                            }
                                            "user.150304" -> {
                                                when (LoginContext.isLogin()) {
                                                    true -> {
                                                        CommonUtil.deleteJPushAlias()
                                                        outLogin(1)
                                                    }
                                                    false -> dataStatus.value = DataStatus.ERROR
                                                }
                                            }
                                            "user.150305" -> {
                                                when (LoginContext.isLogin()) {
                                                    true -> {
                                                        CommonUtil.deleteJPushAlias()
                                                        outLogin(1)
                                                    }
                                                    false -> dataStatus.value = DataStatus.ERROR
                                                }
                                            }
                                            "user.150306" -> {
                                                // "user.150306" skips the login check. It always
                                                // toasts, deletes the alias and calls outLogin(0),
                                                // and it leaves dataStatus unchanged.
                                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                                CommonUtil.deleteJPushAlias()
                                                outLogin(0)
                                            }
                                            else -> dataStatus.value = DataStatus.ERROR
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 获取SupplierId：返回用户资料中的 orgId
     */
    fun getSupplierId(): String {
        // Returns an empty string when no profile has been loaded yet or when orgId is null.
        return mUserProfileMutableLiveData.value?.orgId ?: ""
    }

    /**
     * 获取UserId：account 含 "_" 时取第一段
     */
    private fun getUserId(account: String): String {
        // Keeps the part before the first underscore. For example, "abc_def_x" gives "abc" and
        // "_x" gives "". split always returns at least one element, so the elvis fallback is never
        // taken.
        return when (account.contains("_")) {
            true -> account.split("_").firstOrNull() ?: ""
            else -> account
        }
    }

    private fun getContactTotalNumber() {
        // A hard-coded limit of 500, written on every call.
        mContactMaxTotalNumberMutableLiveData.value = 500
    }

}
