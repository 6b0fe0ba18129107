/*
 * Gates navigation on login state through a single shared LoginCarrier slot. Each interceptor
 * overload stores the pending target or block, then checks LoginContext. If the user is logged in,
 * it runs the action at once via toFromActivity. Otherwise it opens LoginActivity and leaves the
 * carrier waiting for a later toFromActivity call. toFromActivity and clear both empty the slot,
 * so a stored action runs at most once.
 */
package com.prirerex.android.kotlin.buyer.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.yes
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity

object LoginInterceptor {
    private var mLoginCarrier: LoginCarrier? = null

    /**
     * 登录拦截
     */
    fun interceptor(mContext: Context, mActivityClass: String, mBundle: Bundle? = null) {
        // With an empty class name, any previous carrier is kept and becomes the one that runs.
        if (!TextUtils.isEmpty(mActivityClass)) {
            mLoginCarrier = LoginCarrier(mActivityClass, mBundle)
        }
        LoginContext.isLogin().yes {
            toFromActivity(mContext)
        }.otherwise {
            // This path adds no FLAG_ACTIVITY_NEW_TASK, unlike the block overloads, so mContext
            // here needs to be an Activity for startActivity to work.
            val mIntent = Intent()
            mIntent.setClassName(mContext,
                LoginActivity::class.java.name
            )
            mBundle?.let {
                mIntent.putExtras(it)
            }
            mContext.startActivity(mIntent)
        }
    }

    fun interceptor(mContext: Context, block: () -> Unit) {
        mLoginCarrier = LoginCarrier(block)
        LoginContext.isLogin().yes {
            toFromActivity(mContext)
        }.otherwise {
            val mIntent = Intent(mContext,
                LoginActivity::class.java
            )
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(mIntent)
        }
    }

    fun interceptor(mContext: Context, mBundle: Bundle? = null, block: () -> Unit) {
        // Each block overload replaces whatever carrier was pending before.
        mLoginCarrier = LoginCarrier(block)
        LoginContext.isLogin().yes {
            toFromActivity(mContext)
        }.otherwise {
            val mIntent = Intent(mContext,
                LoginActivity::class.java
            )
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mBundle?.let {
                mIntent.putExtras(it)
            }
            mContext.startActivity(mIntent)
        }
    }


    /**
     * 登录成功之后跳转下一个页面
     */
    @JvmStatic
    fun toFromActivity(mContext: Context) {
        try {
            mLoginCarrier?.let {
                it.toFromActivity(mContext)
            }
        } catch (exception: Exception) {
            Log.e("LoginInterceptor", "Failed to open the pending screen after login", exception)
        } finally {
            clear()
        }

    }

    @JvmStatic
    fun clear() {
        mLoginCarrier?.setBlock(null)
        mLoginCarrier?.clear()
        mLoginCarrier = null
    }
}
