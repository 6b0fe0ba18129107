/*
 * Switches an Activity between edge-to-edge display with visible system bars and display with the
 * bars hidden. showSysBar draws content under transparent bars, shows both bars with light icons,
 * and pads the decor view by the navigation bar height through an insets listener. hideSysBar
 * hides the navigation bar through the content view's controller and the status bar through the
 * decor view's controller.
 */
package com.prirerex.android.kotlin.buyer.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object LiveFullScreenUtil {
    /**
     * Returns null when the window is missing or its decor view is not a ViewGroup.
     */
    fun getDecorView(activity: Activity): ViewGroup? {
        val decorView: View? = activity.window?.decorView
        return if (decorView is ViewGroup) decorView else null
    }

    fun showSysBar(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false) //允许内容绘制到系统栏区域
        activity.window.statusBarColor = Color.TRANSPARENT
        val contentView = activity.findViewById<View>(android.R.id.content)
        // A null controller means the bar visibility and icon colours stay as they were.
        val insetsController = ViewCompat.getWindowInsetsController(contentView)
        insetsController?.apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = false  // 设置状态栏文字颜色, true表示是黑色, false为白色
            show(WindowInsetsCompat.Type.navigationBars())
            isAppearanceLightNavigationBars = false  // 底部导航栏文字颜色, true表示是黑色, false为白色
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
        }


        val decorView = getDecorView(activity)
        decorView?.let {
            // This replaces any earlier insets listener on the decor view and runs on every insets
            // dispatch, so the bottom padding follows changes in navigation bar height. The insets
            // are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
                // 获取底部导航栏的安全区域
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // 将底部边距设置为导航栏的高度（或安全区域大小）
                decorView.setPadding(0, 0, 0, navigationBars.bottom)
                insets
            }
        }
    }

    fun hideSysBar(activity: Activity) {
        val contentView = activity.findViewById<View>(android.R.id.content)
        val insetsController = ViewCompat.getWindowInsetsController(contentView)
        insetsController?.let {
            // 隐藏导航栏（底部导航）
            it.hide(WindowInsetsCompat.Type.navigationBars())
            // 设置系统栏可以通过手势滑动显示
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // The !! throws if getDecorView returns null, so this must only be called on an Activity
        // with an attached window.
        val decorView = getDecorView(activity)!!
        val decorInsetsController = ViewCompat.getWindowInsetsController(decorView)
        decorInsetsController?.run {
            // 隐藏状态栏（顶部状态栏）
            hide(WindowInsetsCompat.Type.statusBars())
        }
    }
}
