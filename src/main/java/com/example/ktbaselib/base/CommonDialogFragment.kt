/*
 * Base dialog fragment that is configured through chained setters (content, placement, size,
 * cancelability, listeners) before it is shown; the lifecycle callbacks then read those fields.
 * onCreateView uses a prebuilt view or inflates a layout and passes it to the created listener.
 * onActivityCreated and later onStart size and place the dialog window by location type.
 * onGetLayoutInflater installs cancel and dismiss listener wrappers, and onDestroyView clears them
 * along with the caller's listeners. A LiveData flag drives a loading observer, and lifecycle
 * events are forwarded to an analytics tracking helper.
 */
package com.example.ktbaselib.base

import android.content.DialogInterface
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.R
import com.example.ktbaselib.base.imp.OnCancelListenerImp
import com.example.ktbaselib.base.imp.OnDismissListenerImp
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.ui.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *
 * 公共Dialog
 *
 */
open class CommonDialogFragment : DialogFragment() {

    /**
     * Layout id used by onCreateView; 0 or below means none is set, and a view set through
     * layoutRes(View) wins over it.
     */
    private var mLayoutRes = 0

    /**
     * Prebuilt content view. It is returned as is, so one instance should back only one dialog
     * view at a time.
     */
    private var mLayoutResView: View? = null

    /**
     * Applied to the dialog in onStart through setCancelable, so changes after that take effect on
     * the next start.
     */
    private var mIsCancel:Boolean = true

    private var mIsCancelOutside:Boolean = true

    // -3 表示未设置，使用默认尺寸
    private var mWidth = -3

    /**
     * Same sentinel as mWidth. -3 is used because MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
     * valid values callers may pass.
     */
    private var mHeight = -3

    /**
     * One of CENTER, BOTTOM, FULL_SCREEN; any other value falls into the center branch of the
     * window setup.
     */
    private var mLocationType = CENTER

    /**
     * Called once per onCreateView. It is cleared in onDestroyView, so a recreated view gets no
     * callback unless it is set again.
     */
    private var mOnViewCreatedListener: OnViewCreatedListener? = null

    private var mOnViewDismissListener: OnViewDismissListener? = null

    /**
     * Window background for the center layout, and for FULL_SCREEN in onActivityCreated only;
     * onStart then replaces the full-screen background with transparent.
     */
    @DrawableRes
    private var backgroundDrawableResource = R.color.ktb_color_25000000

    /**
     * Only the fallback wrappers are kept here so onDestroyView can clear them; the ones injected
     * by reflection are not stored.
     */
    private var mOnCancelListenerImp: OnCancelListenerImp? = null

    private var mOnDismissListenerImp: OnDismissListenerImp? = null

    /**
     * Created on first access; values set before onViewCreated are still delivered, because
     * LiveData replays its latest value to a new observer.
     */
    private val mLoadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Compile-time check only (SOURCE retention); nothing checks the value at run time.
     */
    @IntDef(CENTER, BOTTOM, FULL_SCREEN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LocationType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment, not its view lifecycle, is the owner, and isCancellable is read once here
        // for each observer created.
        mLoadingState.observe(this, LoadingObserver(getActivity(), isCancellable))

        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host saved its state
     * does not throw, but the add may be lost if that state is restored.
     */
    override fun show(fm: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Runs for a real dismiss and also when the landscape key handler in onStart calls it
     * directly.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (null != mOnViewDismissListener) {
            mOnViewDismissListener?.onDismiss(dialog)
        }
    }

    /**
     * Must be set before onCreateView runs to receive the content view.
     */
    fun setOnViewCreatedListener(onViewCreatedListener: OnViewCreatedListener?): CommonDialogFragment {
        mOnViewCreatedListener = onViewCreatedListener
        return this
    }

    fun setOnViewDismissListener(onViewDismissListener: OnViewDismissListener?) {
        mOnViewDismissListener = onViewDismissListener
    }

    fun setBackgroundDrawableResource(@DrawableRes resId: Int): CommonDialogFragment {
        backgroundDrawableResource = resId
        return this
    }

    fun location(@LocationType locationType: Int): CommonDialogFragment {
        mLocationType = locationType
        return this
    }

    /**
     * Values are pixels or the ViewGroup.LayoutParams constants; passing -3 for either side
     * restores that side's default.
     */
    fun layoutParams(width: Int, height: Int): CommonDialogFragment {
        mWidth = width
        mHeight = height
        return this
    }

    open fun layoutRes(@LayoutRes layoutRes: Int): CommonDialogFragment {
        mLayoutRes = layoutRes
        return this
    }

    /**
     * Takes precedence over any layout id, both here and in newInstance(styleResId, listener).
     */
    open fun layoutRes(layoutResView: View): CommonDialogFragment {
        mLayoutResView = layoutResView
        return this
    }

    fun isCancel(isCancel: Boolean): CommonDialogFragment {
        mIsCancel = isCancel
        return this
    }

    fun isCancelOutside(isCancelOutside: Boolean): CommonDialogFragment {
        mIsCancelOutside = isCancelOutside
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A prebuilt view takes precedence over a layout id. With neither set (id 0 or below), an
        // empty View is returned so the dialog still has content. A dialog the system restores
        // has lost both and its listeners, so it is dismissed instead of shown empty.
        if (savedInstanceState != null && null == mLayoutResView && mLayoutRes <= 0) {
            dismissAllowingStateLoss()
        }
        // Never null at this point, because each branch yields a view, which is why the non-null
        // assertion below holds.
        val view: View? = if (null != mLayoutResView) {
            mLayoutResView
        } else {
            if (mLayoutRes > 0)
                inflater.inflate(mLayoutRes, container, false)
            else
                View(BaseApplication.getContext())
        }

        mOnViewCreatedListener?.onViewCreated(view!!)

        return view
    }

    /**
     * Runs after onActivityCreated and repeats its window setup, so the values set here are the
     * ones that stay in effect.
     */
    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()

        // Applied on every start, so isCancel and isCancelOutside set while the dialog is stopped
        // take effect on the next start.
        dialog?.setCanceledOnTouchOutside(mIsCancelOutside)
        dialog?.setCancelable(mIsCancel)

        when (mLocationType) {
            BOTTOM -> {
                window?.setGravity(Gravity.BOTTOM)

                // The window's current attributes are copied first so only the gravity-related
                // size fields change; assigning them back applies them.
                wlp.copyFrom(window?.attributes)

                wlp.width = if (mWidth != -3)
                    mWidth
                else
                    ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height =  if (mHeight != -3)
                    mHeight
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT

                window?.attributes = wlp
            }
            FULL_SCREEN -> {
                window?.setGravity(Gravity.NO_GRAVITY)

                wlp.copyFrom(window?.attributes)

                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)

                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT

                // Transparent background and zero dim make the full-screen window show only its
                // own content.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setDimAmount(0.0f)
                window?.attributes = wlp
            }
            else -> {
                //dialog get all screen width
                wlp.copyFrom(window?.attributes)
                // Default center width is 80% of the display width, for example 1080 px wide gives
                // (1080 * 0.8).toInt() = 864 px.
                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)

                //set layout width and height
                wlp.width = if (mWidth != -3)
                    mWidth
                else
                    (dm.widthPixels * 0.8).toInt()

                wlp.height = if (mHeight != -3)
                    mHeight
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT

                //set window param
                window?.setBackgroundDrawableResource(backgroundDrawableResource)
                window?.attributes = wlp
            }
        }

        dialog?.apply {
            // In portrait the key is left to normal handling; in any other orientation every key
            // event is consumed and this fragment's onDismiss is called with the dialog.
            setOnKeyListener { dialog, keyCode, event ->
                if (activity?.resources?.configuration?.orientation ==ORIENTATION_PORTRAIT){
                    //竖屏不拦截按键
                    false
                }else{
                    //横屏按键关闭弹窗
                    onDismiss(dialog)
                    true
                }
            }
        }

    }

    /**
     * Does the same placement as onStart, so the window is sized before it is first started.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window = dialog?.window
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()

        when (mLocationType) {
            BOTTOM -> {
                window?.setGravity(Gravity.BOTTOM)

                wlp.copyFrom(window?.attributes)

                wlp.width = if (mWidth != -3)
                    mWidth
                else
                    ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height = if (mHeight != -3)
                    mHeight
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT

                window?.attributes = wlp
            }
            FULL_SCREEN -> {
                //dialog get all screen width
                wlp.copyFrom(window?.attributes)
                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)

                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT

                // This background is only interim for FULL_SCREEN, since onStart sets it to
                // transparent afterwards.
                window?.setBackgroundDrawableResource(backgroundDrawableResource)
                window?.setDimAmount(0.0f)
                window?.attributes = wlp
            }
            else -> {
                //dialog get all screen width
                wlp.copyFrom(window?.attributes)
                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)

                //set layout width and height
                wlp.width = if (mWidth != -3)
                    mWidth
                else
                    (dm.widthPixels * 0.8).toInt()

                wlp.height = if (mHeight != -3)
                    mHeight
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT

                //set window param
                window?.setBackgroundDrawableResource(backgroundDrawableResource)
                window?.attributes = wlp
            }
        }

        dialog?.apply {
            setOnKeyListener { dialog, keyCode, event ->
                if (activity?.resources?.configuration?.orientation ==ORIENTATION_PORTRAIT){
                    //竖屏不拦截按键
                    false
                }else{
                    //横屏按键关闭弹窗
                    onDismiss(dialog)
                    true
                }
            }
        }

    }

    /**
     * Sets the LiveData value directly, so it must run on the main thread; the LoadingObserver
     * reacts only while the fragment is at least started.
     */
    internal fun showLoading() {
        mLoadingState.value = true
    }

    internal fun dismissLoading() {
        mLoadingState.value = false
    }

    /**
     * Reflection has to run before super, so the replaced fields are in place when super sets up
     * the dialog. The fallback has to run after super, because it needs the dialog that super
     * creates.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // 优先通过反射替换 DialogFragment 的取消/关闭监听，失败时直接设置到 Dialog 上
        val replaceCallBackByReflexSuper = replaceCallBackByReflexSuper()
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        if (!replaceCallBackByReflexSuper) {
            replaceDialogCallBack()
        }
        return inflater
    }

    /**
     * Wrappers are created once and reused across calls; they bind to this fragment and are
     * released in onDestroyView.
     */
    private fun replaceDialogCallBack() {
        if (mOnCancelListenerImp == null) {
            mOnCancelListenerImp = OnCancelListenerImp(this)
        }
        if (mOnDismissListenerImp == null) {
            mOnDismissListenerImp = OnDismissListenerImp(this)
        }
        dialog?.setOnCancelListener(mOnCancelListenerImp)
        dialog?.setOnDismissListener(mOnDismissListenerImp)
    }

    private fun replaceCallBackByReflexSuper(): Boolean {
        try {
            // Walks up from the runtime class, which may be a subclass, to reach DialogFragment,
            // where the private listener fields are declared.
            val dialogFragmentClass = findSuperclass(javaClass, DialogFragment::class.java) ?: return false //没有
            var listenerField = dialogFragmentClass.getDeclaredField("mOnCancelListener")
            listenerField.isAccessible = true
            // If the cancel field is found but the dismiss field is not, the cancel replacement
            // stays while the method still returns false, so the fallback also sets both on the
            // dialog.
            listenerField[this] = OnCancelListenerImp(this)
            listenerField = dialogFragmentClass.getDeclaredField("mOnDismissListener")
            listenerField.isAccessible = true
            listenerField[this] = OnDismissListenerImp(this)
            return true
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
        return false
    }

    /**
     * Returns the first class in org's chain that is DialogFragment or a supertype of it. For a
     * subclass, CommonDialogFragment fails the test and DialogFragment passes.
     */
    private fun findSuperclass(org: Class<*>, needFind: Class<*>): Class<*>? {
        return if (org.isAssignableFrom(needFind)) org else if (org.superclass == null) null else findSuperclass(
                org.superclass, needFind
        )
    }

    /**
     * Listeners are released before super so their references to this fragment go away with the
     * view. The caller listeners are dropped as well, so they must be set again before showing
     * again.
     */
    override fun onDestroyView() {
        if (mOnCancelListenerImp != null) {
            mOnCancelListenerImp!!.clear()
            mOnCancelListenerImp = null
        }
        if (mOnDismissListenerImp != null) {
            mOnDismissListenerImp!!.clear()
            mOnDismissListenerImp = null
        }
        mOnViewCreatedListener = null
        mOnViewDismissListener = null
        super.onDestroyView()
    }

    //是否可被取消 （取决于加载框）
    protected open val isCancellable: Boolean
        get() = true

    /**
     * These overrides only forward lifecycle and visibility changes to the analytics tracking
     * helper after the normal handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    /**
     * rootView is the view returned by onCreateView.
     */
    fun interface OnViewCreatedListener {
        fun onViewCreated(rootView: View?)
    }

    fun interface OnViewDismissListener {
        fun onDismiss(dialog: DialogInterface)
    }

    /**
     * Supplies the dialog's content for newInstance(styleResId, listener).
     */
    interface OnGetLayoutResListener {
        @LayoutRes
        fun onLayoutRes(): Int
        /**
         * A non-null view here makes newInstance ignore onLayoutRes.
         */
        fun onLayoutView(): View?
    }

    companion object {
        //dialog 显示位置
        const val CENTER = 1

        const val BOTTOM = 2

        const val FULL_SCREEN = 3

        /**
         * Uses the library's BaseDialog style with STYLE_NORMAL.
         */
        @JvmStatic
        fun newInstance(): CommonDialogFragment {
            val commonDialogFragment = CommonDialogFragment()
            commonDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog)
            return commonDialogFragment
        }

        @JvmStatic
        fun newInstance(styleResId:Int): CommonDialogFragment {
            val commonDialogFragment = CommonDialogFragment()
            commonDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, styleResId)
            return commonDialogFragment
        }

        /**
         * Like newInstance(styleResId), with the content from [listener]: its view when it gives
         * one, else its layout resource.
         */
        @JvmStatic
        fun newInstance(styleResId: Int, listener: OnGetLayoutResListener): CommonDialogFragment {
            val commonDialogFragment = newInstance(styleResId)
            val layoutView = listener.onLayoutView()
            // The listener is asked once here, when the fragment is built; it is not kept for
            // later.
            if (layoutView != null) {
                commonDialogFragment.layoutRes(layoutView)
            } else {
                commonDialogFragment.layoutRes(listener.onLayoutRes())
            }
            return commonDialogFragment
        }
    }
}
