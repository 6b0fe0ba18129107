/*
 * Shows one profile-field editor, picked by an integer edit type carried in the launching Intent.
 * getIntent writes the type and position extras, and the delegates read them back. setupView uses
 * the type both to set the header title and to place the matching fragment in the content
 * container. The header's Save button hands the work to the attached fragment that implements
 * EditProfileCallback. Touch handling hides the keyboard when a tap lands outside the focused
 * EditText.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityEditProfileItemBinding
import com.prirerex.android.kotlin.buyer.ui.user.profile.fragment.EditProfileBusinessAddressFragment
import com.prirerex.android.kotlin.buyer.ui.user.profile.fragment.EditProfileCompanyNameFragment
import com.prirerex.android.kotlin.buyer.ui.user.profile.fragment.EditProfileContactNumberFragment
import com.prirerex.android.kotlin.buyer.ui.user.profile.fragment.EditProfileFullNameFragment

class EditProfileItemActivity : KBaseActivity() {

    companion object {
        const val EXTRA_EDIT_TYPE = "extra_edit_type"
        const val EXTRA_POSITION = "extra_position"


        /**
         * The extras must use the same keys that the mEditType and mPosition delegates read.
         */
        fun getIntent(context: Context, profileType: Int, position: Int): Intent {
            return Intent(context, EditProfileItemActivity::class.java).apply {
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_EDIT_TYPE, profileType)
            }
        }
    }

    private val viewBinding: ActivityEditProfileItemBinding by viewBinding2(ActivityEditProfileItemBinding::inflate)

    /**
     * Falls back to 0 when absent, which getEditFragment maps to the full-name editor.
     */
    private val mEditType by argument<Int>(EXTRA_EDIT_TYPE, 0)

    /**
     * Passed unchanged to the chosen fragment's newInstance and not otherwise used here.
     */
    private val mPosition by argument<Int>(EXTRA_POSITION, 0)

    override fun showTitleBar(): Boolean = false

    override fun setupView() {
        setWhiteStatusBar()
        viewBinding.editInfoTitle.searchLlBar.setBackgroundResource(com.example.ktbaselib.R.color.white)
        // Save is part of this layout's own header: made visible here and wired in onBindListener.
        viewBinding.editInfoTitle.commonTvConfirm.visibility = View.VISIBLE
        viewBinding.editInfoTitle.commonTvConfirm.text = getString(R.string.str_save)
        viewBinding.editInfoTitle.commonTvConfirm.setTextColor(
            resources.getColor(
                com.example.ktbaselib.R.color.color_E72528
            )
        )
        // Title and fragment come from parallel switches on the type. An unknown type gives an
        // empty title and no fragment, so Save then finds no callback and does nothing.
        viewBinding.editInfoTitle.commonTvTitle.text = getTitleString()
        initializeFragment()

    }

    override fun initData() {
    }

    override fun onBindObserve() {
    }

    private fun initializeFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = getEditFragment()
        if (fragment != null) {
            // replace removes any fragment already in the content container, so one editor is
            // attached from this method.
            fragmentTransaction.replace(viewBinding.editInfoContent.id, fragment)
            // Does not throw if state was already saved, but the transaction may then be lost when
            // the activity is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    // Edit types: 0 full name, 8 business address, 3 contact number, 4 company name
    private fun getEditFragment(): Fragment? {
        // Must keep the same cases as getTitleString so the title matches the editor shown.
        return when (mEditType) {
            0 -> {
                EditProfileFullNameFragment.newInstance(mPosition)
            }
            8 -> {
                EditProfileBusinessAddressFragment.newInstance(mPosition)
            }
            3 -> {
                EditProfileContactNumberFragment.newInstance(mPosition)
            }
            4 -> {
                EditProfileCompanyNameFragment.newInstance(mPosition)
            }
            else -> {
                null
            }
        }
    }

    private fun getTitleString(): String {
        return when (mEditType) {
            0 -> {
                getString(R.string.profile_full_name)
            }
            8 -> {
                getString(R.string.profile_business_address)
            }
            3 -> {
                getString(R.string.profile_contact_number)
            }
            4 -> {
                getString(R.string.profile_company_name)
            }
            else -> ""
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a finger-down can dismiss the keyboard. Every event, this one included, still
        // reaches super, so the touched view handles it normally.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                (v as? EditText)?.clearFocus()
                // Focus is cleared as well, so the EditText does not keep focus once the keyboard
                // is gone.
                InputMethodUtil.hideKeyboard(this)
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * True only when the focused view is an EditText and the touch lies outside its bounds in
     * window coordinates. Returns false when nothing or a non-EditText view has focus.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Strict comparisons count a touch exactly on an edge as outside. Example: left 40,
            // top 200, width 300, height 50 give right 340 and bottom 250. A tap at (100, 300)
            // fails y < 250, so this returns true and the keyboard is hidden.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    override fun onBindListener() {
        viewBinding.editInfoTitle.commonTvConfirm.setOnClickListener {
            saveEdit()
        }

        viewBinding.editInfoTitle.commonIvBack.setOnClickListener {
            finish()
        }
    }

    private fun saveEdit() {
        // Takes the first attached fragment that implements the callback. That fragment does the
        // actual saving.
        val editSource = supportFragmentManager.fragments.firstOrNull {
            it is EditProfileCallback
        }
        if (editSource is EditProfileCallback) {
            editSource.saveEditProfile()
        }
    }
}
