/*
 * Builds the contact list in two stages. First, getContactsList reads the friend list from the
 * Tencent IM SDK, keeps friends whose "Favorite" friend field is "Y", and turns each one into a
 * ContactEntity. Then getChatFriendProfiler sends those user IDs to the backend and overwrites
 * avatar, company and name on the same objects from the reply. The list is published through
 * mContactsListLiveData only when the backend answers with code "200". On most other paths,
 * mDataStatus from BaseViewModel is set to NODATA. getContactEntity reads back from the published
 * list by position.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.ContactEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ChatFriendProfileResp
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description ContactsListViewModel
 */
class ContactsListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Written only in getChatFriendProfiler, on the main thread, once the backend reply is "200";
     * observers see just the read-only mContactsListLiveData.
     */
    private val mContactsListMutableLiveData = MutableLiveData<List<ContactEntity>>()
    val mContactsListLiveData: LiveData<List<ContactEntity>> = mContactsListMutableLiveData
    /**
     * Entry point, with results arriving through SDK callbacks. A null friend list leaves
     * mContactEntityList null, and a list with no favorites leaves it empty; both end in NODATA at
     * the check further down.
     */
    fun getContactsList() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(mTIMFriendList: List<V2TIMFriendInfo>?) {
                var mContactEntityList: List<ContactEntity>? = null
                mTIMFriendList?.let { TIMFriendList ->
                    for (friendInfo in TIMFriendList) {
                        var jobTitle = ""
                        if (friendInfo.userProfile.customInfo.isNotEmpty() && friendInfo.userProfile.customInfo.containsKey("JobTitle")) {
                            friendInfo.userProfile.customInfo["JobTitle"]?.let {
                                jobTitle = String(it)
                            }
                            LogUtil.v("jobTitle", "jobTitle=$jobTitle")
                        }
                    }

                    // Keep only friends marked as favorite ("Y")
                    val filterTIMFriendList = TIMFriendList.filter {
                        // A friend without a "Favorite" key, or with any other value, is dropped.
                        // The bytes are decoded as a String and compared ignoring case, so "y" and
                        // "Y" both pass while "N" or "yes" do not.
                        var isFavorite = false
                        if (it.friendCustomInfo.isNotEmpty() && it.friendCustomInfo.containsKey("Favorite")) {
                            WithData(it.friendCustomInfo["Favorite"]?.let { bytes ->
                                isFavorite = "Y".equals(String(bytes), true)
                            })
                        } else {
                            Otherwise
                        }
                        isFavorite
                    }
                    // Each friend maps to exactly one ContactEntity, so this flatMap gives the
                    // same result as map. JobTitle is decoded from its bytes and stays "" when the
                    // key is absent.
                    mContactEntityList = filterTIMFriendList.flatMap {
                        var jobTitle = ""
                        if (it.userProfile.customInfo.isNotEmpty() && it.userProfile.customInfo.containsKey("JobTitle")) {
                            it.userProfile.customInfo["JobTitle"]?.let {
                                jobTitle = String(it)
                            }
                        }
                        // The first ContactEntity argument takes the user's selfSignature, or "#"
                        // when that is empty.
                        val firstWord = if (it.userProfile.selfSignature.isEmpty()) "#" else it.userProfile.selfSignature
                        listOf(ContactEntity(firstWord, it.userProfile.faceUrl, it.userID, it.userProfile.nickName, jobTitle))
                    }

                }
                // Sends one getUsersInfo request per friend, favorites or not; the replies are
                // only logged and do not change mContactEntityList.
                mTIMFriendList?.forEach { V2TimFriend ->
                    V2TIMManager.getInstance().getUsersInfo(listOf(V2TimFriend.userID), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                        override fun onSuccess(userInfoList: List<V2TIMUserFullInfo>?) {
                            LogUtil.v("TIMFriend", Gson().toJson(userInfoList))
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
                }
                // Copied to a local val because mContactEntityList is a captured var, which cannot
                // be smart-cast to non-null.
                val contacts = mContactEntityList
                if (contacts != null && contacts.isNotEmpty()) {
                    getChatFriendProfiler(contacts)
                } else {
                    mDataStatus.value = DataStatus.NODATA
                }

            }

            // An SDK failure reports NODATA and leaves any previously published list in place.
            override fun onError(code: Int, desc: String?) {
                mDataStatus.value = DataStatus.NODATA
            }

        })
    }

    /**
     * Joins the contacts' identifiers, in list order, with listToString and sends them as the
     * single "chatUserIdList" value. The same ContactEntity objects passed in are then updated in
     * place and published.
     */
    fun getChatFriendProfiler(contactsList: List<ContactEntity>) {
        val mList = ArrayList<String>(contactsList.size)
        contactsList.forEach {
            mList.add(it.mIdentifier)
        }
        val userIds = mList.toList().listToString()
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared. The
        // call runs on IO, and LiveData writes happen on Main.
        viewModelScope.launch(coroutineExceptionHandler) {
            var mResp: KBaseResp<ChatFriendProfileResp>? = null
            try {
                // If coroutineGsonInterface is null, mResp stays null and the null branch at the
                // end reports NODATA.
                KBuyCoreApi.coroutineGsonInterface?.let { mApiService ->
                    mResp = withContext(Dispatchers.IO) {
                        // A failed request is logged and NODATA is set on the main thread before a
                        // KBaseResp(null) is produced.
                        try {
                            mApiService.getChatFriendProfiler(mapOf(Pair("chatUserIdList", userIds)))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.NODATA
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // The reply is read into a local val so it can be smart-cast, and it is handled on the
            // main thread because setValue must be called there.
            withContext(Dispatchers.Main) {
                val response = mResp
                if (response != null) {
                    if (response.code == "200") {
                        // 成功
                        response.data?.userInfoList?.forEach { chatFriendProfileEntity ->
                            contactsList.forEach { contactEntity ->
                                if (chatFriendProfileEntity.chatUserId == contactEntity.mIdentifier) {
                                    // Entries are matched by chatUserId equal to mIdentifier. A
                                    // contact with no match keeps its values from the IM SDK. The
                                    // name is firstName, a space, then lastName, so "Ann" and
                                    // "Lee" give "Ann Lee".
                                    contactEntity.mAvatarUrl = chatFriendProfileEntity.avatarUrl
                                    contactEntity.mCompanyName = chatFriendProfileEntity.companyName
                                    contactEntity.mName = chatFriendProfileEntity.firstName + " " + chatFriendProfileEntity.lastName
                                }
                            }
                        }
                        // Published even when userInfoList is null, in which case the contacts
                        // carry only their IM SDK values.
                        mContactsListMutableLiveData.value = contactsList
                        mDataStatus.value = DataStatus.SUCCESS
                        if (response.msg.isNotNullValue()) {
                            response.msg.isDefaultValue()
                        }
                    } else if (response.code == "user.150303") {
                        // Code "user.150303" only reports NODATA and changes no login state.
                        val exception = KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
                        mDataStatus.value = DataStatus.NODATA
                    } else {
                        // The logout branches below act only when LoginContext.isLogin() is true
                        // and otherwise report NODATA. Code "user.150300.1" calls
                        // outLoginAndShowDialog without deleteJPushAlias. The ".2" and plain
                        // "user.150300" codes pass 0 to outLogin, while "user.150304" and
                        // "user.150305" pass 1.
                        val error = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    mDataStatus.value = DataStatus.NODATA
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = DataStatus.NODATA
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = DataStatus.NODATA
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = DataStatus.NODATA
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = DataStatus.NODATA
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other codes, "user.150306" shows the account_out
                                // toast and logs out whatever the login state, and it leaves
                                // mDataStatus unchanged.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                mDataStatus.value = DataStatus.NODATA
                            }
                        }
                    }
                } else {
                    // Reached when no response was obtained, because the API service was null or
                    // the outer call threw, and reported as NODATA.
                    val error = ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.NODATA
                }
            }
        }
    }

    /**
     * Returns null until a list has been published. Otherwise, position must lie within the
     * published list, because List.get throws IndexOutOfBoundsException outside that range.
     */
    fun getContactEntity(position: Int): ContactEntity? {
        mContactsListLiveData
        return mContactsListLiveData.value?.get(position)
    }
}
