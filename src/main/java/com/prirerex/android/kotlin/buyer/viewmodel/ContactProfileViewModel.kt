/*
 * Tracks whether a chat user is marked as a favorite contact through the Tencent IM friendship
 * APIs, and loads that user's profile from the backend. getUserProfile fetches the profile and the
 * contact limit at the same time. The profile's supplierId feeds the tracking calls, and the limit
 * decides whether setFriendAddContact may proceed. The screen seeds the current contact count
 * through setContactTotal, and successful add and delete callbacks then move that count by one.
 * Results reach the UI only through LiveData fields: favorite status, add and delete success,
 * limit reached, profile, and mDataStatus.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.ContactUserProfileEntity
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendGetResult
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class ContactProfileViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Maximum number of contacts allowed, filled by getContactTotalNumber. It stays unset if that
     * request fails or has not finished.
     */
    private val mContactMaxTotalNumberMutableLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Falls back to 0 while the limit is unknown, so every add attempt in that state reports the
     * limit as reached.
     */
    fun getContactMaxNumber(): Int {
        return mContactMaxTotalNumberMutableLiveData.value ?: 0
    }

    /**
     * True when the looked-up user's favorite field reads "Y". False on a lookup error or an empty
     * result.
     */
    private val mCheckContactUserMutableLiveData = MutableLiveData<Boolean>()
    val mCheckContactUserLiveData: LiveData<Boolean>
        get() = mCheckContactUserMutableLiveData

    /**
     * Asks the friendship manager for one user's friend info and publishes whether that user is a
     * favorite.
     */
    fun onCheckContactUser(mIdentifier: String) {
        val userList = listOf(mIdentifier)
        V2TIMManager.getFriendshipManager().getFriendsInfo(
            userList,
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(mV2TIMFriendInfoResultList: List<V2TIMFriendInfoResult>?) {
                    // A null list posts nothing, so observers keep the previous value.
                    mV2TIMFriendInfoResultList?.let {
                        when (mV2TIMFriendInfoResultList.isNotEmpty()) {
                            true -> {
                                // Only the first result is inspected, since exactly one identifier
                                // was requested.
                                mCheckContactUserMutableLiveData.value =
                                    checkFavorite(mV2TIMFriendInfoResultList[0])
                            }
                            else -> {
                                mCheckContactUserMutableLiveData.value = false
                            }
                        }
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    mCheckContactUserMutableLiveData.value = false
                }

            })
    }

    // Reads the SDK's private TIMFriendGetResult to get the friend's "Favorite" custom field
    private fun checkFavorite(mV2TIMFriendInfoResult: V2TIMFriendInfoResult?): Boolean {
        if (mV2TIMFriendInfoResult == null) {
            return false
        }
        val clz = mV2TIMFriendInfoResult.javaClass
        val field = clz.getDeclaredField("timFriendGetResult")
        field.isAccessible = true
        val timFriendGetResult = field[mV2TIMFriendInfoResult] as TIMFriendGetResult
        var isFA: Boolean? = null
        isFA = timFriendGetResult.let { result ->
            val mTimFriend: TIMFriend = result.timFriend
            (mTimFriend.customInfo ?: emptyMap()).let {
                it.filter { (key, _) -> key.equals("Favorite", ignoreCase = true) }
            }.let {
                "Y".equals(it["Favorite"]?.let { bytes -> String(bytes, Charsets.UTF_8) }, ignoreCase = true)
            }
        }
        return isFA ?: false
    }


    /**
     * Current contact count, set by setContactTotal and moved by one after each successful add or
     * delete.
     */
    private val mContactTotalCountMutableLiveData = MutableLiveData<Int>()
    private val mContactTotalCountLiveData: LiveData<Int>
        get() = mContactTotalCountMutableLiveData

    private val mAddContactUserMutableLiveData = MutableLiveData<Boolean>()
    val mAddContactUserLiveData: LiveData<Boolean>
        get() = mAddContactUserMutableLiveData

    private val mAddContactUserMaxMutableLiveData = MutableLiveData<Boolean>()
    val mAddContactUserMaxLiveData: LiveData<Boolean>
        get() = mAddContactUserMaxMutableLiveData

    /**
     * Example: with a count of 4 and a limit of 5, the favorite tag is written. With a count of 5
     * and a limit of 5, mAddContactUserMaxLiveData is set to true instead.
     */
    fun setFriendAddContact(identifier: String?) {
        // The add-contact tracking call goes out before the limit check, so it is sent even when
        // the add is refused.
        identifier?.run { trackingAddContact(getSupplierId(), this) }

        getContactTotalCount()?.run {
            when (this < getContactMaxNumber()) {
                true -> {
                    identifier?.let {
                        val hashMap: HashMap<String, Any?> = hashMapOf()
                        // Writes the string resource for the favorite "yes" state.
                        // setFriendDeleteContact writes the "no" resource to the same key.
                        hashMap["Tag_SNS_Custom_Favorite"] =
                            BaseApplication.getContext()
                                .getString(R.string.contact_str_friend_favorite_y)
                        TIMFriendshipManager.getInstance().modifyFriend(
                            it,
                            hashMap,
                            object : TIMCallBack {
                                override fun onSuccess() {
                                    // The count is read again inside the callback, so the
                                    // increment applies to whatever value is current when the
                                    // request completes.
                                    getContactTotalCount()?.run {
                                        mContactTotalCountMutableLiveData.value = this.plus(1)
                                    }
                                    mAddContactUserMutableLiveData.value = true

                                }

                                override fun onError(code: Int, desc: String?) {
                                    // On failure only a toast is shown, and
                                    // mAddContactUserLiveData is not set.
                                    ToastUtil.show("Failed to add contact")
                                }
                            })
                    }
                }

                else -> {
                    mAddContactUserMaxMutableLiveData.value = true
                }
            }
        }
    }


    private val mDeleteContactUserMutableLiveData = MutableLiveData<Boolean>()
    val mDeleteContactUserLiveData: LiveData<Boolean>
        get() = mDeleteContactUserMutableLiveData

    /**
     * Clears the favorite tag for a user without any limit check. A null identifier does nothing.
     */
    fun setFriendDeleteContact(mIdentifier: String?) {
        mIdentifier?.let {
            val hashMap: HashMap<String, Any?> = hashMapOf()
            hashMap["Tag_SNS_Custom_Favorite"] =
                BaseApplication.getContext().getString(R.string.contact_str_friend_favorite_n)
            TIMFriendshipManager.getInstance().modifyFriend(it, hashMap, object : TIMCallBack {
                override fun onSuccess() {
                    getContactTotalCount()?.run {
                        // Example: a count of 3 becomes 2. The value is not clamped at 0.
                        mContactTotalCountMutableLiveData.value = this.minus(1)
                    }
                    mDeleteContactUserMutableLiveData.value = true
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtil.show("Failed to delete contact")
                }
            })
        }
    }

    fun setContactTotal(count: Int) {
        mContactTotalCountMutableLiveData.value = count
    }

    /**
     * Never returns null, because an unset count reads as 0. The callers' ?.run blocks therefore
     * always execute.
     */
    fun getContactTotalCount(): Int? = mContactTotalCountLiveData.value ?: 0

    private val mUserProfileMutableLiveData = MutableLiveData<ContactUserProfileEntity>()
    val mUserProfileLiveData: LiveData<ContactUserProfileEntity>
        get() = mUserProfileMutableLiveData

    /**
     * Starts the contact-limit request alongside the profile request. Neither request waits for
     * the other.
     */
    fun getUserProfile(account: String) {
        getContactTotalNumber()
        disposable.add(
            BuyCoreApi.getInstance()
                .getContactUserProfile(account)
                .subscribe(
                    { resp: BaseResp<ContactUserProfileEntity> ->
                        resp.data?.let {
                            // Status is set before the profile value, so status observers run
                            // before profile observers see the new entity.
                            mDataStatus.value = DataStatus.SUCCESS
                            mUserProfileMutableLiveData.value = it
                            // Tracking uses the profile's supplierId and the account reduced by
                            // getUserId.
                            trackingSupplierUserProfile(it.supplierId, account)
                        } ?: run {
                            mDataStatus.value = DataStatus.NODATA
                        }
                    },
                    {
                        mDataStatus.value = DataStatus.ERROR
                    }))
    }

    /**
     * Returns an empty string until a profile has loaded, so an add made before then tracks an
     * empty supplier id.
     */
    fun getSupplierId() = mUserProfileMutableLiveData.value?.supplierId ?: ""

    /**
     * Fire-and-forget: the result and any error are ignored, and the subscription is not added to
     * disposable. trackingAddContact follows the same pattern.
     */
    private fun trackingSupplierUserProfile(supplierId: String?, account: String) {
        BuyCoreApi.getInstance().trackingSupplierUserProfile(supplierId, getUserId(account))
            .subscribe({ }, { })
    }

    private fun trackingAddContact(supplierId: String?, account: String) {
        BuyCoreApi.getInstance().trackingAddContacts(supplierId, getUserId(account))
            .subscribe({ }, { })
    }

    /**
     * Keeps the part before the first underscore. Example: "1024_buyer" gives "1024", "_x" gives
     * "", and an account with no underscore is returned unchanged.
     */
    private fun getUserId(account: String): String {
        if (account.contains("_")) {
            return account.split("_").firstOrNull() ?: ""
        }
        return account
    }

    /**
     * A null data field leaves the limit null, which getContactMaxNumber reads as 0. Errors are
     * swallowed, leaving the limit unchanged.
     */
    private fun getContactTotalNumber() {
        disposable.add(
            BuyCoreApi.getInstance()
                .getContactTotalNumber()
                .subscribe({ resp: BaseResp<Int> ->
                    mContactMaxTotalNumberMutableLiveData.value = resp.data

                }) { throwable: Throwable ->
                }
        )
    }
}
