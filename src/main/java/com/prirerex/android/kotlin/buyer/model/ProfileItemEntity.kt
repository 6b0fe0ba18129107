/*
 * Makes a key/value string pair Parcelable: writeToParcel writes key then value, and the Creator
 * published as the static CREATOR field reads them back in that same order.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileItemEntity(
    val key: String,
    val value: String
) : Parcelable {
    //碎片化数据的写入
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    //碎片化数据的读取
    class Creator : Parcelable.Creator<ProfileItemEntity> {
        override fun createFromParcel(parcel: Parcel): ProfileItemEntity {
            // Reads must follow the write order, or key and value would swap; a null string read
            // here throws at the !! check.
            return ProfileItemEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProfileItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    //在kotlin中使用companion关键字修饰静态变量，需要添加@JvmField注解，否则生成的class文件没放到static静态块里。
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileItemEntity> = Creator()
    }
}
