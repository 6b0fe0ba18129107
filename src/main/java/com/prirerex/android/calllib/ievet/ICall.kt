/*
 * Commands to start, end or answer a call, or shrink it.
 */
package com.prirerex.android.calllib.ievet

interface ICall {
    fun startCalling()
    fun endCalling()
    fun onAnswerVoiceCall()
    fun onAnswerVideoCall()
    fun showSmallWindow()
}
