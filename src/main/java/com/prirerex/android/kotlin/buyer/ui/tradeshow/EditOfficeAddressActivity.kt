/*
 * Lets the user edit a three-part office address (building, road, district) and hands the result
 * back to the screen that opened it. The fields are prefilled from intent extras, and one text
 * watcher on all three redraws the title-bar Save action after every edit. The Save colour shows
 * whether all three fields are filled. Tapping Save checks the fields again, logs an analytics
 * event, puts the three strings back under the same extra keys it read them from, sets result code
 * 1048577 and finishes.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.example.ktbaselib.base.BaseActivity
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityEditOfficeAddressBinding
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.kotlin.buyer.tcagent.event.TradeShowRegisterEditAddressEvent

/**
 * @Description: 编辑办公地址界面
 */
class EditOfficeAddressActivity :
    BaseActivity<BaseViewModel, ActivityEditOfficeAddressBinding>() {
    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        // This draws the Save action right away; after that, only the text watcher redraws it.
        setCommonTitle("Office Address")
        setSaveUI()

    }

    override fun initData() {
        // getStringExtra returns null when an extra is absent, so each field reads its own key
        // independently of the others.
        mViewBinding.stepThreeTvBuilding.setText(
            intent.getStringExtra(
                "key_intent_trade_show_register_rbb"
            )
        )
        mViewBinding.stepThreeTvRoad.setText(
            intent.getStringExtra(
                "key_intent_trade_show_register_sr"
            )
        )
        mViewBinding.stepThreeTvDistrict.setText(
            intent.getStringExtra(
                "key_intent_trade_show_register_d"
            )
        )
        mViewBinding.stepThreeTvBuilding.setClearDrawableVisible(false)
        mViewBinding.stepThreeTvRoad.setClearDrawableVisible(false)
        mViewBinding.stepThreeTvDistrict.setClearDrawableVisible(false)
    }

    override fun onBindListener() {
        // All three fields share one watcher, and each change re-checks all three, so the argument
        // order does not matter.
        bindTextChange(
            mViewBinding.stepThreeTvBuilding,
            mViewBinding.stepThreeTvDistrict,
            mViewBinding.stepThreeTvRoad
        )
    }

    override fun onBindObserve() {
    }

    private fun setSaveUI() {
        // The colour argument is evaluated once per call, so it tracks the input only because
        // every edit calls this method again. The click lambda checks the fields again when
        // tapped, so a tap while any field is empty does nothing.
        setCommonRightTextView(
            "Save", R.color.transparent, -2, -1,
            if (checkIsAllInput()) R.color.color_E72528 else com.example.gsdb.R.color.color_999999
        ) {
            if (checkIsAllInput()) {
                TCAgentStrategy.newInstance().onTCAgentEvent(TradeShowRegisterEditAddressEvent())
                val intent = Intent()
                // These keys match the ones read in initData, so the caller gets each value back
                // under the name it sent it with.
                intent.putExtra(
                    "key_intent_trade_show_register_rbb",
                    mViewBinding.stepThreeTvBuilding.text.toString()
                )
                intent.putExtra(
                    "key_intent_trade_show_register_d",
                    mViewBinding.stepThreeTvDistrict.text.toString()
                )
                intent.putExtra(
                    "key_intent_trade_show_register_sr",
                    mViewBinding.stepThreeTvRoad.text.toString()
                )
                // The opening screen receives the edited strings only if it tests for this exact
                // result code.
                setResult(
                    1048577,
                    intent
                )
                finish()
            }
        }
    }

    private fun checkIsAllInput(): Boolean {
        // The check counts only non-empty text, so whitespace passes: a building of " " counts as
        // filled.
        if (mViewBinding.stepThreeTvBuilding.text.toString().isNotEmpty() &&
            mViewBinding.stepThreeTvDistrict.text.toString().isNotEmpty() &&
            mViewBinding.stepThreeTvRoad.text.toString().isNotEmpty()
        ) {
            return true
        }
        return false
    }

    private fun bindTextChange(vararg mTextView: TextView) {
        // This single watcher object is registered on every field passed in.
        val textBankVerifyWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text itself is not used; any edit in any field just redraws the Save action.
                s.toString().let {
                    setSaveUI()
                }
            }
        }
        mTextView.forEach {
            it.addTextChangedListener(textBankVerifyWatcher)
        }
    }

    override fun onDestroy() {
        // This hides the keyboard before super.onDestroy, while the binding is still used.
        InputMethodUtil.hideKeyboard(mViewBinding.stepThreeTvBuilding, this)

        super.onDestroy()
    }


    /**
     * The page name is reported to the analytics strategy.
     */
    override fun getTCAgentPageName(): String {
        return "OfficeAddressTSPage"
    }

}
