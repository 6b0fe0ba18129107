/*
 * Displays activity rules in a ConstraintLayout that inflates the rules layout into itself on
 * construction and then writes caller-supplied text into its one content TextView.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ktbaselib.ext.html
import com.prirerex.android.buyer.R

class ActivityRulesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.fragment_activity_rules, this)
    }

    fun setRulesContent(rulesContent: String) {
        findViewById<TextView>(R.id.activityRulesTvContent).text = rulesContent.html()
    }

    /**
     * Unlike setRulesContent, the string skips html() and is shown exactly as given.
     */
    fun setNoH5RulesContent(rulesContent: String) {
        findViewById<TextView>(R.id.activityRulesTvContent).text = rulesContent
    }
}
