/*
 * Draws a horizontal progress strip of order states inside a lazily added ConstraintLayout. Each
 * state gets a text label and an 8dp dot, and each pair of neighbouring dots is joined by a thin
 * grey line. createState first builds every view and records it in three parallel lists. Only then
 * does it run the three layout passes, because the constraints point at views by ids that must
 * already exist. Dots sit below the first label, and labels alternate between above and below the
 * dots.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ktbaselib.R
import com.example.ktbaselib.model.OrderStateEntity
import com.prirerex.android.baselib.util.DisplayUtil

class OrderStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =  null, defStyleAttr: Int =  0):FrameLayout(context, attrs, defStyleAttr){
    companion object{
        /**
         * Multiplier for dot ids: the dot at position p gets (p + 1) * ID_STATE, so positions 0
         * and 1 get 683 and 1366.
         */
        const val ID_STATE = 683
        /**
         * Multiplier for label ids, the same way: positions 0 and 1 get 427 and 854.
         */
        const val ID_STATE_LABEL = 427
        /**
         * Labels pin their start, end and top constraints to this id.
         */
        const val ID_ORDER_ROOT = 171
    }

    private var stateList: List<OrderStateEntity>? = null

    /**
     * Created on first access, and that access also adds it to this view; the removeAllViews call
     * in createState is the first access.
     */
    private val rootView by lazy {
        ConstraintLayout(context).apply {
            id = ID_ORDER_ROOT
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            this@OrderStateView.addView(this)
        }
    }

    /**
     * Parallel lists indexed by state position; the line list holds one entry fewer, and line i
     * joins dot i to dot i + 1.
     */
    private val createStateList = mutableListOf<TextView>()
    private val createStateLineList = mutableListOf<View>()
    private val createStateLabelList = mutableListOf<TextView>()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun createState(list: List<OrderStateEntity>){
        // Clearing first lets a later call rebuild the strip without stale views or list entries.
        rootView.removeAllViews()
        createStateList.clear()
        createStateLineList.clear()
        createStateLabelList.clear()

        stateList = list.toList()
        list.forEachIndexed { index, orderStateEntity ->
            rootView.addView(createLabelView(orderStateEntity, index))
            rootView.addView(createStateView(orderStateEntity.isEnabled, index))
            // n states produce n - 1 lines.
            if(index < stateList!!.size - 1)
                rootView.addView(createStateLine())
        }
        updateStateViewLayout()
        updateStateLabelViewLayout()
        updateStateLineViewLayout()
    }

    private fun createStateView(isSelected: Boolean, position: Int): TextView{
        return TextView(context).apply {
            id = (position + 1) * ID_STATE
            setBackgroundResource(R.drawable.ktb_order_state_selected)
            isEnabled = isSelected

            val layoutParams = ConstraintLayout.LayoutParams(DisplayUtil.dpToPx(8f),DisplayUtil.dpToPx(8f))
            // Every dot is placed below the first label, so all dots share one row.
            layoutParams.topToBottom = createStateLabelList.firstOrNull()?.id ?: -1
            layoutParams.topMargin = DisplayUtil.dpToPx(6f)
            setLayoutParams(layoutParams)

            createStateList.add(this)
        }
    }

    private fun updateStateViewLayout(){
        createStateList.forEachIndexed { index, textView ->
            val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
            // The first and last dots are centred under the first and last labels. Each middle dot
            // is centred between its neighbouring dots, which is why all dots must exist before
            // this pass. A single state takes the first branch.
            if(index == 0){
                layoutParams.startToStart = createStateLabelList.firstOrNull()?.id ?: -1
                layoutParams.endToEnd = createStateLabelList.firstOrNull()?.id ?: -1
            }else if(index == (stateList?.size ?: 0) - 1) {
                layoutParams.startToStart = createStateLabelList.lastOrNull()?.id ?: -1
                layoutParams.endToEnd = createStateLabelList.lastOrNull()?.id ?: -1
            }else{
                layoutParams.startToEnd = createStateList[index-1].id
                layoutParams.endToStart = createStateList[index+1].id
            }
            textView.layoutParams = layoutParams
        }

    }

    private fun updateStateLabelViewLayout(){
        createStateLabelList.forEachIndexed { index, textView ->
            val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams

            // The first label is pinned 16dp from the root's start and the last label 16dp from
            // its end. Middle labels centre between the dots on either side of their own position.
            if(index == 0){
                layoutParams.startToStart = ID_ORDER_ROOT
                layoutParams.marginStart = DisplayUtil.dpToPx(16f)

            }else if(index == (stateList?.size ?: 0) - 1){
                layoutParams.endToEnd = ID_ORDER_ROOT
                layoutParams.marginEnd = DisplayUtil.dpToPx(16f)
            }else{
                layoutParams.startToEnd = createStateList[index-1].id
                layoutParams.endToStart = createStateList[index+1].id
            }

            // Labels alternate between above and below the state dots
            if((index+1) % 2 == 0){
                // Labels at index 1, 3, ... sit 6dp below the first dot, while those at index 0,
                // 2, ... align with the root's top.
                layoutParams.topToBottom = createStateList.firstOrNull()?.id ?: -1
                layoutParams.topMargin = DisplayUtil.dpToPx(6f)
            }else{
                layoutParams.topToTop = ID_ORDER_ROOT
            }
            textView.layoutParams = layoutParams
        }
    }

    private fun updateStateLineViewLayout(){
        createStateLineList.forEachIndexed { index, line ->
            val layoutParams = line.layoutParams as ConstraintLayout.LayoutParams
            // For index 0 both branches give the same constraints: the line stretches from the end
            // of dot i to the start of dot i + 1.
            if(index == 0){
                layoutParams.startToEnd = createStateList.firstOrNull()?.id ?: -1
                layoutParams.endToStart = createStateList[index+1].id
            }else{
                layoutParams.startToEnd = createStateList[index].id
                layoutParams.endToStart = createStateList[index+1].id
            }
            line.layoutParams = layoutParams
        }
    }

    private fun createLabelView(state: OrderStateEntity, position: Int = -1): TextView{
        return TextView(context).apply {
            id = (position + 1) * ID_STATE_LABEL
            text = state.stateName()
            setTextColor(Color.parseColor("#666666"))
            textSize = 11f
            // Enabled states keep the default font padding; the others are drawn without it.
            includeFontPadding = state.isEnabled
            // These are FrameLayout params, and the later cast to ConstraintLayout.LayoutParams
            // holds because ConstraintLayout converts them when the label is added.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            createStateLabelList.add(this)
        }
    }

    private fun createStateLine(): View{
        return View(context).apply {
            setBackgroundColor(Color.parseColor("#DDDDDD"))

            // Zero width lets the start and end constraints set in updateStateLineViewLayout
            // decide the length, and tying top and bottom to the first dot centres the line on the
            // dot row.
            val layoutParams = ConstraintLayout.LayoutParams(0, DisplayUtil.dpToPx(.5f))
            layoutParams.leftMargin = DisplayUtil.dpToPx(6f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(6f)
            layoutParams.topToTop = createStateList.firstOrNull()?.id ?: -1
            layoutParams.bottomToBottom = createStateList.firstOrNull()?.id ?: -1
            setLayoutParams(layoutParams)
            createStateLineList.add(this)
        }
    }
}
