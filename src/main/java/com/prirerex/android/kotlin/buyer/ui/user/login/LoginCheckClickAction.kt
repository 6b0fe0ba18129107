/*
 * Toggles a login checkbox on every click, storing its checked state as a view tag on
 * loginCheckClickSelected, keyed by that view's own id, and swapping the icon to match.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.View
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityLoginBinding

class LoginCheckClickAction(private val binding: ActivityLoginBinding): (View) -> Unit{
    override fun invoke(view: View) {
        // A missing or non-Boolean tag counts as unchecked, so the first click turns it on.
        var isSelected = binding.loginCheckClickSelected.getTag(binding.loginCheckClickSelected.id) as? Boolean ?: false
        isSelected = !isSelected
        if(isSelected){
           // Checking hides the error text; unchecking leaves its visibility as it is.
           binding.loginCheckSelectedTvError.visibility(false)
        }
        binding.loginCheckClickSelected.setTag(binding.loginCheckClickSelected.id,isSelected)
        binding.loginCheckSelectedIv.setImageResource(
            if (isSelected) R.mipmap.checkbox_cover else R.mipmap.checkbox_line)
    }

}
