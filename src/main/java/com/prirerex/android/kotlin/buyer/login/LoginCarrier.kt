/*
 * Holds one pending post-login action: either an activity class name with an optional Bundle, or a
 * block that is used when the name is null or empty. toFromActivity runs whichever applies once,
 * and then clear() wipes all three fields, so a carrier fires at most once. Only the class name
 * and the bundle are written to a Parcel, so a carrier rebuilt from a Parcel carries no block.
 */
package com.prirerex.android.kotlin.buyer.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class LoginCarrier (
    private var toActivityClass: String?,
    var mBundle: Bundle? = null
    ): Parcelable{
    private var mblock: (() -> Unit)? = null

    /**
     * The secondary constructors pass an empty class name, so toFromActivity takes the block
     * branch.
     */
    constructor(block: () -> Unit) : this("", null) {
        mblock = block
    }

    constructor(
        mBundle: Bundle,
        block: () -> Unit
    ) : this("", mBundle) {
        mblock = block
    }

    /**
     * Any exception from starting the activity or running the block is caught and dropped. The
     * finally step still clears the carrier either way.
     */
    fun toFromActivity(mContext: Context) {
        try {
            if (!toActivityClass.isNullOrEmpty()) {
                toActivityClass?.let {
                    val mIntent = Intent()
                    val mBundle = mBundle
                    mIntent.setClassName(mContext,
                        it
                    )
                    mBundle?.let {
                        mIntent.putExtras(it)

                    }
                    mContext.startActivity(mIntent)
                }

            } else {
                mblock?.let {
                    it.invoke()
                }
            }
        } catch (mException: Exception) {

        } finally {
            clear()
        }
    }


    fun setBlock(block: (() -> Unit)?) {
        mblock = block
    }


    fun clear() {
        toActivityClass = ""
        mBundle = null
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
            return LoginCarrier(parcel.readString(), parcel.readBundle())
        }

        override fun newArray(size: Int): Array<LoginCarrier?> {
            return arrayOfNulls(size)
        }
    }

}
