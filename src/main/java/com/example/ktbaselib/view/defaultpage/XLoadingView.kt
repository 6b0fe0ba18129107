package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Container that switches between its content and one state page (no data / empty, error,
 * no network). The content is every child that is not a state page: the children declared in a
 * layout, or the view given to [wrap].
 */
open class XLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mConfig = XLoadingViewConfig()
    private var mOnReloadClickListener: OnClickListener? = null
    private var mOnRetryClickListener: OnClickListener? = null

    /** The state page currently shown, or null while the content is shown. */
    private var mStateView: View? = null

    fun setXLoadingConfig(config: XLoadingViewConfig) {
        mConfig = config
    }

    /** Click on the error page's reload button. */
    fun setOnReloadClickListener(listener: OnClickListener?) {
        mOnReloadClickListener = listener
    }

    /** Click on the no-network page's retry button. */
    fun setOnRetryClickListener(listener: OnClickListener?) {
        mOnRetryClickListener = listener
    }

    fun showContent() {
        removeStateView()
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.VISIBLE
        }
    }

    fun showEmpty() {
        showNoData()
    }

    fun showEmpty(@LayoutRes layoutRes: Int) {
        showNoData(layoutRes)
    }

    fun showNoData() {
        showStateView(
            if (mConfig.emptyViewLayout != 0) inflateLayout(mConfig.emptyViewLayout)
            else NoDataView(context)
        )
    }

    fun showNoData(@LayoutRes layoutRes: Int) {
        showStateView(inflateLayout(layoutRes))
    }

    fun showNoData(view: View) {
        showStateView(view)
    }

    fun showError() {
        showError(OnClickListener { mOnReloadClickListener?.onClick(it) })
    }

    fun showError(@LayoutRes layoutRes: Int) {
        showStateView(inflateLayout(layoutRes).apply {
            setOnClickListener { mOnReloadClickListener?.onClick(it) }
        })
    }

    fun showError(view: View) {
        showStateView(view)
    }

    /** Shows the error page; its reload button runs [listener]. */
    fun showError(listener: OnClickListener) {
        val page = if (mConfig.errorViewLayout != 0) {
            inflateLayout(mConfig.errorViewLayout).apply { setOnClickListener(listener) }
        } else {
            ErrorView(context).apply { setOnRefreshClickListener { listener.onClick(it) } }
        }
        showStateView(page)
    }

    fun showNoNetwork() {
        showNoNetwork(OnClickListener { mOnRetryClickListener?.onClick(it) })
    }

    fun showNoNetwork(view: View) {
        showStateView(view)
    }

    /** Shows the no-network page; its retry button runs [listener]. */
    fun showNoNetwork(listener: OnClickListener) {
        val page = if (mConfig.noNetworkViewLayout != 0) {
            inflateLayout(mConfig.noNetworkViewLayout).apply { setOnClickListener(listener) }
        } else {
            NoNetworkView(context).apply { setOnRefreshClickListener { listener.onClick(it) } }
        }
        showStateView(page)
    }

    private fun inflateLayout(@LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)

    private fun showStateView(view: View) {
        if (view === mStateView) return
        removeStateView()
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
        // A page passed in by the caller may still sit in another XLoadingView.
        (view.parent as? ViewGroup)?.removeView(view)
        view.visibility = View.VISIBLE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mStateView = view
    }

    private fun removeStateView() {
        mStateView?.let { removeView(it) }
        mStateView = null
    }

    companion object {
        /**
         * Puts [view] into a new XLoadingView. A view that already has a parent is replaced there
         * by the XLoadingView, keeping its index and layout params.
         */
        @JvmStatic
        fun wrap(view: View): XLoadingView {
            val loadingView = XLoadingView(view.context)
            val parent = view.parent as? ViewGroup
            if (parent != null) {
                val index = parent.indexOfChild(view)
                val params = view.layoutParams
                parent.removeView(view)
                parent.addView(loadingView, index, params)
            } else {
                loadingView.layoutParams = view.layoutParams
                    ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            loadingView.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            return loadingView
        }
    }
}
