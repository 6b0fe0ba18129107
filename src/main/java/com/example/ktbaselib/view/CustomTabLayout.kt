/*
 * Extends the Material TabLayout so that each tab shows an inflated custom view holding a text
 * view and an indicator view, styled from a TabLayoutConfig made with its nested Config builder.
 * setTabData stores the list and the config, rebuilds one tab per item through createTabView,
 * setTabItemIndicator and setTabItemText, then selects the configured default tab. After that, the
 * selection listener registered in onFinishInflate calls setTabStat to restyle the tabs that gain
 * or lose selection, and passes the position to the callback given to onSelectedListener.
 * mTabLayoutColorConfig, dataList and isTradeShow are state shared by these steps, and a config
 * must be in place before tabs are built. A trade-show mode replaces flat colours with horizontal
 * gradients on the selected text and indicator.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Color.parseColor
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.model.TabLayoutItem
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.DisplayUtil.dpToPx
import com.prirerex.android.baselib.view.FontTextView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Only the two-argument XML constructor exists, so this view is built by layout inflation. That
 * inflation also triggers onFinishInflate, which registers the selection listener.
 */
class CustomTabLayout(context: Context, attributeSet: AttributeSet) : TabLayout(context, attributeSet) {
    /**
     * Theme of the application context, passed to getDrawable when the state-list backgrounds are
     * built.
     */
    private val mTheme: Resources.Theme by lazy { BaseApplication.getContext().theme }
    /**
     * Used when no config was given through setConfig. With tabHeight 40 and indicatorHeight 2,
     * each text view gets a height of dpToPx(38f).
     */
    private val defaultConfig: TabLayoutConfig by lazy { TabLayoutConfig.Config().setCustomTabModel(MODE_FIXED)
        .setIndicatorHeight(2f)
        .setDefFontColor("#999999")
        .setSelFontColor("#E72528")
        .setDefFontSize(14f)
        .setSelFontSize(14f)
        .setSelIndicatorColor("#E72528")
        .setIsSelectedBold(true)
        .setTabHeight(40f)
        .setDefaultSelectedTab(0)
        .build()
    }
    /**
     * Set only by setTabDataTextviewAndBg. It stays in force for later setTabData calls and for
     * every restyle in setTabStat.
     */
    private var isTradeShow = false // 是否为交易秀带样式
    private var mOnSelectedListener: ((position: Int) -> Unit)? = null//选中事件
    /**
     * Assigned by setConfig or by any setTabData overload. setTabItemIndicator and setTabItemText
     * throw if it is still unset.
     */
    private lateinit var mTabLayoutColorConfig: TabLayoutConfig
    /**
     * Default tab item layout. The tab_item_layoutResId XML attribute, read in init, can replace
     * it. The layout must contain ktb_tab_tv and ktb_tabView.
     */
    private var mTabItemLayoutResId = R.layout.ktb_view_custom_tab_item
    /**
     * Read by createTabView to find the last tab, so it must hold the new list before any tab view
     * is created.
     */
    private var dataList: List<TabLayoutItem> = emptyList()


    /**
     * Immutable snapshot of the styling values. Its setters are private, so values only arrive
     * through Config.build.
     */
    class TabLayoutConfig private constructor() {
        var defFontColor: Int = parseColor("#2D2D2D"); private set
        var selFontColor: Int = parseColor("#E72528"); private set
        var defIndicatorColor: Int = parseColor("#00000000"); private set
        var selIndicatorColor: Int = parseColor("#E72528"); private set
        var isShowSelectedBg: Boolean = false; private set
        var defSelectedBgColor: Int = parseColor("#FFFFFF"); private set
        var selSelectedBgColor: Int = parseColor("#00000000"); private set
        var selFontSize: Float = 14f; private set
        var defFontSize: Float = 14f; private set
        var indicatorHeight: Float = 2f; private set
        var indicatorWidth: Float = -1f; private set
        var indicatorMarginTop: Float = 0f; private set
        var customTabModel: Int = MODE_FIXED; private set
        var isSelectedBold: Boolean = false; private set
        var tabHeight: Float = 0F; private set
        var defaultSelectedTab: Int = 0; private set

        // Mutable builder. Each setter returns the builder so calls can be chained, and the String
        // overloads go through Color.parseColor.
        class Config {
            internal var defFontColor: Int = parseColor("#2D2D2D")
            internal var selFontColor: Int = parseColor("#E72528")
            private var defIndicatorColor: Int = parseColor("#00000000")
            internal var selIndicatorColor: Int = parseColor("#E72528")
            internal var isShowSelectedBg: Boolean = false
            private var defSelectedBgColor: Int = parseColor("#00000000")
            private var selSelectedBgColor: Int = parseColor("#FFFFFF")
            internal var selFontSize: Float = 14f
            internal var defFontSize: Float = 14f
            internal var indicatorHeight: Float = 2f
            internal var indicatorWidth: Float = -1f
            internal var indicatorMarginTop: Float = 0f
            internal var customTabModel: Int = MODE_FIXED
            internal var isSelectedBold: Boolean = false
            private var tabHeight: Float = 0F
            private var defaultSelectedTab: Int = 0


            fun setDefFontColor(defFontColor: Int): Config {
                this.defFontColor = defFontColor
                return this
            }

            fun setTabHeight(tabHeight: Float): Config {
                this.tabHeight = tabHeight
                return this
            }

            fun setDefFontColor(defFontColor: String): Config {
                this.defFontColor = parseColor(defFontColor)
                return this
            }

            fun setSelFontColor(selFontColor: Int): Config {
                this.selFontColor = selFontColor
                return this
            }

            fun setSelFontColor(selFontColor: String): Config {
                this.selFontColor = parseColor(selFontColor)
                return this
            }

            fun setDefIndicatorColor(defIndicatorColor: Int): Config {
                this.defIndicatorColor = defIndicatorColor
                return this
            }

            fun setDefIndicatorColor(defIndicatorColor: String): Config {
                this.defIndicatorColor = parseColor(defIndicatorColor)
                return this
            }

            fun setSelIndicatorColor(selIndicatorColor: Int): Config {
                this.selIndicatorColor = selIndicatorColor
                return this
            }

            fun setSelIndicatorColor(selIndicatorColor: String): Config {
                this.selIndicatorColor = parseColor(selIndicatorColor)
                return this
            }

            fun setIsShowSelectedBg(isShowSelectedBg: Boolean): Config {
                this.isShowSelectedBg = isShowSelectedBg
                return this
            }

            fun setDefSelectedBgColor(defSelectedBgColor: Int): Config {
                this.defSelectedBgColor = defSelectedBgColor
                return this
            }

            fun setDefSelectedBgColor(defSelectedBgColor: String): Config {
                this.defSelectedBgColor = parseColor(defSelectedBgColor)
                return this
            }

            fun setSelSelectedBgColor(selSelectedBgColor: Int): Config {
                this.selSelectedBgColor = selSelectedBgColor
                return this
            }

            fun setSelSelectedBgColor(selSelectedBgColor: String): Config {
                this.selSelectedBgColor = parseColor(selSelectedBgColor)
                return this
            }

            fun setSelFontSize(selFontSize: Float): Config {
                this.selFontSize = selFontSize
                return this
            }

            fun setDefFontSize(defFontSize: Float): Config {
                this.defFontSize = defFontSize
                return this
            }

            fun setIndicatorHeight(indicatorHeight: Float): Config {
                this.indicatorHeight = indicatorHeight
                return this
            }

            fun setIndicatorWidth(indicatorWidth: Float): Config {
                this.indicatorWidth = indicatorWidth
                return this
            }

            fun setIndicatorMarginTop(indicatorMarginTop: Float): Config {
                this.indicatorMarginTop = indicatorMarginTop
                return this
            }

            fun setCustomTabModel(customTabModel: Int): Config {
                this.customTabModel = customTabModel
                return this
            }

            fun setIsSelectedBold(isSelectedBold: Boolean): Config {
                this.isSelectedBold = isSelectedBold
                return this
            }

            fun setDefaultSelectedTab(defaultSelectedTab: Int): Config {
                this.defaultSelectedTab = defaultSelectedTab
                return this
            }

            /**
             * Copies all sixteen builder values, so the initial values in TabLayoutConfig itself
             * are always overwritten. It then rejects any tab mode other than MODE_FIXED or
             * MODE_SCROLLABLE with a RuntimeException.
             */
            fun build(): TabLayoutConfig {
                val config = TabLayoutConfig()
                config.defFontColor = defFontColor
                config.selFontColor = selFontColor
                config.defIndicatorColor = defIndicatorColor
                config.selIndicatorColor = selIndicatorColor
                config.isShowSelectedBg = isShowSelectedBg
                config.defSelectedBgColor = defSelectedBgColor
                config.selSelectedBgColor = selSelectedBgColor
                config.selFontSize = selFontSize
                config.defFontSize = defFontSize
                config.indicatorHeight = indicatorHeight
                config.indicatorWidth = indicatorWidth
                config.customTabModel = customTabModel
                config.isSelectedBold = isSelectedBold
                config.indicatorMarginTop = indicatorMarginTop
                config.tabHeight = tabHeight
                config.defaultSelectedTab = defaultSelectedTab
                if (config.customTabModel != MODE_FIXED && config.customTabModel != MODE_SCROLLABLE){
                    throw RuntimeException("customTabModel 只能为 MODE_FIXED 或者 MODE_SCROLLABLE")
                }
                return config
            }
        }
    }


    /**
     * Reads the optional custom item layout from XML and keeps the default when the attribute is
     * absent. The typed array is recycled once the value has been read.
     */
    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ktb_CustomTabLayout)
        mTabItemLayoutResId = obtainStyledAttributes.getResourceId(
            R.styleable.ktb_CustomTabLayout_tab_item_layoutResId, mTabItemLayoutResId
        )
        obtainStyledAttributes.recycle()
    }

    /**
     * Matches list items to tabs by index. Items past tabCount give a null tab and are skipped.
     * Tabs past the list keep their current text.
     */
    fun <T: TabLayoutItem> updateTabItemText(itemList: List<T>) {
        itemList.forEachIndexed { index, item ->
            val tab = getTabAt(index)
            val tv = tab?.customView?.findViewById<FontTextView>(R.id.ktb_tab_tv)
            tv?.text = item.getItemName()
        }
    }
    
    fun <T: TabLayoutItem> updateTabItemText(itemPosition: Int, item: T) {
        // Positions outside 0 until tabCount are ignored instead of throwing.
        if (itemPosition >= 0 && itemPosition < tabCount) {
            val tab = getTabAt(itemPosition)
            val tv = tab?.customView?.findViewById<FontTextView>(R.id.ktb_tab_tv)
            tv?.text = item.getItemName()
        }
    }
    
    /**
     * Same bounds check as the item overload, but takes the text directly.
     */
    fun updateTabItemText(itemPosition: Int, item: String) {
        if (itemPosition >= 0 && itemPosition < tabCount) {
            val tab = getTabAt(itemPosition)
            val tv = tab?.customView?.findViewById<FontTextView>(R.id.ktb_tab_tv)
            tv?.text = item
        }
    }

    /**
     * Only stores the config. Existing tab views keep their styling until setTabData rebuilds
     * them, although setTabStat reads the new values on the next selection change.
     */
    fun setConfig(configTabLayout: TabLayoutConfig) {
        this.mTabLayoutColorConfig = configTabLayout
    }

    /**
     * @param configTabLayout TabLayout颜色配置
     */
    fun <T : TabLayoutItem> setTabData(list: List<T>, configTabLayout: TabLayoutConfig)  = setTabData(list, configTabLayout, true, false)
    /**
     * Falls back to defaultConfig when setConfig was never called, then rebuilds the tabs without
     * trade-show colouring for the text.
     */
    fun <T : TabLayoutItem> setTabData(list: List<T>, isDefaultSelected: Boolean = true)  {
        if (!::mTabLayoutColorConfig.isInitialized) {
            this.mTabLayoutColorConfig = defaultConfig
        }
        setTabData(list, mTabLayoutColorConfig, isDefaultSelected)
    }

    /**
     * @param isSetColor 是否使用渐变文字和指示器样式
     */
    fun <T : TabLayoutItem> setTabDataTextviewAndBg(list: List<T>, isDefaultSelected: Boolean = true, isSetColor:Boolean = false)  {
        // Same fallback as the plain overload. It also switches trade-show mode on or off for this
        // build and for every later restyle.
        if (!::mTabLayoutColorConfig.isInitialized) {
            this.mTabLayoutColorConfig = defaultConfig
        }
        isTradeShow=isSetColor
        setTabData(list, mTabLayoutColorConfig, isDefaultSelected,isSetColor)
    }

    /**
     * dataList is assigned first because createTabView needs its size for the edge padding.
     */
    fun <T : TabLayoutItem> setTabData(list: List<T>, configTabLayout: TabLayoutConfig, isDefaultSelected:Boolean, isSetColor:Boolean=false) {
        this.dataList = list
        mTabLayoutColorConfig = configTabLayout
        setTabMode(configTabLayout.customTabModel)//设置Tab的模式，是固定的还是可滚动的，默认固定

        // Clears the old tabs so that repeated calls replace the tabs rather than append to them.
        removeAllTabs()
        list.forEachIndexed { index, tabLayoutItem ->
            val customView = createTabView(index)
            val tabTextView = customView.findViewById<FontTextView>(R.id.ktb_tab_tv)
            val tabIndicator = customView.findViewById<View>(R.id.ktb_tabView)
            //设置tab 指示器
            setTabItemIndicator(tabIndicator, index)
            // 设置tab文字
            if (tabLayoutItem.getItemName().isNotNullEmpty())
                setTabItemText(tabTextView, index, tabLayoutItem.getItemName(), isSetColor)
            // A tab added to an empty TabLayout becomes selected before its custom view is
            // attached on the next lines. setTabStat therefore returns early for it. This is why
            // the indicator and text setup above style position 0 as the selected tab.
            addTab(newTab())
            val tab = getTabAt(index)
            tab?.customView = customView
        }
        if (isDefaultSelected) {
            if (::mTabLayoutColorConfig.isInitialized) {
                // If defaultSelectedTab is 2, selecting it fires onTabUnselected for tab 0 and
                // onTabSelected for tab 2, and both are restyled. An index outside the tab range
                // gives null, so tab 0 stays selected.
                getTabAt(mTabLayoutColorConfig.defaultSelectedTab)?.select()
            } else {
                getTabAt(0)?.select()
            }
        }
        // Runs after a short delay so the tabs have been laid out. It then scrolls the strip and
        // moves the built-in indicator to the selected tab.
        postDelayed({
            setScrollPosition(selectedTabPosition, 0f, true)
        }, 50)
        
        
}

    /**
     * 文字渐变
     */
    private fun setPhaseTextViewColor(tabText: FontTextView): Unit {
        // 渐变颜色数组
        val colors = intArrayOf(
            Color.parseColor("#00A3FF"),
            Color.parseColor("#2567FF"),
            Color.parseColor("#9815FF"),
        )
        // 颜色位置数组
        val positions = floatArrayOf(0.0f, 0.3f, 0.7f)
        // Posted so the text view has a measured width to span the gradient across.
        tabText.post {
            // Skipped when the tab was unselected before this ran.
            if (!tabText.isSelected) return@post
            // Horizontal gradient from x 0 to the view width. For a width of 100px the colour is
            // the first colour at 0, the second at 30px and the third from 70px on, because CLAMP
            // holds the edge colour.
            val gradient = LinearGradient(
                0f, 0f, tabText.width.toFloat(), 0f,
                colors, positions,
                Shader.TileMode.CLAMP
            )

            // 应用渐变到文本
            tabText.paint.shader = gradient
            // Redraws the text so the new shader takes effect.
            tabText.invalidate()
        }
    }

    /**
     * @param tabIndicator 指示器view
     * @param position 当前下标
     */
    private fun setTabItemIndicator(tabIndicator: View, position: Int) {
        // Precondition. setTabData assigns the config before building tabs, so this only triggers
        // if the method is reached some other way.
        if (!::mTabLayoutColorConfig.isInitialized) {
            throw RuntimeException("未配置TabLayoutConfig，请配置")
        }
        // In selected-background mode, the text background shows the selection, so the indicator
        // is hidden for every tab.
        if (mTabLayoutColorConfig.isShowSelectedBg) {
            tabIndicator.gone()
        } else {
            tabIndicator.visible()
            // The argument is true only for the first tab, matching the selection state that
            // setTabStat later passes for each tab.
            tabIndicator.invisible(position == 0)//默认选中第一项
            // The trade-show indicator only has a drawable for the selected state. Unselected
            // indicators therefore draw no background.
            if (isTradeShow){
                val colors = intArrayOf(
                    BaseApplication.getContext().getColor(R.color.color_00A3FF),
                    BaseApplication.getContext().getColor(R.color.color_2567FF),
                    BaseApplication.getContext().getColor(R.color.color_6D34FF),
                    BaseApplication.getContext().getColor(R.color.color_9815FF),
                )

                // 创建线性渐变
                val gradientDrawable: GradientDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColors(colors)
                    setGradientType(GradientDrawable.LINEAR_GRADIENT)
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT // 从左到右渐变
                    // This radius is in pixels; it is not converted from dp.
                    cornerRadius = 10f
                }
                // 创建选中状态的背景
                val indicatorDrawable = StateListDrawable().apply {
                    // State list with a single entry: the gradient drawable for the selected
                    // state.
                    addState(intArrayOf(android.R.attr.state_selected), gradientDrawable)
                }

                // 应用到 View 标题下的指示器
                tabIndicator.background = indicatorDrawable
            }else{
                // Two-colour state list: selIndicatorColor when selected, defIndicatorColor
                // otherwise.
                tabIndicator.background = setIndicatorDrawableBg(
                    mTabLayoutColorConfig.defIndicatorColor,
                    mTabLayoutColorConfig.selIndicatorColor
                )
            }

        }
        (tabIndicator.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = dpToPx(mTabLayoutColorConfig.indicatorHeight)
            // -1 is the sentinel for full width. Any other value, for example 20, becomes
            // dpToPx(20f).
            width = if (mTabLayoutColorConfig.indicatorWidth == -1f) LayoutParams.MATCH_PARENT else dpToPx(mTabLayoutColorConfig.indicatorWidth)
            // Moves the indicator down from the element above it by the configured margin,
            // converted from dp.
            topMargin = dpToPx(mTabLayoutColorConfig.indicatorMarginTop)
        }.also { tabIndicator.layoutParams = it }
    }

    /**
     * @param position 当前是第几个item
     * @param text 设置item文字
     */
    private fun setTabItemText(tabTextView: FontTextView, position: Int, text: String?, isSetColor:Boolean =false) {
        if (!::mTabLayoutColorConfig.isInitialized) {
            throw RuntimeException("未配置TabLayoutConfig，请配置")
        }
        // Only this mode gives the text view a state-list background. setTabStat later toggles the
        // text view's selected flag to switch that background.
        if (mTabLayoutColorConfig.isShowSelectedBg) {
            tabTextView.background = setTextDrawableBg(
                mTabLayoutColorConfig.defSelectedBgColor,
                mTabLayoutColorConfig.selSelectedBgColor)
        }
        tabTextView.layoutParams.apply {
            // Fixed mode stretches the text across the tab. Scrollable mode sizes it to its
            // content.
            width = if (mTabLayoutColorConfig.customTabModel == MODE_FIXED) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            // The indicator height is subtracted so that text plus indicator equals tabHeight. A
            // tabHeight of 0 or less means wrap content.
            height = if (mTabLayoutColorConfig.tabHeight > 0) {
                dpToPx(mTabLayoutColorConfig.tabHeight - mTabLayoutColorConfig.indicatorHeight)
            } else LayoutParams.WRAP_CONTENT
        }.also { tabTextView.layoutParams = it }
        // Only tab 0 starts bold, because it is the tab that ends up selected when tabs are added.
        tabTextView.typeface = if (mTabLayoutColorConfig.isSelectedBold && position == 0) {
            ResourcesCompat.getFont(context, R.font.roboto_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
        // In trade-show mode, the first tab gets the gradient shader and the others get the plain
        // default colour.
        if(isSetColor){
            if (position == 0) {
                setPhaseTextViewColor(tabTextView)
            }else {
                tabTextView.setTextColor(mTabLayoutColorConfig.defFontColor)
            }

        }else{
            tabTextView.setTextColor(if (position == 0) mTabLayoutColorConfig.selFontColor else mTabLayoutColorConfig.defFontColor)
        }

        // Every tab starts at defFontSize. selFontSize is applied only when setTabStat runs for a
        // selection change.
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTabLayoutColorConfig.defFontSize)
        tabTextView.text = text
    }

    private fun createTabView(position: Int): View {
        // Inflated without a parent, so the layout params are set explicitly below.
        val frame = inflate(BaseApplication.getContext(), mTabItemLayoutResId, null)
        // Tabs fill their slot only in fixed mode. In scrollable mode, or before a config exists,
        // they wrap their content.
        val params =
            ViewGroup.LayoutParams(if (::mTabLayoutColorConfig.isInitialized && mTabLayoutColorConfig.customTabModel == MODE_FIXED) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Puts 12dp before the first tab and after the last one. With 3 tabs, tab 0 gets left
        // padding, tab 2 right padding and tab 1 none. With a single tab, only the left padding is
        // applied.
        if (position == 0) {
            frame.setPadding(dpToPx(12f), 0, 0, 0)
        }else if (position == dataList.size - 1){
            frame.setPadding(0, 0, dpToPx(12f), 0)
        }else {
            frame.setPadding(0, 0, 0, 0)
        }

        // Attaches the params built above, since the view was inflated without a parent.
        frame.layoutParams = params
        return frame
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Selection first notifies the external callback, then restyles the tab, then reports the
        // selection to the Sensors Data tracker.
        addOnTabSelectedListener(object : OnTabSelectedListener{
            override fun onTabSelected(tab: Tab) {
                mOnSelectedListener?.invoke(tab.position)
                setTabStat(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            // Restyles the tab losing selection so that its colour, size, typeface and indicator
            // revert.
            override fun onTabUnselected(tab: Tab) {
                setTabStat(tab)
            }

            // Reselecting the current tab is deliberately left without any effect.
            override fun onTabReselected(tab: Tab) {
            }

        })
    }

    /**
     * Applies selected or unselected styling from tab.isSelected, so the same method handles both
     * listener events.
     */
    private fun setTabStat(tab:Tab){
        // Tabs without a custom view are skipped. This happens with the first tab while setTabData
        // is still adding it.
        val custmView = tab.customView ?: return
        val indicatorView = custmView.findViewById<View>(R.id.ktb_tabView)
        val tabItemTextView = custmView.findViewById<FontTextView>(R.id.ktb_tab_tv)
        // Background mode drives the text view's state list. Otherwise the indicator's selected
        // flag picks its state-list colour.
        if (mTabLayoutColorConfig.isShowSelectedBg) {
            tabItemTextView?.isSelected = tab.isSelected
            indicatorView.gone()
        } else {
            indicatorView?.isSelected = tab.isSelected
            indicatorView?.invisible(tab.isSelected)
        }
        tabItemTextView?.typeface = if (mTabLayoutColorConfig.isSelectedBold && tab.isSelected) {
            ResourcesCompat.getFont(custmView.context, R.font.roboto_bold)
        } else {
            ResourcesCompat.getFont(custmView.context, R.font.roboto_regular)
        }
        // Switches between selFontSize and defFontSize in sp on each selection change.
        tabItemTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            if (tab.isSelected) mTabLayoutColorConfig.selFontSize else mTabLayoutColorConfig.defFontSize)
        //交易秀 文字渐变样式
        if (isTradeShow){
            // The gradient is posted and applied only if the text view is selected when the post
            // runs.
            if (tab.isSelected)
                setPhaseTextViewColor(tabItemTextView)
            else {
                // The shader is cleared first because a paint shader overrides the text colour, so
                // setTextColor alone would not show.
                tabItemTextView.paint.shader = null
                tabItemTextView?.invalidate()
                tabItemTextView.setTextColor(mTabLayoutColorConfig.defFontColor)
            }
        }else{
            // Plain mode swaps between the selected and default font colours from the config.
            tabItemTextView?.setTextColor(if (tab.isSelected) mTabLayoutColorConfig.selFontColor else mTabLayoutColorConfig.defFontColor)
        }
       
    }

    /**
     *  @param defSelectedBgColor 默认未选中背景颜色color值
     *  @param selSelectedBgColor 选中背景颜色color值
     *  根据设置不同颜色值动态返回StateListDrawable
     */
    private fun setTextDrawableBg(defSelectedBgColor: Int, selSelectedBgColor: Int): Drawable? {
        // Both background resources must be shape drawables, because they are cast to
        // GradientDrawable.
        val selSelectedBgDrawable =
            context.resources.getDrawable(R.drawable.ktb_tablayout_select_item_sel_bg, mTheme)
        // mutate gives each tab its own drawable state, so setColor does not recolour other users
        // of the same resource.
        val mSelSelectedBgDrawable = selSelectedBgDrawable.mutate() as GradientDrawable
        val defSelectedBgDrawable =
            context.resources.getDrawable(R.drawable.ktb_tablayout_select_item_def_bg, mTheme)
        val mDefSelectedBgDrawable = defSelectedBgDrawable.mutate() as GradientDrawable
        mSelSelectedBgDrawable.setColor(selSelectedBgColor)
        mDefSelectedBgDrawable.setColor(defSelectedBgColor)
        val bg = StateListDrawable()
        bg.addState(intArrayOf(android.R.attr.state_selected), mSelSelectedBgDrawable)
        // The negative attribute matches the not-selected state. The selected entry is added first
        // because StateListDrawable uses the first matching entry.
        bg.addState(intArrayOf(-android.R.attr.state_selected), mDefSelectedBgDrawable)
        return bg
    }

    /**
     * @param defIndicatorColor  未选中底部指示器状态的color值
     * @param selIndicatorColor  选中底部指示器状态的color值
     * 根据设置不同颜色值动态返回StateListDrawable
     */
    private fun setIndicatorDrawableBg(defIndicatorColor: Int, selIndicatorColor: Int): Drawable? {
        // Builds the indicator's state list the same way as the text background, with mutated
        // copies coloured from the config.
        val defIndicatorColorDrawable =
            context.resources.getDrawable(R.drawable.ktb_tablayout_indicator_select_def, mTheme)
        val mDefIndicatorColorDrawable =
            defIndicatorColorDrawable.mutate() as GradientDrawable
        val selIndicatorColorDrawable =
            context.resources.getDrawable(R.drawable.ktb_tablayout_indicator_select_sel, mTheme)
        val mSelIndicatorColorDrawable =
            selIndicatorColorDrawable.mutate() as GradientDrawable
        mDefIndicatorColorDrawable.setColor(defIndicatorColor)
        mSelIndicatorColorDrawable.setColor(selIndicatorColor)
        val bg = StateListDrawable()
        bg.addState(intArrayOf(android.R.attr.state_selected), mSelIndicatorColorDrawable)
        bg.addState(intArrayOf(-android.R.attr.state_selected), mDefIndicatorColorDrawable)
        return bg
    }

    /**
     * Holds a single callback, replaced on each call. It receives the selected position before the
     * tab is restyled.
     */
    fun onSelectedListener(listener: (position: Int) -> Unit) {
        mOnSelectedListener = listener
    }
}
