/*
 * Drives step three of a trade show registration form, where eight TextViews are filled by picking
 * from a bottom wheel dialog or, for the office address, from a separate activity. Each choice is
 * written to two view model maps keyed by the view's resource name. mThreeStepInputDataMap keeps
 * the shown text, which setDefaultValue reads back to restore the form. mThreeStepInputValueMap
 * keeps what is submitted: an option code, the job title label or the address parts.
 * checkInputValue flags blank visible fields through isSelected and a companion "Tips" view, and a
 * non-empty "key_user_business_profile_tips" argument hides the management and job title fields.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.ext.getResourcesId
import com.example.ktbaselib.ext.getResourcesName
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentTradeShowRegisterThreeBinding
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeOptionsEntity
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment

class TradeShowRegisterThreeFragment : BaseFragment<TradeShowRegisterViewModel, FragmentTradeShowRegisterThreeBinding>() {

    /**
     * The fields restored by initData and validated by the public checkInputValue. The array is
     * built on first access, so it must not be read before mViewBinding is set.
     */
    private val mTextLists by lazy {
        arrayOf(
            mViewBinding.stepThreeTvManagement, mViewBinding.stepThreeTvOfficeAddress,
            mViewBinding.jobTitle, mViewBinding.businessFunction,
            mViewBinding.companySize, mViewBinding.annualSource,
            mViewBinding.purchaseDecisionRole, mViewBinding.sellingChannel
        )
    }

    /**
     * A non-empty tips argument replaces the title description; when it is missing or empty, the
     * layout's own text stays.
     */
    override fun setupView() {
        val key = "key_user_business_profile_tips"
        if (!arguments?.getString(key).isNullOrEmpty()) {
            mViewBinding.stepThreeTvTitleDesc.text = arguments?.getString(key)
        }
    }
    /**
     * Kept so the Cancel and Done buttons can dismiss the dialog that is showing, and so
     * onDestroyView can detach its listeners.
     */
    var mCommonDialogFragment: CommonDialogFragment? = null
    override fun initData() {
        // Restores the cached text and visibility of every field in mTextLists from the view
        // model.
        setDefaultValue(*mTextLists)
    }

    /**
     * Every listener is bound once, here.
     */
    override fun onBindListener() {
        mViewBinding.run {
            stepThreeTvManagement.setOnClickListener {
                // The management options are read when it is clicked. The other five fields take
                // their lists when listeners are bound, so a field whose list is null at that
                // moment gets no click listener.
                mViewModel.getThreeEntity()?.jobFunction?.let {
                    showSelectDialog(it, stepThreeTvManagement.text.toString(), stepThreeTvManagement)
                }
            }


            stepThreeTvOfficeAddress.setOnClickListener {
                // Splits on the full-width comma "，" used to join the three parts in
                // onActivityResult, so the parts come back in the same order. split never returns
                // an empty list, so the first part is always sent.
                val strArr = (stepThreeTvOfficeAddress.text.toString()).split("，")
                val bundle = Bundle()
                if (strArr.isNotEmpty()) {
                    bundle.putString(
                        "key_intent_trade_show_register_rbb",
                        if (strArr.isNotEmpty()) strArr[0] else ""
                    )
                    bundle.putString(
                        "key_intent_trade_show_register_sr",
                        if (strArr.size > 1) strArr[1] else ""
                    )
                    bundle.putString(
                        "key_intent_trade_show_register_d",
                        if (strArr.size > 2) strArr[2] else ""
                    )
                }
                // The request is started on the host activity with request code 0.
                // onActivityResult below checks only the result code.
                activity?.let {
                    Intent(it, EditOfficeAddressActivity::class.java)
                        .apply {
                            putExtras(bundle)
                        }.also { intent ->
                            it.startActivityForResult(intent, 0)
                        }
                }
            }
            mViewModel.getThreeEntity()?.jobLevel?.also { lists ->
                bindClick(jobTitle, lists)
            }
            mViewModel.getThreeEntity()?.busType?.also { lists ->
                bindClick(businessFunction, lists)
            }
            mViewModel.getThreeEntity()?.companySize?.also { lists ->
                bindClick(companySize, lists)
            }
            mViewModel.getThreeEntity()?.annualSource?.also { lists ->
                bindClick(annualSource, lists)
            }
            mViewModel.getThreeEntity()?.purDecRole?.also { lists ->
                bindClick(purchaseDecisionRole, lists)
            }
            mViewModel.getThreeEntity()?.sellingChannel?.also { lists ->
                bindClick(sellingChannel, lists)
            }
        }
    }

    /**
     * Maps each option to its codeDesc in the same order, so an index into the result is also an
     * index into the input list. Done depends on this. A null input gives an empty list.
     */
    fun getToStringList(value: List<TradeShowRegisterThreeOptionsEntity>?): List<String> {
        return value?.map {
            it.codeDesc
        } ?: emptyList()
    }

    fun checkInputValue(): Boolean {
        return checkInputValue(*mTextLists)
    }

    /**
     * For each view, marks it selected when its trimmed text is blank and it is VISIBLE, then
     * shows or hides the view whose id name is the field's name plus "Tips". For example, a blank
     * visible jobTitle shows jobTitleTips and makes the result false. A blank field that is hidden
     * or GONE is not counted. Every view passed in needs such a Tips view in the layout.
     */
    private fun checkInputValue(vararg mTextViews: TextView): Boolean {
        var isErrorInForm = 0
        for (element in mTextViews) {
            element.run {
                val minTip = text?.toString() ?: ""
                isSelected = minTip.trim().isEmpty() && visibility == View.VISIBLE
                if (isSelected) {
                    isErrorInForm++
                }
                mViewBinding.root.findViewById<TextView>(
                    element.getResourcesId("${element.getResourcesName()}Tips")
                ).apply {
                    visibility = if (element.isSelected) View.VISIBLE else View.GONE
                }
            }
        }
        return isErrorInForm == 0
    }

    /**
     * When the cache has entries, only fields that have an entry get their text and visibility
     * set; the other fields keep their layout state. With the tips argument set, cached management
     * and jobTitle fields are hidden and the rest are shown. When the cache is empty, only the
     * management field, or management and jobTitle together, has its visibility set, depending on
     * the argument.
     */
    private fun setDefaultValue(vararg mTextViews: TextView) {
        //根据缓存内容展示
        mViewModel.mThreeStepInputDataMap.takeIf {
            !it.isEmpty()
        }?.also { dataMap ->
            mTextViews.forEach { textView ->
                dataMap[textView.getResourcesName()]?.also { keyValue ->
                    arrayOf(textView).forEach {
                        val key = "key_user_business_profile_tips"
                        if (arguments?.getString(key).isNullOrEmpty()) {
                            it.visibility = View.VISIBLE
                        } else {
                            if (it == mViewBinding.stepThreeTvManagement ||
                                it == mViewBinding.jobTitle
                            ) {
                                it.visibility = View.GONE
                            } else {
                                it.visibility = View.VISIBLE
                            }
                        }
                    }
                    textView.text = keyValue

                }
            }
        } ?: run {
            val key = "key_user_business_profile_tips"
            if (arguments?.getString(key).isNullOrEmpty()) {
                arrayOf(mViewBinding.stepThreeTvManagement).forEach {
                    it.visibility = View.VISIBLE
                }
            } else {
                arrayOf(mViewBinding.stepThreeTvManagement,
                    mViewBinding.jobTitle).forEach {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Captures the option list as it is when listeners are bound; later changes to the entity do
     * not reach this listener.
     */
    private fun bindClick(textView: TextView, dataList: List<TradeShowRegisterThreeOptionsEntity>) {
        textView.setOnClickListener {
            showSelectDialog(dataList, textView.text.toString(), textView)
        }

    }

    /**
     * Records the target view so that Done writes back to it. If fragmentManager is null, no
     * dialog is shown and only selectedTextView changes.
     */
    fun showSelectDialog(
        mList: List<TradeShowRegisterThreeOptionsEntity>,
        selectItem: String, textView: TextView
    ) {
        selectedTextView = textView
        fragmentManager?.also {
            mCommonDialogFragment = CommonDialogFragment.newInstance().apply {
                location(CommonDialogFragment.BOTTOM)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutRes(R.layout.view_dialog_wheel)
                setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                    override fun onViewCreated(view: View) {
                        view.findViewById<WheelView>(R.id.dialogWheelView).also { wheelView ->
                            wheelView.isCyclic = false // 是否开启循环滚动
                            val list = getToStringList(mList)
                            wheelView.adapter =
                                ArrayWheelAdapter(list)
                            //默认显示的项目
                            wheelView.currentItem =
                                if (selectItem.isNotEmpty()) {
                                    // Starts the wheel on the option whose label equals the
                                    // field's current text; an empty field starts at the first
                                    // option.
                                    list.indexOf(selectItem)
                                } else {
                                    0
                                }
                        }
                        view.findViewById<View>(R.id.dialogTvCancel).setOnClickListener {
                            // 忽略快速重复点击
                            if (!KtBaseAppUtil.isFastDoubleClick()) {
                                mCommonDialogFragment?.dismiss()
                            }
                        }
                        view.findViewById<View>(R.id.dialogTvDone).setOnClickListener {
                            if (!KtBaseAppUtil.isFastDoubleClick()) {
                                mCommonDialogFragment?.dismiss()
                                view.findViewById<WheelView>(R.id.dialogWheelView).also { wheelView ->
                                    val selectedItem = mList[wheelView.currentItem].codeDesc
                                    selectedTextView?.also {
                                        when (it.id) {
                                            // Management keeps only its label, in the data map.
                                            // Choosing "Others", compared ignoring case, clears
                                            // and hides jobTitle and removes its entries from both
                                            // maps, so it is neither restored nor submitted. Any
                                            // other choice shows jobTitle again.
                                            mViewBinding.stepThreeTvManagement.id -> {
                                                //设置显示
                                                it.text = selectedItem
                                                checkInputValue(it)
                                                mViewModel.mThreeStepInputDataMap[it.getResourcesName()] =
                                                    selectedItem
                                                if (selectedItem.equals("Others", true)) {
                                                    mViewBinding.jobTitle.text = ""
                                                    arrayOf(mViewBinding.jobTitle).forEach {
                                                        it.visibility = View.GONE
                                                    }
                                                    mViewModel.mThreeStepInputDataMap.remove(mViewBinding.jobTitle.getResourcesName())
                                                    mViewModel.mThreeStepInputValueMap.remove(mViewBinding.jobTitle.getResourcesName())
                                                } else {
                                                    arrayOf(mViewBinding.jobTitle).forEach {
                                                        it.visibility = View.VISIBLE
                                                    }
                                                }
                                            }

                                            else -> {
                                                // The job title submits its label; every other field
                                                // submits the option's code. For example, choosing a
                                                // company size saves its code in the value map and
                                                // its codeDesc in the data map.
                                                when (it.id) {

                                                    mViewBinding.jobTitle.id -> {
                                                        mViewModel.mThreeStepInputValueMap[it.getResourcesName()] =
                                                            selectedItem
                                                    }
                                                    else -> {
                                                        mViewModel.mThreeStepInputValueMap[it.getResourcesName()] =
                                                            mList[wheelView.currentItem].code
                                                    }
                                                }
                                                //设置显示
                                                it.text = selectedItem
                                                mViewModel.mThreeStepInputDataMap[it.getResourcesName()] =
                                                    selectedItem

                                                // Validation runs again on just this field, so its
                                                // tip hides as soon as a value is picked.
                                                checkInputValue(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }.also { dialog ->
                dialog.show(it,"")
            }
        }
    }

    /**
     * The field that the current dialog writes into. It is set by showSelectDialog and cleared in
     * onDestroyView.
     */
    private var selectedTextView: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.also {
            //判空处理
            if (resultCode == 1048577) {

                // Joins the three parts with the full-width comma, which the office address click
                // listener splits on to prefill the next edit.
                mViewBinding.stepThreeTvOfficeAddress.text =
                    "${data.getStringExtra("key_intent_trade_show_register_rbb")}，" +
                            "${data.getStringExtra("key_intent_trade_show_register_sr")}，" +
                            data.getStringExtra("key_intent_trade_show_register_d")
                //记录位置信息
                mViewModel.mThreeStepInputValueMap["address1"] =
                    data.getStringExtra("key_intent_trade_show_register_rbb")
                        ?.takeIf {
                            // A missing extra is interpolated as the text "null" above, and that
                            // text is split back into the extras by the office address click
                            // listener, so a literal "null" can come back here. It is stored as
                            // empty, like an empty part.
                            it.isNotEmpty() && !"null".equals(it, true)
                        } ?: ""
                mViewModel.mThreeStepInputValueMap["address2"] =
                    data.getStringExtra("key_intent_trade_show_register_sr")
                        ?.takeIf {
                            it.isNotEmpty() && !"null".equals(it, true)
                        } ?: ""
                mViewModel.mThreeStepInputValueMap["address3"] =
                    data.getStringExtra("key_intent_trade_show_register_d")
                        ?.takeIf {
                            it.isNotEmpty() && !"null".equals(it, true)
                        } ?: ""
                //记录对应的输入数据
                mViewModel.mThreeStepInputDataMap[mViewBinding.stepThreeTvOfficeAddress.getResourcesName()] =
                    mViewBinding.stepThreeTvOfficeAddress.text.toString()
                // Validation runs again so the address tip hides once an address has been
                // returned.
                checkInputValue(mViewBinding.stepThreeTvOfficeAddress)
            }
        }
    }


    /**
     * Returns a fixed page name to the base class.
     */
    override fun getTCAgentPageName(): String {
        return "Registration_TS_SuybpPage"
    }

    /**
     * Empty overrides: this step does no network reload and observes nothing.
     */
    override fun onNetworkRefresh() {
    }

    override fun onBindObserve() {

    }

    /**
     * The dialog's view-created listener is an anonymous object that references mViewBinding and
     * this fragment. Its listeners and the stored references are cleared before the view is torn
     * down, so a dialog that stays alive does not hold onto the destroyed view.
     */
    override fun onDestroyView() {
        mCommonDialogFragment?.setOnViewDismissListener(null)
        mCommonDialogFragment?.setOnViewCreatedListener(null)
        mCommonDialogFragment = null
        selectedTextView = null
        super.onDestroyView()
    }
}
