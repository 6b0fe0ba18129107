/*
 * Shows a call view in a small floating window above other apps and opens CallActivity when the
 * window is tapped. The constructor inflates the frame and prepares one
 * WindowManager.LayoutParams. show moves a caller's view into windowFl and adds this layout to the
 * window manager. dismiss empties the frame and removes the window. mIsShow keeps the two calls
 * paired, so a repeated call of either one does nothing.
 */
package com.prirerex.android.calllib.view

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.activity.CallActivity
import com.prirerex.android.calllib.util.CallDisplayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 画中画
 */
class CallFloatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val windowFl: FrameLayout by lazy { findViewById<FrameLayout>(R.id.windowFl) }

    private var mWindowManager: WindowManager? = null
    private var mLayoutParams: WindowManager.LayoutParams? = null

    /**
     * WindowManager throws when a view it already holds is added again, or when a view it does not
     * hold is removed, so show and dismiss check this flag first.
     */
    private var mIsShow: Boolean = false

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_call_small_window, this)
        setBackgroundResource(R.drawable.bg_window)
        //获取WindowManager
        mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //设置LayoutParams(全局变量）相关参数
        mLayoutParams = WindowManager.LayoutParams()
        //总是出现在应用程序窗口之上
        mLayoutParams?.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        //设置背面的图片为透明
        mLayoutParams?.format = PixelFormat.RGBA_8888
        //设置悬浮窗的显示位置
        mLayoutParams?.gravity = Gravity.START or Gravity.TOP
        //不用获取和失去焦点对输入框的点击事件造成影响，一直保持自身获取触摸事件
        mLayoutParams?.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        mLayoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        mLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // dismiss runs first so the hosted view is detached and the overlay is gone before the
        // activity opens. FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context is not an
        // Activity.
        setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun show(view: View) {
        if (!mIsShow) {
            visibility = View.VISIBLE
            windowFl.visibility = View.VISIBLE
            // With START|TOP gravity, x and y count from the screen's top-left, so the window sits
            // 8 dp from the right edge and 44 dp below the status bar. For example, a width of
            // 1080, a view width of 300 and 8 dp as 24 give x = 756. measuredWidth is 0 if the
            // view was never measured.
            mLayoutParams?.x = CallDisplayUtil.callScreenWidth - (view.measuredWidth + CallDisplayUtil.callDpToPx(8f))
            mLayoutParams?.y = CallDisplayUtil.getCallStatusBarHeight(context) + CallDisplayUtil.callDpToPx(44f)
            (view.parent as? ViewGroup)?.removeView(view)
            // The line above first takes the view out of any old parent, because a view that still
            // has a parent cannot be added here.
            windowFl.addView(view)
            mWindowManager?.addView(this, mLayoutParams)
            mIsShow = true
        }
    }

    fun dismiss() {
        if (mIsShow) {
            visibility = View.GONE
            windowFl.visibility = View.GONE
            windowFl.removeAllViews()
            mWindowManager?.removeView(this)
            mIsShow = false
        }
    }
}
