/*
 * Lays out a row of supplier badge views that either wrap onto more rows or stay on one clipped
 * row, as the displayMode attribute chooses. The nested ConfigIcon builder collects badges as
 * one-entry maps from IconType to view and applies the rules between the verified and
 * verified-manufacturer badges. Its createIcon sorts the badges by IconType.sortValue and fixes
 * the dot separators before returning the views. Callers pass that list to onCreateIcon, which
 * replaces the current children. onMeasure and onLayout then place the children with the fixed
 * iconSpacing gap, using the tallest child as the row height.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toColor
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.SupplierViewP

class SupplierFlagView : ViewGroup {

    companion object {
        private const val DISPLAY_MODE_MULTI_LINE = 0 // 0 多行显示

        private const val DISPLAY_MODE_SINGLE_LINE = 1 // 1 单行显示
    }

    /**
     * Gap in pixels that onMeasure and onLayout put between neighbouring children and, in
     * multi-line mode, between rows. It is fixed at 4dp and is not read from attributes.
     */
    private var iconSpacing = DisplayUtil.dpToPx(4f) // 每个图标的 间隔

    /**
     * Any value other than DISPLAY_MODE_SINGLE_LINE is treated as multi-line by both onMeasure and
     * onLayout.
     */
    private val mDisplayMode: Int

    private val mLineHeight: Float
    /**
     * Read from the iconSpacing attribute, 4px when unset, and used only as the left margin that
     * onCreateIcon gives every child after the first.
     */
    private val mIconSpace: Float

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SupplierFlagView)
        mDisplayMode =
            typedArray.getInt(R.styleable.SupplierFlagView_displayMode, DISPLAY_MODE_MULTI_LINE)
        mLineHeight = typedArray.getDimension(R.styleable.SupplierFlagView_lineSpace, 8f) // 行间距
        mIconSpace =
            typedArray.getDimension(R.styleable.SupplierFlagView_iconSpacing, 4f) // 每个图标的 间隔
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Children are measured first so their measured sizes can be summed below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        var totalWidth = 0
        var lineWidth = 0
        var lineCount = 1
        var maxChildHeight = 0
        val childrenCount = childCount
        for (i in 0 until childrenCount) {
            val childView = getChildAt(i)
            var childWidth = childView.measuredWidth
            var childHeight = childView.measuredHeight
            // The height is read before the GONE check, so a hidden child still counts toward the
            // row height.
            maxChildHeight = Math.max(maxChildHeight, childHeight)
            if (childView.visibility == GONE) continue
            lineWidth += childWidth
            // Wrapping happens only in multi-line mode, once the running width passes the
            // measured width minus horizontal padding. In single-line mode every visible child is
            // added to one ever-growing line.
            if (lineWidth > widthSize - paddingLeft - paddingRight && mDisplayMode == DISPLAY_MODE_MULTI_LINE) {
                lineCount++ // 多少行累加
            } else {
                // With no wrap, childWidth takes the running line width. On a wrap it stays the
                // child's own width, so the new line restarts from that child: a 40px child plus
                // the 4px gap gives 44.
                childWidth = lineWidth // 单行的宽度累计
            }
            // A gap follows every child but the last by index. Example with widthSize 100,
            // children 40/40/40 and a 4px gap: 44, then 88, then 128 wraps. That gives two rows
            // and a height of 2 × maxChildHeight + 4 plus vertical padding.
            if (i < childrenCount - 1) {
                childWidth += iconSpacing.toInt()
            }
            lineWidth = childWidth
        }

        // 使用wrap_content时，计算实际宽高
        totalWidth = lineCount * maxChildHeight + (lineCount - 1) * iconSpacing + paddingBottom + paddingTop
        // With one row, the width is the summed child widths and gaps plus horizontal padding.
        // With two or more rows, the full width from the spec is used. Either value is ignored
        // when the width spec is EXACTLY.
        if (lineCount == 1) {
            lineWidth = lineWidth + paddingLeft + paddingRight
        } else {
            lineWidth = widthSize
        }

        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else lineWidth,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else totalWidth
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentLeft = paddingLeft
        // Right edge of the usable area in this view's own coordinates: its width less the right
        // padding.
        val parentRight: Int = this.right - this.left - this.paddingRight
        var parentTop = paddingTop
        val childCount = childCount

        // The tallest child, GONE ones included, sets the row height, the same rule onMeasure
        // uses.
        var maxLineHeight = 0
        for (i in 0 until childCount) {
            val childView = this.getChildAt(i)
            childView?.let {
                maxLineHeight =
                    maxLineHeight.coerceAtLeast(it.measuredHeight)
            }
        }
        // endX is the x position where the next child starts in the current row.
        var endX = parentLeft
        for (i in 0 until childCount) {

            val childView = this.getChildAt(i)
            childView?.let { childView ->


                val childW = childView.measuredWidth
                val childH = childView.measuredHeight


                if (childView.visibility == GONE) return@let

                var childViewTop =
                    parentTop
                // Shorter children are centred vertically in the row, so a 12px child in a 20px
                // row moves down 4px.
                if (maxLineHeight != childH && maxLineHeight > childH) {
                    childViewTop += (maxLineHeight - childH) / 2
                }
                when (mDisplayMode) {
                    DISPLAY_MODE_SINGLE_LINE -> {
                        if (endX + childW > parentRight) {
                            // In single-line mode, the first child that would cross parentRight
                            // ends the whole pass, so it and every later child get no new layout
                            // call.
                            return
                        }
                        childView.layout(endX, childViewTop, endX + childW, childViewTop + childH)
                        endX += childW + iconSpacing
                    }
                    else -> {
                        if (endX + childW > parentRight) {
                            // A wrap moves down one row height plus iconSpacing. The wrapped child
                            // sits at the left edge at the new row's top without the centring
                            // offset, while later children in that row use childViewTop from the
                            // updated parentTop.
                            parentTop += iconSpacing + maxLineHeight
                            childView.layout(
                                parentLeft,
                                parentTop,
                                parentLeft + childW,
                                parentTop + childH
                            )
                            endX = parentLeft + childW + iconSpacing
                        } else {
                            childView.layout(endX, childViewTop, endX + childW, childViewTop + childH)
                            endX += childW + iconSpacing
                        }
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            // Children inflated from XML are passed through gone() right after inflation.
            // onCreateIcon later removes them with removeAllViews.
            getChildAt(i)?.gone()
        }
    }

    // 添加图标后 调用
    fun onCreateIcon(iconList: List<View?>) {
        // Replaces all children with the non-null, VISIBLE views from iconList, kept in list
        // order, such as the list returned by ConfigIcon.createIcon.
        removeAllViews()
        iconList.filterNotNull().filter { it.visibility == VISIBLE }.forEachIndexed { index, view ->
            val mLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index > 0) {
                // This margin lives only in the layout params. onMeasure and onLayout space
                // children by iconSpacing and do not read margins.
                mLayoutParams.leftMargin = mIconSpace.toInt()
            }
            addView(view, index, mLayoutParams)
        }
    }

    open class ConfigIcon {
        /**
         * Each entry is a one-entry map from IconType to its view. Entries keep insertion order
         * until createIcon sorts them.
         */
        private val configViewList = mutableListOf<Map<IconType, View>>()
        private var iconSpacing = DisplayUtil.dpToPx(4f) // 每个图标的 间隔


        /**
         * 添加 要显示的图标
         * @param iconRes      图标
         */
        fun addIcon(iconRes: Int, iconType: IconType): ConfigIcon {
            val imageView = ImageView(GSApplication.getContext())
            imageView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.setImageResource(iconRes)
            imageView.adjustViewBounds = true
            // Each call appends a new entry even if that IconType is already present. Only
            // showVerified and showManufacturer check for existing entries.
            configViewList.add(mapOf(iconType to imageView))
            return this
        }

        fun addIcon(view: View, iconType: IconType): ConfigIcon {
            configViewList.add(mapOf(iconType to view))
            return this
        }

        /**
         * @param showVerified 是否展示 Verified 标
         *
         * **注意** 如果已存在 VMIcon ,则不再添加 Verified 标
         * */
        fun showVerified(showVerified: Boolean): ConfigIcon {
            if (!showVerified) return this
            val havaVerifiedManufacturer =
                configViewList.find { it.containsKey(IconType.VMICON) } != null
            // A Verified badge is skipped when a VMICON entry exists. Since showManufacturer
            // removes VICON, one call of each in either order leaves only the
            // verified-manufacturer badge.
            if (havaVerifiedManufacturer) return this

            addIcon(R.mipmap.ic_verified_new, IconType.VICON)

            return this
        }

        /**
         * @param showO2o 是否展示 O2O 标签信息
         * **/
        fun showO2o(showO2o: Boolean): ConfigIcon {
            if (!showO2o) return this
            addIcon(R.mipmap.ic_supplier_o2o_72_42, IconType.O2OICON)
            return this
        }

        /**
         * @param showBrand 是否展示 供应商 是否为品牌商
         * **/
        fun showBrand(showBrand: Boolean): ConfigIcon {
            if (!showBrand) return this
            addIcon(R.mipmap.ic_supplier_logo_brand, IconType.BRANDICON)
            return this
        }

        /**
         *  @param showManufacturer 是否展示 verified-manufacturer 标签
         *
         * **注意** 如果存在 VIcon ,一律替换成 verified-manufacturer icon
         *
         * **/
        fun showManufacturer(showManufacturer: Boolean): ConfigIcon {
            if (!showManufacturer) return this
            val haveVerified = configViewList.find { it.containsKey(IconType.VICON) }
            if (haveVerified != null) {
                // find and indexOf both return the first VICON entry, so only one entry is removed
                // even if showVerified ran more than once.
                val i = configViewList.indexOf(haveVerified)
                if (i > -1) configViewList.removeAt(i)
            }
            addIcon(R.mipmap.ic_supplier_verifiedmanufacturer, IconType.VMICON)

            return this
        }

        // 构建 SupplierViewP
        fun showSupplierLevelP(
            supplierLevel: Int?,
            isShowExhibitorIcon: Boolean? = false
        ): ConfigIcon {
            // Level codes map to member-level strings, with 1 and 2 both mapping to BASIC; for
            // example, 3 gives "3000". null or any other number gives "", which showSupplierP
            // rejects, so no badge is added.
            return showSupplierP(
                when (supplierLevel) {
                    0 -> SupplierMemberLevel.LEVEL_EXHIBITOR.supplierLevel
                    1 -> SupplierMemberLevel.LEVEL_BASIC.supplierLevel
                    2 -> SupplierMemberLevel.LEVEL_BASIC.supplierLevel
                    3 -> SupplierMemberLevel.LEVEL_STANDARD.supplierLevel
                    4 -> SupplierMemberLevel.LEVEL_SENIOR.supplierLevel
                    5 -> SupplierMemberLevel.LEVEL_SUPER.supplierLevel
                    6 -> SupplierMemberLevel.LEVEL_EXTREME.supplierLevel
                    else -> ""
                }, isShowExhibitorIcon
            )
        }

        // 构建 SupplierViewP
        fun showSupplierP(
            pValue: String? = "",
            isShowExhibitorIcon: Boolean? = false
        ): ConfigIcon {
            // Only an exact match with one of the six level strings passes. "3000" adds a PICON
            // badge, while "3000.0" or "" adds nothing.
            val isSupplierMemberLevel =
                SupplierMemberLevel.isSupplierMemberLevel(pValue)
            if (!isSupplierMemberLevel) return this
            val supplierViewP = SupplierViewP(GSApplication.getContext())
            supplierViewP.setExhibitorIconFlagStatus(isShowExhibitorIcon)
            supplierViewP.setText(pValue)
            addIcon(supplierViewP, IconType.PICON)
            return this
        }

        fun showSupplierCountry(showCountry: Boolean, countryValue: String = ""): ConfigIcon {
            if (!showCountry) return this
            // The country text gets a leading dot when any badge was added before this call.
            // createIcon corrects the dot after sorting.
            val supplerChildView =
                createSupplerChildView(
                    countryValue
                )
            addIcon(supplerChildView, IconType.CHINAICON)
            return this
        }

        fun showSupplierYrs(showYesrs: Boolean, yValue: String = ""): ConfigIcon {
            if (!showYesrs) return this
            // After toBigDecimal and toInt, a count of 1 or less uses tv_year and anything more
            // uses tv_years. The suffix is appended to the original yValue text, so "3" becomes
            // "3" followed by tv_years.
            val toBigDecimal = yValue.toBigDecimal("0").toInt()

            val tvYearValue = if (toBigDecimal <= 1) {
                "$yValue${GSApplication.getContext().getString(R.string.tv_year)}"
            } else {
                "$yValue${GSApplication.getContext().getString(R.string.tv_years)}"
            }

            val supplerChildView =
                createSupplerChildView(
                    tvYearValue
                )
            addIcon(supplerChildView, IconType.YESRSICON)
            return this
        }

        fun createIcon(): List<View?> {
            if (configViewList.size > 1) {
                // sortBy is stable, so entries with the same IconType keep their insertion order.
                configViewList.sortBy { it.keys.elementAt(0).sortValue }
            }
            for (index in configViewList.indices) {
                val iconType = configViewList[index].keys.elementAt(0)
                val wrapper = configViewList[index][iconType] as? LinearLayout
                // Only year and country badges carry the dot wrapper. Every other type, or a view
                // that is not a LinearLayout, is left unchanged.
                if (wrapper == null || (iconType != IconType.YESRSICON && iconType != IconType.CHINAICON)) continue
                // Example: with country added first and years second, the years badge got a dot
                // and the country badge did not. After sorting, years sits at index 0 with its dot
                // hidden, and country at index 1 is rebuilt with a dot.
                if (wrapper.childCount > 1) {
                    wrapper.getChildAt(0).visibility = if (index > 0) View.VISIBLE else View.GONE
                } else if (index > 0 && wrapper.childCount == 1) {
                    val content = wrapper.getChildAt(0)
                    wrapper.removeView(content)
                    // The content is detached from its old wrapper before being rewrapped. Because
                    // index > 0, the list is not empty, so the new wrapper gets a dot.
                    configViewList[index] = mapOf(iconType to createSupplerChildView(content))
                }
            }
            // Returns the views in sorted order. The list itself stays sorted and keeps any
            // rebuilt wrappers for later calls.
            return configViewList.map {
                val iconType = it.keys.elementAt(0)
                it[iconType]
            }
        }


        //创建 单个子以 元素
        private fun createSupplerChildView(childValue: CharSequence): View {
            // Text badges are single-line, 12sp, bold text in the color_2D2D2D colour.
            val tvChild = TextView(GSApplication.getContext())
            tvChild.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tvChild.maxLines = 1
            tvChild.setTextColor(com.example.ktbaselib.R.color.color_2D2D2D.toColor())
            tvChild.textSize = 12f
            tvChild.typeface = Typeface.DEFAULT_BOLD
            tvChild.text = childValue

            return createSupplerChildView(
                tvChild
            )
        }

        /**
         * 用水平布局包装子视图，已有图标时前置小圆点
         */
        private fun createSupplerChildView(childView: View): View {


            // The dot first depends on how many icons were added before this call. createIcon
            // then shows, hides or adds it by the final sorted position.
            return if (configViewList.size >= 1) { // 多项时， 添加 小圆点做分割
            // 水平布局视图
                val supplierHorizontalLayout = LinearLayout(GSApplication.getContext())
                supplierHorizontalLayout.orientation = LinearLayout.HORIZONTAL



                val viewChild = View(supplierHorizontalLayout.context)
                val dpToPx = DisplayUtil.dpToPx(3F)
                // The dot is a 3dp square with a 4dp gap on its right, styled by the
                // bg_supplier_flag_child_oval background.
                val oval = LinearLayout.LayoutParams(dpToPx, dpToPx)
                oval.rightMargin = DisplayUtil.dpToPx(4F)
                viewChild.layoutParams = oval
                viewChild.setBackgroundResource(R.drawable.bg_supplier_flag_child_oval)

                supplierHorizontalLayout.gravity = Gravity.CENTER_VERTICAL
                supplierHorizontalLayout.addView(viewChild, 0)
                // Index 0 is the dot and index 1 the content. createIcon relies on this order when
                // it toggles child 0.
                supplierHorizontalLayout.addView(childView, 1)


                supplierHorizontalLayout
            } else {
                // With no earlier badges, the content is wrapped alone. createIcon can later find
                // childCount 1 here and rewrap the content with a dot.
                val horizontalLayout = LinearLayout(GSApplication.getContext())
                horizontalLayout.orientation = LinearLayout.HORIZONTAL;

                horizontalLayout.addView(childView, 0);

                horizontalLayout
            }
        }

        /**
         * sortValue sets the order createIcon returns, from PICON first to VM_TRADE last.
         */
        enum class IconType(val sortValue: Int) {
            PICON(1),
            BRANDICON(2),
            O2OICON(3),
            VICON(4),
            VMICON(5),
            YESRSICON(6),// 年份
            CHINAICON(7),// 国家
            VM_TRADE(8)
        }

        enum class SupplierMemberLevel(val supplierLevel: String) {
            LEVEL_EXTREME("6000"),
            LEVEL_SUPER("5000"),
            LEVEL_SENIOR("4000"),
            LEVEL_STANDARD("3000"),
            LEVEL_BASIC("2000"),
            LEVEL_EXHIBITOR("1000");

            companion object {
                /**
                 * Compares the input as an exact string against the six codes; null or empty input
                 * returns false.
                 */
                fun isSupplierMemberLevel(supplierLevel: String?): Boolean {
                    return if (supplierLevel.isNullOrEmpty()) {
                        false
                    } else {
                        SupplierMemberLevel.values()
                            .find { it.supplierLevel == supplierLevel } != null
                    }
                }
            }
        }
    }

}
