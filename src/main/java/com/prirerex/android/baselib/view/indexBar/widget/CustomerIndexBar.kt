package com.prirerex.android.baselib.view.indexBar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirerex.android.baselib.view.indexBar.bean.BaseIndexPinyinBean
import java.util.Locale

/**
 * Vertical A-Z (+ "#") index at the side of a list. setSourceDatas gives each item its sort key
 * and group letter and sorts the list (when it is mutable) by them; touching a letter scrolls the
 * list's LinearLayoutManager to the first item of that group. With needRealIndex only the
 * letters present in the data are shown.
 */
class CustomerIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val allIndexes = ('A'..'Z').map { it.toString() } + "#"
    private var indexes: List<String> = allIndexes
    private var needRealIndex = false
    private var layoutManager: LinearLayoutManager? = null
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private var pressedIndex = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setLayoutManager(manager: LinearLayoutManager) {
        layoutManager = manager
    }

    fun setNeedRealIndex(needRealIndex: Boolean) {
        this.needRealIndex = needRealIndex
        updateIndexes()
    }

    fun setSourceDatas(datas: List<BaseIndexPinyinBean>) {
        datas.forEach { bean ->
            if (bean.isNeedToPinyin()) {
                bean.baseIndexPinyin = bean.getTarget()?.trim()?.uppercase(Locale.ENGLISH) ?: ""
            }
            val first = bean.baseIndexPinyin?.firstOrNull()
            bean.baseIndexTag = if (first != null && first in 'A'..'Z') first.toString() else "#"
        }
        (datas as? MutableList<BaseIndexPinyinBean>)?.sortWith(
            compareBy<BaseIndexPinyinBean> { if (it.baseIndexTag == "#") 1 else 0 }
                .thenBy { it.baseIndexPinyin ?: "" })
        sourceDatas = datas
        updateIndexes()
    }

    private fun updateIndexes() {
        indexes = if (needRealIndex) {
            val present = sourceDatas.mapNotNull { it.baseIndexTag }.toSet()
            allIndexes.filter { it in present }
        } else {
            allIndexes
        }
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        val itemHeight = (height - paddingTop - paddingBottom) / indexes.size.toFloat()
        val fm = paint.fontMetrics
        indexes.forEachIndexed { i, text ->
            val centerY = paddingTop + itemHeight * i + itemHeight / 2
            val baseline = centerY - (fm.ascent + fm.descent) / 2
            paint.isFakeBoldText = i == pressedIndex
            canvas.drawText(text, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = (height - paddingTop - paddingBottom) / indexes.size.toFloat()
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, indexes.size - 1)
                if (index != pressedIndex) {
                    pressedIndex = index
                    scrollTo(indexes[index])
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedIndex = -1
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollTo(tag: String) {
        val position = sourceDatas.indexOfFirst { it.baseIndexTag == tag }
        if (position >= 0) {
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }
}
