/*
 * Holds one navigation step to perform later, either an activity class name with an optional
 * Bundle or a callback. toFromActivity performs that step with a given Context and then clears the
 * fields, so the step runs once. As a Parcelable it writes only the class name and Bundle, so a
 * copy made from a parcel carries no callback.
 */
package com.prirerex.android.loginlib.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.example.ktbaselib.ext.isNotNullValue
import com.prirerex.android.baselib.util.LogUtil

/**
 * 跳转中转，解决方案无法直接跳转，需要通过获取对象，在在后续恢复
 */
class LoginCarrier : Parcelable {
    private var toActivityClass: String? = null
    var mBundle: Bundle? = null
    private var mblock: (() -> Unit)? = null

    /**
     * Used for named targets and by the parcel creator to rebuild a carrier.
     */
    constructor(activity: String?, bundle: Bundle? = null) {
        toActivityClass = activity
        mBundle = bundle
    }

    constructor(block : () -> Unit){
        toActivityClass = ""
        mBundle = null
        mblock = block
    }

    constructor(bundle: Bundle,block : () -> Unit){
        toActivityClass = ""
        mBundle = bundle
        mblock = block
    }

    fun toFromActivity(mContext: Context) {
        try {
            if (isNotNullValue(toActivityClass)) {
                toActivityClass?.let { mActivityClass ->
                    val mIntent = Intent()
                    mIntent.setClassName(mContext, mActivityClass)
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (mContext !is Activity) mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mBundle?.apply { mIntent.putExtras(this) }
                    mContext.startActivity(mIntent)
                }
            } else {
                mblock?.invoke()
            }
        } catch (e: Exception) {
            // A failure here, such as an unknown target class, is only logged.
            LogUtil.e(e.stackTraceToString())
        } finally {
            // Runs whether or not the launch succeeded, so the step is not repeated.
            clear()
        }
    }

    fun setBlock(block: (() -> Unit)?) {
        mblock = block
    }

    fun clear() {
        mBundle = null
        toActivityClass = ""
        mblock = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toActivityClass)
        parcel.writeBundle(mBundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginCarrier> {
        override fun createFromParcel(parcel: Parcel): LoginCarrier {
            // Reads the fields in the order writeToParcel wrote them, loading the Bundle with this
            // class's loader.
            return LoginCarrier(parcel.readString(), parcel.readBundle(LoginCarrier::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<LoginCarrier?> {
            return arrayOfNulls(size)
        }
    }
}
