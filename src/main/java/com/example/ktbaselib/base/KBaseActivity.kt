/*
 * Base activity setup: on create it sets the app locale and a fixed font scale, picks a status bar
 * style, builds an optional CommonTitleView, wires loading and event-bus observers, then calls the
 * subclass hooks setupView, onBindListener and onBindObserve in that order. Where the title view
 * goes depends on showImmersiveBar(): it is inserted at the front of the window root in onCreate,
 * or laid over the content by each setContentView override. initData runs once, a little after the
 * window first gets focus. Loading state travels from showLoading, dismissLoading or the "loading"
 * bus event into one LiveData that a LoadingObserver turns into a dialog.
 */
package com.example.ktbaselib.base

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.R
import com.example.ktbaselib.dialog.LoginSMSTipDialogFragment
import com.example.ktbaselib.util.AndroidBug5497Workaround
import com.example.ktbaselib.util.AndroidVersionUtils
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.RxLifecycleUtils
import com.prirerex.android.baselib.util.StatusBarUtil
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.jeremyliao.liveeventbus.LiveEventBus
import com.uber.autodispose.AutoDisposeConverter

/**
 * Base screen that applies the chosen app language (English when none was chosen) and a font scale
 * of 1 and adds a shared title bar. Subclasses fill in setupView, onBindListener, onBindObserve and
 * initData.
 */
abstract class KBaseActivity : AppCompatActivity(), IBasePage {

    /**
     * Stays null when showTitleBar() returns false, so every title helper below then does nothing
     * and returns null.
     */
    private var mCommonTitleView: CommonTitleView? = null
    private var metrics: DisplayMetrics? = null
    /**
     * Single source for the loading dialog; both the public show/dismiss methods and the "loading"
     * bus event write here.
     */
    private val mLoadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**
     * Cleared on the first focus change whether focus was gained or lost, so initData is scheduled
     * at most once per instance.
     */
    private var isFirstHasFocus = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locale and font scale are set before any view is built, so inflated layouts already use
        // the app language's resources and unscaled text.
        applyAppLanguage(this)
        fixFontScale()
        // The immersive and plain branches are exclusive: immersive pages get adjustStatusBar()
        // and keep the default bar colour, others get the light colour with dark icons.
        if (showImmersiveBar()) {
            adjustStatusBar()
        } else {
            setWhiteStatusBar()
        }
        if (showTitleBar()) {
            // The immersive flag is passed in so the title view can size itself for drawing under
            // the status bar.
            mCommonTitleView = CommonTitleView(this, showImmersiveBar())
            // 设置返回按钮
            setCommonIvBack {
                finish()
            }
            // 设置 CommonTitleView 的背景
            setCommonTitleBackground(R.drawable.ktb_common_title_bg)
            // In immersive mode the title view is not placed here; setImmersiveBar adds it on top
            // of the content once setContentView runs.
            if (!showImmersiveBar()) {
                getRootView()?.addView(mCommonTitleView, 0)
            }
        }
        // isCancellable() is read once here, so overriding it only takes effect if it returns a
        // fixed value.
        mLoadingState.observe(this, LoadingObserver(this, isCancellable()))
        // The payload is cast to Boolean?, so posters of "loading" are expected to send true,
        // false or null.
        LiveEventBus.get<Any>("loading")
            .observe(this) { isLoading -> mLoadingState.value = isLoading as Boolean? }

        // Every open base activity observes this event, but the dialog is shown on the activity
        // BaseApplication reports as current, not necessarily this one.
        LiveEventBus.get<Any>("showLoginTipDialog").observe(this) {
            val activity: AppCompatActivity? = BaseApplication.getCurrentActivity()
            // Both stored flags must be set; clearing the once flag after showing keeps further
            // deliveries from showing the dialog again.
            if (SPUtil.isShowOnceDialog()) {
                if (SPUtil.isShowSMSWarnDialog()) {
                    if (activity != null) {
                        LoginSMSTipDialogFragment.newInstance()
                            .show(activity.supportFragmentManager, "LoginSMSTipDialogFragment")
                        SPUtil.setShowOnceDialog(false)
                    }
                }
            }

        }
        // SelectLanguageActivity posts this after a new language is stored: open screens are
        // recreated so they take it.
        LiveEventBus.get<Any>("bus_switch_language").observe(this) { recreate() }
        // These hooks run after the title bar exists, so subclasses can call the title helpers
        // from setupView.
        setupView()
        onBindListener()
        onBindObserve()
    }

    // 切换到所选语言，未选择时为英文
    private fun applyAppLanguage(context: Context) {
        // Changes the activity's own Resources, so strings and layouts loaded afterwards use the
        // chosen locale.
        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics

        // Applied on every onCreate: the language picked in SelectLanguageActivity, else English
        // over the system language.
        configuration.locale = if (MultiLanguages.isSystemLanguage(context)) LocaleContract.getEnglishLocale()
        else MultiLanguages.getAppLanguage(context)

        // 更新资源配置
        resources.updateConfiguration(configuration, displayMetrics)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun setContentView(view: View) {
        // Each setContentView variant ends in setImmersiveBar so the title view is added after the
        // content view and draws above it.
        super.setContentView(view)
        setImmersiveBar()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setImmersiveBar()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        setImmersiveBar()
    }

    override fun onLowMemory() {
        // The application context is passed so the cache clear is not tied to this activity.
        super.onLowMemory()
        // 回收内存
        ImageLoader.get().clearMemoryCache(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the metrics object made in fixFontScale when the activity is destroyed.
        metrics = null
    }

    private fun setImmersiveBar() {
        if (showImmersiveBar()) {
            // Only works when android.R.id.content is a FrameLayout; otherwise the title view is
            // never added in immersive mode.
            getContentView()?.let { contentView ->
                mCommonTitleView?.let {
                    contentView.addView(it)
                }
            }
        }
    }

    fun showTipDialog() {
        // With no FrameLayout content the event is never posted; otherwise it fires 2300 ms later
        // through the "showLoginTipDialog" observer in onCreate.
        val frameLayout = getContentView() ?: return
        frameLayout.postDelayed({
            LiveEventBus.get<Any>("showLoginTipDialog").post("")
        }, 2300)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (isFirstHasFocus) {
                // The 80 ms delay lets the first frame settle before initData runs; it is skipped
                // when the content view is not a FrameLayout.
                getContentView()?.postDelayed({ initData() }, 80L)
            }
        }
        isFirstHasFocus = false
    }

    /**
     * 获取 setContentView 的视图
     */
    private fun getContentView(): FrameLayout? {
        // Returns null rather than casting, so callers treat a non-FrameLayout content view as
        // absent.
        val storyContent = getAndroidContentView()
        return if (storyContent is FrameLayout) {
            storyContent
        } else {
            null
        }
    }

    /**
     * 获取系统的 android.R.id.content 的视图
     */
    private fun getAndroidContentView(): View? {
        return findViewById(android.R.id.content)
    }

    private fun getRootView(): ViewGroup? {
        // The window root is the parent of android.R.id.content; null when the content view is
        // missing or its parent is not a ViewGroup.
        val contentView: View = getAndroidContentView() ?: return null
        val parent = contentView.parent
        return if (parent is ViewGroup) {
            parent
        } else null
    }

    /**
     * 固定字体缩放比例为 1
     */
    private fun fixFontScale() {
        val resources = baseContext.resources
        val configuration = resources.configuration
        // Forcing fontScale to 1 makes sp text sizes render like dp, ignoring the system text-size
        // setting.
        configuration.fontScale = 1f
        metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // With fontScale set to 1 this multiplication leaves scaledDensity at the value just read
        // from the display.
        metrics!!.scaledDensity = configuration.fontScale * metrics!!.scaledDensity
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * 是否需要沉浸式状态栏
     */
    protected open fun showImmersiveBar(): Boolean {
        return false
    }

    /**
     * 是否需要显示 top view
     * false：将不会自动 add top view
     */
    protected open fun showTitleBar(): Boolean {
        return true
    }

    /**
     * 解决布局（特别是底部）被键盘遮盖的bug
     *
     */
    protected open fun fixKeyboardBlockEditText() {
        // Not called by this class; subclasses opt in, and the root passed may be null if
        // getRootView finds no ViewGroup parent.
        if (AndroidVersionUtils.hasLollipop()) {
            AndroidBug5497Workaround.assistActivity(getRootView())
        }
    }

    /**
     * 设置窗口背景
     */
    protected open fun setWindowBackgroundDrawableResource(resId: Int) {
        window.setBackgroundDrawableResource(resId)
    }

    /**
     * 获取标题栏
     */
    protected fun getCommonTitleView(): CommonTitleView? {
        return mCommonTitleView
    }

    /**
     * 标题背景
     * @param resid
     */
    protected fun setCommonTitleBackground(@DrawableRes resid: Int): CommonTitleView? {
        // The title helpers return the title view so calls can be chained; all return null when no
        // title bar was created.
        mCommonTitleView?.setCommonTitleBackground(resid)
        return getCommonTitleView()
    }
    /**
     * 标题背景图片
     * @param resid
     */
    protected fun setCommonTitleBackgroundImg(@DrawableRes resid: Int): CommonTitleView? {
        mCommonTitleView?.setCommonTitleBackgroundImg(resid)
        return getCommonTitleView()
    }


    /**
     * 搜索框样式1：TextView显示，点击响应
     * @param mHintString
     * @param onClickListener
     * @param resid
     */
    protected fun searchShowTextView(
        mHintString: String = "",
        onClickListener: ((View) -> Unit)? = null,
        @DrawableRes resid: Int = R.drawable.ktb_bg_product_search,
    ): CommonTitleView? {
        // A null click listener is handed on unchanged; the default background is the shared
        // search drawable.
        mCommonTitleView?.searchShowTextView(mHintString, onClickListener, resid)
        return getCommonTitleView()
    }

    /**
     * 搜索框样式2：EditText显示
     * @param mHintString
     */
    protected fun searchShowEditView(
        mHintString: String = "",
        @DrawableRes resid: Int = R.drawable.ktb_bg_product_search
    ): CommonTitleView? {
        mCommonTitleView?.searchShowEditView(mHintString, resid)
        return getCommonTitleView()
    }

    /**
     * 设置左边的返回ImageView
     *
     * @param resid
     * @param onClickListener
     */
    fun setCommonIvBack(
        @DrawableRes resid: Int = R.mipmap.icon_back,
        onClickListener: ((View) -> Unit)? = null,
    ): CommonTitleView? {
        mCommonTitleView?.setCommonIvBack(resid, onClickListener)
        return getCommonTitleView()
    }

    /**
     * 设置中间的标题
     *
     * @param text
     */
    protected fun setCommonTitle(text: CharSequence?): CommonTitleView? {
        mCommonTitleView?.setTitle(text)
        return getCommonTitleView()
    }

    /**
     * 中间的标题字体大小
     *
     * @param textSize
     */
    protected fun setCommonTitleSize(textSize: Int): CommonTitleView? {
        mCommonTitleView?.setTitleSize(textSize)
        return getCommonTitleView()
    }

    /**
     * 中间的标题字体颜色
     *
     * @param colorRes
     */
    protected fun setCommonTitleTextColor(@ColorRes colorRes: Int): CommonTitleView? {
        mCommonTitleView?.setTitleTextColor(colorRes)
        return getCommonTitleView()
    }

    /**
     * 设置中间的标题
     *
     * @param textResId
     */
    protected fun setCommonTitle(@StringRes textResId: Int): CommonTitleView? {
        mCommonTitleView?.setTitle(textResId)
        return getCommonTitleView()
    }

    /**
     * 设置右边的ImageView
     *
     * @param resid
     * @param clickListener
     */
    protected fun setCommonRightImageView(
        resid: Int,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightImageView(resid, clickListener)
        return getCommonTitleView()
    }
    /**
     * 设置右边的ImageView-用于隐藏效果使用
     *
     */
    protected fun setHintRightImageView(
    ) {
        // Hides the right image through CommonTitleView; unlike the setters it returns nothing, so
        // it cannot be chained.
        mCommonTitleView?.setHintRightImageView()
    }
    /**
     * 设置右边的TextView-用于隐藏效果使用
     *
     */
    protected fun setHintRightTextView(
    ) {
        mCommonTitleView?.setHintRightTextView()
    }
    /**
     * @param text
     * @param resid
     * @param clickListener
     */
    protected fun setCommonRightTextView(
        text: CharSequence,
        @DrawableRes resid: Int = android.R.color.transparent,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(text, resid, clickListener)
        return getCommonTitleView()
    }
    /**
     * @param text
     * @param resid
     * @param clickListener
     */
    protected fun setCommonRightTextView(
        text: CharSequence,
        @DrawableRes resid: Int = android.R.color.transparent,
        mWidth: Int,
        mHeight: Int,
        @ColorRes colorRes: Int,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        // This overload also passes width, height and a text colour resource; the resource default
        // is a transparent colour, not a drawable.
        mCommonTitleView?.setRightTextView(text, resid,mWidth,mHeight,colorRes, clickListener)
        return getCommonTitleView()
    }

    /**
     * @param textResId
     * @param resid
     * @param clickListener
     */
    protected fun setCommonRightTextView(
        @StringRes textResId: Int,
        @DrawableRes resid: Int = android.R.color.transparent,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(textResId, resid, clickListener)
        return getCommonTitleView()
    }

    /**
     * @param textResId
     * @param resid
     * @param clickListener
     */
    protected fun setCommonRightTextView(
        @StringRes textResId: Int,
        @DrawableRes resid: Int = android.R.color.transparent,
        mWidth: Int,
        mHeight: Int,
        @ColorRes  colorRes: Int,
        clickListener: ((View) -> Unit)? = null
    ): CommonTitleView? {
        mCommonTitleView?.setRightTextView(textResId, resid, mWidth,mHeight,colorRes, clickListener)
        return getCommonTitleView()
    }



    /**
     * 显示loading
     */
    fun showLoading() {
        // Setting the value on the LiveData must happen on the main thread, since value is
        // assigned directly rather than posted.
        mLoadingState.value = true
    }

    /**
     * 隐藏loading
     */
    fun dismissLoading() {
        mLoadingState.value = false
    }
    /**
     * 状态栏白色
     */
    open fun setWhiteStatusBar() {
        // The colour is looked up through the application context, so it uses that context's
        // resources rather than the activity's updated locale configuration.
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(applicationContext, R.color.bg_status_light)
        )
        StatusBarUtil.setDarkMode(this)
    }
    /**
     * 状态栏灰色
     */
    protected open fun setGrayStatusBar() {
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(applicationContext, R.color.bg_status_dark)
        )
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * 绑定生命周期，防止RxJava内存泄漏
     *
     * @param <T>
     * @return
    </T> */
    protected open fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        // Wraps RxLifecycleUtils so streams using this converter are disposed with this activity's
        // lifecycle.
        return RxLifecycleUtils.bindLifecycle(this)
    }

    /**
     * 调整状态栏，让状态栏和标题或内容不重叠
     */
    protected open fun adjustStatusBar() {
        // Called from onCreate only in immersive mode, before any title view or content is added.
        StatusBarUtil.adjustStatusBar(this)
    }

    /**
     * loading 能否被取消
     */
    protected open fun isCancellable(): Boolean {
        return true
    }

    /**
     * 请检查当前网络
     */
    override fun onNetworkRefresh() {}

    /**
     * 点击重新加载
     * */
    override fun onErrorReload() {}

    /**
     * 是否展示默认页面
     */
    protected open fun isShowDefaultPage(): Boolean {
        return false
    }
}
