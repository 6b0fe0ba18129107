/*
 * Builds a new MutableLiveData of TUIMessageBean on every invoke, seeded with def when it is
 * given; a null def leaves it without any value.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

internal class ChatCheckSensitiveWordsResultLiveDataDefault(private val def: TUIMessageBean?) :
    () -> MutableLiveData<TUIMessageBean> {
    override fun invoke(): MutableLiveData<TUIMessageBean> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
