/*
 * Keeps the signed-in user's session in one singleton made of a token, the login entity and the
 * profile response, each a property delegated to Preference. Sign-in passes a LoginResp to
 * saveUserLoginInfo, which stores the token and then the entity. Profile details arrive separately
 * through saveUserProfileInfo. Name, email and cookie getters read the entity, while contact,
 * avatar and company getters read the profile response. Only the token decides isLogin.
 */
package com.prirerex.android.loginlib.manage

import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.loginlib.model.CompanyInfo
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.loginlib.model.UserProfileEntity
import com.prirerex.android.loginlib.model.UserProfileInfoResp

object UserProfilerManage {

    /**
     * Stands in for an empty login and is what outLogin writes back; its position-based arguments
     * must follow the constructor order of UserProfileEntity.
     */
    private val defaultUserProfileEntity: UserProfileEntity = UserProfileEntity(
        false, false, true,
        "", "", "",
        "", null, "",
        "", "", "",
        "", "", "",
        "", "", "", "",
        "", "", "", "",
        0, "", "", "",
        0, "", "", "",
        "", "", "", "", "", "",
        null, "", "", "", "",
        "", false, "", "", "",
        "", "", ""
    )

    @JvmStatic
    private var mUserProfileEntity: UserProfileEntity by Preference(defaultUserProfileEntity, "userProfileInfo")

    /**
     * Created with three nulls, so contactInfo and companyInfo can be null until
     * saveUserProfileInfo runs.
     */
    private var mUserProfileInfoResp: UserProfileInfoResp by Preference(UserProfileInfoResp(null, null, null))

    var userToken: String by Preference("")
        private set

    var mLocalRecommendSwitch: Boolean by Preference(true, "local_recommend_switch")

    var userCallName = ""
        get() {
            val mUserProfileInfo = getMUserProfileInfo()
            return mUserProfileInfo?.salutation + " " + mUserProfileInfo?.firstName + " " + mUserProfileInfo?.lastName
        }
        set(value) {
            field = value
        }

    @JvmStatic
    fun outLogin() {
        userToken = ""
        mUserProfileEntity = defaultUserProfileEntity
    }

    fun getMUserProfileInfo() = mUserProfileInfoResp.contactInfo


    fun getMCompanyInfo() = mUserProfileInfoResp.companyInfo

    fun saveUserProfileInfo(mProfileInfoResp: UserProfileInfoResp) {
        mUserProfileInfoResp = mProfileInfoResp
    }

    fun getUserProfileInfo() = mUserProfileInfoResp

    @JvmStatic
    fun saveUserLoginInfo(loginResp: LoginResp?) {
        if (loginResp != null) {
            userToken = loginResp.token
            saveUserLoginInfo(loginResp.loginInfo)
        }
    }

    fun updateToken(token: String) {
        userToken = token
    }

    @JvmStatic
    fun saveUserLoginInfo(userProfileInfo: UserProfileEntity) {
        mUserProfileEntity = userProfileInfo
    }

    /**
     * A non-empty token alone counts as logged in, whatever the entity holds.
     */
    fun isLogin(): Boolean {
        return userToken.isNotNullEmpty()
    }

    @JvmStatic
    val userId: String
        /**
         * The JvmName keeps this getter's Java name apart from the getUserId function.
         */
        @JvmName("userIdValue") get() {
            return mUserProfileEntity.userId.toString()
        }

    /** Function form of userId, as Kotlin and Java callers call it. */
    @JvmStatic
    fun getUserId(): String = userId

    fun getChatFlag():Boolean{
        // The stored flag is read but chat is always reported as enabled
        mUserProfileEntity.chatFlag
        return true
    }

    /** What sign-in saved (loginInfo): country, phone parts and the rest of the signed-in user. */
    fun getUserLoginInfo() = mUserProfileEntity

    fun getActivateEmail():Boolean{
        return mUserProfileEntity.activateEmail
    }

    /**
     * Null contactInfo passes null into isDefaultValue.
     */
    fun getAvatarUrl(): String? {
        val mUserProfileInfo = getMUserProfileInfo()
        return mUserProfileInfo?.avatar.isDefaultValue()
    }

    fun getUserName(): String {
        return mUserProfileEntity.firstName + " " + mUserProfileEntity.lastName
    }

    fun getUserFirstName(): String {
        return mUserProfileEntity.firstName
    }

    fun getUserLastName(): String {
        return mUserProfileEntity.lastName
    }

    fun getUserEmail(): String {
        return mUserProfileEntity.email
    }

    @JvmStatic
    val userCompany: String
        @JvmName("userCompanyValue") get() {
            val companyName = mUserProfileEntity.companyName
            // Maps both null and empty company names to "".
            return if(companyName.isNullOrEmpty()) "" else companyName
        }

    /** Function form of userCompany, as callers call it. */
    @JvmStatic
    fun getUserCompany(): String = userCompany

    fun getCountryRegion(): String {
        val mUserProfileInfo = getMUserProfileInfo()
        // If contactInfo is null, toString on the null gives "null".
        return mUserProfileInfo?.countryCode.toString()
    }

    fun getContactNumber(): String {
        val mUserProfileInfo = getMUserProfileInfo()
        // Joins the parts with hyphens, so "86", "10" and "123" give "86-10-123". Null contactInfo
        // gives "null-null-null".
        return mUserProfileInfo?.telCountryCode + "-" + mUserProfileInfo?.telAreaCode + "-" + mUserProfileInfo?.phone
    }


    /**
     * Null when the profile response has no companyInfo.
     */
    fun getBusinessType() = getMCompanyInfo()?.businessType

    @JvmStatic
    val url2Cookie
        get() = mUserProfileEntity.ul2Cookie

    @JvmStatic
    val urlCookie
        get() = mUserProfileEntity.ulCookie
}
