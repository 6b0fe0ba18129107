package com.example.ktbaselib.inter

import android.content.Context
import android.os.Bundle

/**
 * 跳转登录的接口 ,如果依赖这个
 */
interface ILogin {

    /**
     * 跳转登录
     * 先登录,登录之后直接执行 block 方法块
     * @param mContext
     * @param block 登录成功回调
     */
    fun toLogin(mContext: Context, block: (() -> Unit)? = null)

    /**
     * 跳转登录
     * 先登录,登录成功之后 ，跳转对应的activity
     * @param mContext
     * @param toActivity 登录成功跳转的activity的路由值
     */
    fun toLogin(mContext: Context, toActivity: String)

    /**
     * 跳转登录
     * 先登录,登录成功之后 ，跳转对应的activity
     * @param mContext
     * @param toActivity 登录成功跳转的activity的路由值
     * @param mBundle 传递的参数
     */
    fun toLogin(mContext: Context, toActivity: String, mBundle: Bundle? = null)

    /**
     * 跳转登录
     * 先登录,登录成功之后 ，跳转对应的activity
     * @param mContext
     * @param mBundle 传递的参数
     * @param block 登录成功回调
     */
    fun toLogin(mContext: Context, mBundle: Bundle? = null, block: (() -> Unit)? = null)

}
