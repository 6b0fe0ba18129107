/*
 * Shows a time value above or beside its label in a LinearLayout inflated from a layout. The label
 * is read from the first styleable attribute during construction. Either text can later be
 * replaced through the setters.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.prirerex.android.buyer.R

class CountDownTimerItemView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var mTimeValueTv: TextView
    private lateinit var mTimeNameTv: TextView

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerItemView)
        // The value is null when the attribute is unset, which leaves the label empty.
        var timeName = arr.getString(0)
        // The typed array is recycled once it has been read, before the views are inflated.
        arr.recycle()
        LayoutInflater.from(context).inflate(R.layout.layout_countdown_timer_item, this)
        mTimeValueTv = findViewById(R.id.timeValueTv)
        mTimeNameTv = findViewById(R.id.timeNameTv)
        mTimeNameTv.text = timeName

    }

    fun setTimeValue(time:CharSequence){
        mTimeValueTv.text = time
    }

    fun setTimeName(title:CharSequence){
        mTimeNameTv.text = title
    }


}
