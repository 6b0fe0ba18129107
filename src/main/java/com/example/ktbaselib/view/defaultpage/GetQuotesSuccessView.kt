/*
 * A default-page view with the get-quotes success layout. Its button passes each click to the
 * listener held by BaseDefaultPageView; if no listener is set, clicks do nothing.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.widget.TextView
import com.example.ktbaselib.R

class GetQuotesSuccessView(context: Context) :
    BaseDefaultPageView(context) {
    override fun getLayoutIds(): Int {
        return R.layout.ktb_view_get_quotes_success
    }

     init {

         findViewById<TextView>(R.id.btnGetQuotesState).setOnClickListener {
             mListener?.invoke(it)
         }
    }


}
