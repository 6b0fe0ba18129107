/*
 * Builds and shows a dialog through CommonDialogFragment, with an optional title bar, a close
 * button and a caller-supplied content view. Callers fill a CommonDialogConfig with chained
 * setters and then call its show. That creates a CommonDialogTools, which copies the settings onto
 * a new fragment and shows it. When the fragment reports its view created, a callback sizes the
 * content frame, sets the title, moves the caller's view into the frame and wires every dismiss
 * path.
 */
package com.example.ktbaselib.dialog

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The constructor is private, so an instance only comes from CommonDialogConfig.show and always
 * wraps a config built with the chained setters.
 */
class CommonDialogTools private constructor(val config: CommonDialogConfig) {

    /**
     * All fragment settings are applied before fragment.show is called. The fragment is returned
     * so the caller can keep it and dismiss it later.
     */
    fun show(fragmentManager: FragmentManager): CommonDialogFragment {
        val fragment = CommonDialogFragment.newInstance(R.style.ktb_BaseDialogAnim)
        fragment.layoutRes(R.layout.ktb_common_dialog_tool)
        fragment.layoutParams(config.width, config.height)
        fragment.isCancel(config.isCancel)
        fragment.location(config.location.location)
        fragment.isCancelOutside(config.isCancelOutside)
        fragment.setOnViewDismissListener(config.onDismissListener)
        fragment.setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
            override fun onViewCreated(rootView: View?) {
                // If no root view arrives, none of the setup below runs.
                rootView?.let { root ->
                    val fl = root.findViewById<FrameLayout>(R.id.commonDialogFrameLayout)
                    val layoutParams = fl.layoutParams
                    // The config value is in dp and becomes the frame's exact height, not a cap.
                    // With the default of 480, content shorter than that still leaves the frame
                    // 480 dp tall.
                    layoutParams.height = DisplayUtil.dpToPx(config.maxContentFlHeight)
                    fl.layoutParams = layoutParams
                    // A click on the frame itself dismisses the dialog, in addition to the close
                    // button.
                    fl.setOnClickListener(SingleClickListener {
                        fragment.dismissAllowingStateLoss()
                    })
                    val titleLayout = root.findViewById<View>(R.id.commonDialogTitleLayout)
                    titleLayout.visibility(config.isShowTitle)
                    val titleTv = root.findViewById<TextView>(R.id.commonDialogTvTitle)
                    titleTv.text = config.dialogTitle
                    val content = root.findViewById<FrameLayout>(R.id.commonDialogFL)
                    val contentView: View? = config.contentView
                    contentView?.let { addView ->
                        if (addView is CommonDialogDismissListener) {
                            addView.setDialogDismissListener {
                                fragment.dismissAllowingStateLoss()
                            }
                        }
                        // Android allows a view only one parent, and addView throws
                        // IllegalStateException if the view is still attached elsewhere. Detaching
                        // it first lets the same view be shown again.
                        val parent = addView.parent
                        if (parent is ViewGroup) {
                            parent.removeView(addView)
                        }
                        content.addView(addView)
                    }
                    val close = root.findViewById<View>(R.id.commonDialogImgClose)
                    // The close button dismisses the dialog first and then reports the click to
                    // Sensors analytics.
                    close.setOnClickListener { view ->
                        fragment.dismissAllowingStateLoss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }

        })
        fragment.show(fragmentManager, "")
        return fragment
    }

    /**
     * Every field has a private setter, so only the chained methods below change it. Each method
     * returns this so calls can be strung together.
     */
    class CommonDialogConfig {
        var contentView: View? = null
            private set
        var isCancel = false
            private set
        var isCancelOutside = false
            private set
        var onDismissListener: CommonDialogFragment.OnViewDismissListener? = null
            private set
        /**
         * Width and height go unchanged to fragment.layoutParams. By default the dialog is full
         * width and wraps its height.
         */
        var width = WindowManager.LayoutParams.MATCH_PARENT
            private set
        var height = WindowManager.LayoutParams.WRAP_CONTENT
            private set
        var maxContentFlHeight = 480
            private set
        var dialogTitle = ""
            private set
        var isShowTitle = true
            private set
        /**
         * Only the enum's int code reaches the fragment, through location.location.
         */
        var location = Location.BOTTOM
            private set

        fun setDismissListener(listener: CommonDialogFragment.OnViewDismissListener): CommonDialogConfig {
            onDismissListener = listener
            return this
        }

        fun setMaxContentFlHeight(maxHeight: Int): CommonDialogConfig {
            maxContentFlHeight = maxHeight
            return this
        }

        fun isShowTitle(isShowTitle: Boolean): CommonDialogConfig {
            this.isShowTitle = isShowTitle
            return this
        }

        fun setLocation(location: Location): CommonDialogConfig {
            this.location = location
            return this
        }

        fun setTitle(dialogTitle: String): CommonDialogConfig {
            this.dialogTitle = dialogTitle
            return this
        }

        fun setWidth(width: Int): CommonDialogConfig {
            this.width = width
            return this
        }

        fun setHeight(height: Int): CommonDialogConfig {
            this.height = height
            return this
        }

        fun isCancel(isCancel: Boolean): CommonDialogConfig {
            this.isCancel = isCancel
            return this
        }

        fun setContentView(contentView: View): CommonDialogConfig {
            this.contentView = contentView
            return this
        }

        fun isCancelOutside(isCancelOutside: Boolean): CommonDialogConfig {
            this.isCancelOutside = isCancelOutside
            return this
        }

        /**
         * This is the single entry point that turns a finished config into a visible dialog.
         */
        fun show(fragmentManager: FragmentManager): CommonDialogFragment {
            return CommonDialogTools(this).show(fragmentManager)
        }

    }

    /**
     * Holds the int codes passed to CommonDialogFragment.location. When the caller sets nothing,
     * BOTTOM is used.
     */
    enum class Location(val location: Int) {
        CENTER(1),
        BOTTOM(2)
    }
}
