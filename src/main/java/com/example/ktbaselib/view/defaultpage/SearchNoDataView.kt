/*
 * Shows the search no-result page. setKeyWord inserts the keyword into a string resource and
 * renders the result as HTML, so markup in the resource or the keyword takes effect.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.example.ktbaselib.R

class SearchNoDataView : BaseDefaultPageView {
    constructor(context: Context) : super(context)

    override fun getLayoutIds() = R.layout.ktb_view_home_search_no_data

    fun setKeyWord(mKeyword: String) {
        findViewById<TextView>(R.id.tvKeyWord).text = Html.fromHtml(this.context.getString(R.string.ktb_error_home_search_sorry_no_matches_were_found_for,mKeyword))
    }

}
