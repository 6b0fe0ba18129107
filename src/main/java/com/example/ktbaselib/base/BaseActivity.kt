/*
 * Generic base screen that creates a ViewModel and a data binding from the subclass's type
 * arguments, optionally adds a shared title bar, and optionally wraps the content in a view that
 * can switch between content and empty, error, no-data and no-network states. onCreate fixes the
 * order: ViewModel, binding, status bar, title bar, content view, loading observers, then the
 * subclass hooks setupView, onBindListener and onBindObserve. initData runs later, on the first
 * window focus. showLoading, dismissLoading and the "loading" event bus channel all write into one
 * LiveData, and a LoadingObserver watches it.
 */
package com.example.ktbaselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.R
import com.example.ktbaselib.util.AndroidBug5497Workaround
import com.example.ktbaselib.util.AndroidVersionUtils
import com.example.ktbaselib.view.defaultpage.XLoadingView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.observer.LoadingObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * VM and VDB must appear as concrete classes among the type arguments somewhere up the subclass's
 * superclass chain, because initViewModel and initViewDataBinding find them there by reflection.
 */
abstract class BaseActivity<VM : BaseViewModel,VDB:ViewDataBinding> : com.prirerex.android.baselib.ui.BaseActivity(),
    IBasePage {

    /**
     * Created on first use in onCreate. It is written by showLoading, by dismissLoading and by
     * posts on the "loading" bus channel.
     */
    private val mLoadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Stays null when showTitleBar returns false, so every title helper below does nothing through
     * its safe call.
     */
    private var mCommonTitleView: CommonTitleView? = null

    private var isFirstHasFocus: Boolean = true

    lateinit var mViewModel: VM
    lateinit var mViewBinding: VDB

    /**
     * xml根布局(内容视图)，非默认布局的
     */
    private lateinit var mXLoadingView: XLoadingView

    val firstHasFocus: Boolean
        get() = isFirstHasFocus

    /**
     * The binding must exist before the content view is set. The hooks run last, so subclasses see
     * a fully built view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initViewDataBinding()
        if (showImmersiveBar()) adjustStatusBar() else setWhiteStatusBar()
        if (showTitleBar()) {
            // The title view is told whether the bar is immersive, matching the status bar choice
            // made just above.
            mCommonTitleView = CommonTitleView(this, showImmersiveBar())
            // Passing only the listener keeps the default back icon, and its default action closes
            // the screen.
            setCommonIvBack { finish() }
            setCommonTitleBackground(R.drawable.ktb_common_title_bg)
            // Index 0 places the title bar before the content frame inside that frame's parent.
            getRootView()?.addView(mCommonTitleView, 0)
        }
        if (isShowDefaultPage()) {
            // The binding root is wrapped only here. This is why every state helper first checks
            // whether mXLoadingView is initialized.
            mXLoadingView = XLoadingView.wrap(mViewBinding.root)
            setContentView(mXLoadingView)
        } else {
            setContentView(mViewBinding.root)
        }
        // 视图加载动画
        mLoadingState.observe(this, LoadingObserver(this, isCancellable()))
        // Any code posting a Boolean on the "loading" channel shows or hides this screen's
        // indicator while the screen observes it.
        LiveEventBus.get<Boolean>("loading").observe(this, Observer {
            mLoadingState.value = it
        })
        setupView()
        onBindListener()
        onBindObserve()
    }

    /**
     * isFirstHasFocus is cleared after the first call whatever hasFocus is. So if the first call
     * reports lost focus, initData is never run from here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (isFirstHasFocus) {
                initData()
            }
        }
        isFirstHasFocus = false
    }

    /***************
     * 初始化ViewModel
     * 通过反射，获得类型实参，即 VM
     */
    private fun initViewModel() {
        // Walks this class and each superclass, collects generic superclasses, and keeps the first
        // type argument that is a BaseViewModel subclass. For example, with MainActivity :
        // BaseActivity<MainVM, ActivityMainBinding>, the arguments are MainVM and
        // ActivityMainBinding, and MainVM is chosen. Type variables are not Class instances, so
        // generic intermediate base classes are skipped. If nothing matches, first throws
        // NoSuchElementException.
        val type = sequence<Type> {
            var clz: Class<*>? = this@BaseActivity::class.java
            while (clz != null) {
                yield(clz.genericSuperclass)
                clz = clz.superclass
            }
        }.filterIsInstance<ParameterizedType>()
            .flatMap { it.actualTypeArguments.asSequence() }
            .first { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) } as Class<VM>

        // The provider keys the instance to this activity, so the same ViewModel comes back after
        // a configuration change.
        mViewModel = ViewModelProviders.of(this).get(type)
    }

    /***************
     * 初始化ViewDataBinding
     * 通过反射，获得类型实参VDB的inflate方法
     */
    private fun initViewDataBinding(){
        // Same superclass walk as initViewModel, this time picking the first ViewDataBinding
        // subclass, such as ActivityMainBinding in the example above.
        val type = sequence<Type> {
            var clz: Class<*>? = this@BaseActivity::class.java
            while (clz != null) {
                yield(clz.genericSuperclass)
                clz = clz.superclass
            }
        }.filterIsInstance<ParameterizedType>()
            .flatMap { it.actualTypeArguments.asSequence() }
            .first { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as Class<VDB>

        // Generated binding classes expose a static inflate(LayoutInflater), so invoke takes a
        // null receiver.
        val inflateMethod = type.getMethod("inflate", LayoutInflater::class.java)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mViewBinding = inflateMethod.invoke(null, layoutInflater) as VDB
        // 设置双向绑定生命周期所属人
        mViewBinding.lifecycleOwner = this
    }

    private fun getAndroidContentView(): View {
        return findViewById(android.R.id.content)
    }

    /**
     * The parent of the android.R.id.content frame, which also receives the title bar.
     */
    private fun getRootView(): ViewGroup {
        return getAndroidContentView().parent as ViewGroup
    }

    /**
     * Not called by this class. Subclasses call it, and it does nothing below Lollipop.
     */
    protected open fun fixKeyboardBlockEditText() {
        if (AndroidVersionUtils.hasLollipop()) AndroidBug5497Workaround.assistActivity(getRootView())
    }

    protected open fun setWindowBackgroundDrawableResource(resId: Int) {
        window.setBackgroundDrawableResource(resId)
    }

    private val commonTitleView: CommonTitleView?
        get() = mCommonTitleView

    /**
     * This and the helpers below return the title view, or null when there is no title bar, so
     * calls can be chained.
     */
    protected fun setCommonTitleBackground(resid: Int): CommonTitleView? {
        mCommonTitleView?.setCommonTitleBackground(resid)
        return commonTitleView
    }

    protected fun setCommonTitleBackgroundImg(resid: Int): CommonTitleView? {
        mCommonTitleView?.setCommonTitleBackgroundImg(resid)
        return commonTitleView
    }

    protected fun searchShowTextView(
        mHintString: String = "",
        onClickListener: ((View) -> Unit)? = null,
        resid: Int = R.drawable.ktb_bg_product_search
    ): CommonTitleView? {
        mCommonTitleView?.searchShowTextView(mHintString, onClickListener, resid)
        return commonTitleView
    }

    protected fun searchShowEditView(
        mHintString: String = "", resid: Int = R.drawable.ktb_bg_product_search
    ): CommonTitleView? {
        mCommonTitleView?.searchShowEditView(mHintString, resid)
        return commonTitleView
    }

    /**
     * Public, with a default icon, and used by onCreate to install the finish action.
     */
    fun setCommonIvBack(
        resid: Int = R.mipmap.icon_back,
        onClickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setCommonIvBack(resid, onClickListener)
        return commonTitleView
    }

    protected fun setCommonTitle(text: CharSequence): CommonTitleView? {
        mCommonTitleView?.setTitle(text)
        return commonTitleView
    }

    protected fun setCommonTitleSize(textSize: Int): CommonTitleView? {
        mCommonTitleView?.setTitleSize(textSize)
        return commonTitleView
    }

    protected fun setCommonTitleTextColor(colorRes: Int): CommonTitleView? {
        mCommonTitleView?.setTitleTextColor(colorRes)
        return commonTitleView
    }

    protected fun setCommonTitle(textResId: Int): CommonTitleView? {
        mCommonTitleView?.setTitle(textResId)
        return commonTitleView
    }

    protected fun setCommonRightImageView(
        resid: Int,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightImageView(resid, clickListener)
        return commonTitleView
    }

    protected fun setHintRightImageView() {
        mCommonTitleView?.setHintRightImageView()
    }

    protected fun setHintRightTextView() {
        mCommonTitleView?.setHintRightTextView()
    }

    protected fun setCommonRightTextView(
        text: CharSequence,
        resid: Int = android.R.color.transparent,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(text, resid, clickListener)
        return commonTitleView
    }

    /**
     * This overload also sets the right text's width, height and color.
     */
    protected fun setCommonRightTextView(
        text: CharSequence,
        resid: Int = android.R.color.transparent,
        mWidth: Int,
        mHeight: Int,
        colorRes: Int,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(text, resid, mWidth, mHeight, colorRes, clickListener)
        return commonTitleView
    }

    protected fun setCommonRightTextView(
        textResId: Int,
        resid: Int = android.R.color.transparent,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(textResId, resid, clickListener)
        return commonTitleView
    }

    fun setCommonRightTextView(
        textResId: Int,
        resid: Int = android.R.color.transparent,
        mWidth: Int,
        mHeight: Int,
        colorRes: Int,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(textResId, resid, mWidth, mHeight, colorRes, clickListener)
        return commonTitleView
    }

    /**
     * Subclasses override these flags. They are read in onCreate, so changing them later has no
     * effect.
     */
    protected open fun showImmersiveBar(): Boolean = false

    protected open fun showTitleBar(): Boolean = true

    protected open fun isCancellable(): Boolean = true

    protected open fun isShowDefaultPage(): Boolean = false

    /**
     * This and the following state helpers do nothing unless isShowDefaultPage returned true
     * during onCreate.
     */
    protected fun showEmptyView() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showEmpty()
        }
    }

    override fun onErrorReload() {}

    /**
     * The reload listener is set again on every call, before the error state is shown.
     */
    fun showError() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnReloadClickListener {
                onErrorReload()
            }
            mXLoadingView.showError()
        }
    }

    protected fun showError(layoutRes: Int) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnReloadClickListener {
                onErrorReload()
            }
            mXLoadingView.showError(layoutRes)
        }
    }

    protected fun showError(mCustomer: View) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnReloadClickListener {
                onErrorReload()
            }
            mXLoadingView.showError(mCustomer)
        }
    }

    protected fun showNoData() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showNoData()
        }
    }

    protected fun showNoData(layoutRes: Int) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showNoData(layoutRes)
        }
    }

    fun showNoData(mCustomer: View) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showNoData(mCustomer)
        }
    }

    /**
     * The retry button calls onNetworkRefresh.
     */
    protected fun showNoNetwork() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnRetryClickListener {
                onNetworkRefresh()
            }
            mXLoadingView.showNoNetwork()
        }
    }

    protected fun showNoNetwork(customerView: View) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnRetryClickListener {
                onNetworkRefresh()
            }
            mXLoadingView.showNoNetwork(customerView)
        }
    }

    fun showContent() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showContent()
        }
    }

    /**
     * Setting MutableLiveData.value must happen on the main thread. The LoadingObserver reacts to
     * the change.
     */
    fun showLoading() {
        mLoadingState.value = true
    }

    fun dismissLoading() {
        mLoadingState.value = false
    }

    override fun onDestroy() {
        // The binding is released before the superclass tears down the activity.
        mViewBinding.unbind()
        super.onDestroy()
    }
}
