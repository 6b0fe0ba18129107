/*
 * Shows the off-shelf page from ktb_pp_off_shel_view and, at construction, fills its tips with a
 * fixed HTML message: a bold apology followed by a line break.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.widget.TextView
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.html

class PPOffShelfPageView : BaseDefaultPageView {

    constructor(context: Context) : super(context) {
        findViewById<TextView>(R.id.tvTips).run {
            text = "<b>Sorry, </b>this product is no longer<br>available.".html()
        }
    }

    override fun getLayoutIds() = R.layout.ktb_pp_off_shel_view
}
