/*
 * Shows a bottom-anchored dialog where the user picks one or several dictionary options for a
 * single profile field, with an optional free-text "other" value, and saves the choice through
 * EditUserProfileViewModel. show() stores the field, plus an optional related field whose options
 * depend on it, as serializable arguments that onCreate reads back. On confirm, onConfirm checks
 * the other text, makes a Gson copy of the related field, narrows that copy's options to fit the
 * new choice, and sends a parameter map to the view model. When the view model reports SUCCESS,
 * the observer writes the results into both field objects, fires the two callbacks and closes the
 * dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.hideLoading
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.showLoading
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProfileSelectDialogBinding
import com.prirerex.android.kotlin.buyer.ui.user.profile.adapter.ProfileSelectAdapter
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileBusinessTypeInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileJobFuncationInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileJobLevelInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileMajorBusinessInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSourcingAmountCompanyInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUnitDepartmentInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUserInfoData
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.EditUserProfileViewModel
import com.google.gson.Gson

/**
 * Both field objects are changed in place after a successful save, so the callbacks receive the
 * instances that onCreate read from the arguments.
 */
class ProfileSelectDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_PROFILE_ITEM: String = "extra_profile_item"
        private const val EXTRA_PROFILE_RELATION_ITEM: String = "extra_profile_relation_item"
        /**
         * Builds the fragment, sets its style and shows it right away, tagged with the class's
         * simple name. Callbacks must be set on the returned instance. They are plain fields and
         * are not kept in the arguments.
         */
        fun show(
            fragmentManager: FragmentManager,
            profileInfoData: ProfileUserInfoData,
            relationProfile: ProfileUserInfoData? = null
        ): ProfileSelectDialogFragment {
            val fragment = ProfileSelectDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_PROFILE_ITEM, profileInfoData)
                // With no related field the key is left out, so the safe cast in onCreate yields
                // null.
                relationProfile?.let {
                    putSerializable(EXTRA_PROFILE_RELATION_ITEM, it)
                }
            }
            fragment.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            fragment.show(fragmentManager, ProfileSelectDialogFragment::class.java.simpleName)
            return fragment
        }
    }

    private lateinit var viewBinding: FragmentProfileSelectDialogBinding
    /**
     * Free text for the "other" option, taken from the adapter during onConfirm. It is reset to an
     * empty string on every confirm, then read by updateProfileRelationItem and, after a
     * successful save, by setSelectResult.
     */
    private var mProfileOtherValue: String? = ""

    /**
     * Scoped to this fragment, so its status LiveData lives and dies with the dialog.
     */
    private val mEditViewModel by lazy { ViewModelProviders.of(this).get(EditUserProfileViewModel::class.java) }
    private lateinit var mProfileUserInfoData: ProfileUserInfoData
    /**
     * Related field whose options are narrowed by this field's choice; null when show() got none.
     */
    private var mProfileRelationItem: ProfileUserInfoData? = null
    /**
     * Gson deep copy of the related field, edited during confirm so the original is only
     * overwritten once the save succeeds.
     */
    private var mCopyProfileRelationItem: ProfileUserInfoData? = null


    /**
     * Set in onCreate, which must run before the lazy adapter is first read in onViewCreated.
     */
    private var isMuliSelect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast: the arguments must hold this key. show() always puts it.
        mProfileUserInfoData = arguments?.getSerializable(EXTRA_PROFILE_ITEM) as ProfileUserInfoData
        mProfileRelationItem = arguments?.getSerializable(EXTRA_PROFILE_RELATION_ITEM) as? ProfileUserInfoData
        isMuliSelect = mProfileUserInfoData.isMulitiSelect
    }


    /**
     * Lazy so that it reads isMuliSelect and the field after onCreate has set them. The third flag
     * is false only for major-business fields, the same type onResume excludes from opening the
     * keyboard.
     */
    private val selectProfileAdapter by lazy {
        ProfileSelectAdapter(
            isMuliSelect,
            mProfileUserInfoData.otherValue,
            (mProfileUserInfoData !is ProfileMajorBusinessInfo)
        )
    }

    /**
     * Keys accepted at the last confirm that passed validation. They are set before the save call
     * and read by updateProfileRelationItem and, after success, by setSelectResult.
     */
    private val mSelectResults = mutableListOf<String>()


    private var mOnProfileSellectResultCallback: ((ProfileUserInfoData) -> Unit)? = null
    private var mOnProfileRelationCallback: ((ProfileUserInfoData) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentProfileSelectDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    fun setOnProfileSelectResult(resultCallback: (ProfileUserInfoData) -> Unit) {
        mOnProfileSellectResultCallback = resultCallback
    }

    fun setOnProfileRelationResult(resultCallback: (ProfileUserInfoData) -> Unit) {
        mOnProfileRelationCallback = resultCallback
    }

    /**
     * Makes the scroll and keyboard work in onResume happen only on the first resume, not after
     * the app returns from the background.
     */
    private var isFirstShowing = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden on open and pans the window, so an other-text row near the
        // bottom stays visible when the keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        viewBinding.tvConfirm.setOnClickListener {
            onConfirm()
        }

        viewBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ActivityCompat.getDrawable(requireContext(), com.example.ktbaselib.R.drawable.common_divider)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        dividerDrawable?.let {
            itemDecoration.setDrawable(it)
        }

        viewBinding.rvContent.addItemDecoration(itemDecoration)

        selectProfileAdapter.setProfileOtherHint(getOtherHintByPrifleInfo())
        // The adapter gets the saved keys as well as the options, so earlier choices show as
        // selected.
        selectProfileAdapter.setDictDatas(mProfileUserInfoData.dictDatas, mProfileUserInfoData.selectDictKeys)
        viewBinding.rvContent.adapter = selectProfileAdapter
        viewBinding.tvTitle.text = mProfileUserInfoData.label

        // The "choose all that apply" hint appears only for multi-select fields.
        if (isMuliSelect) {
            viewBinding.tvDesc.visible()
            viewBinding.tvDesc.text = getString(R.string.tv_please_choose_all_that_apply)
        } else {
            viewBinding.tvDesc.gone()
        }

        // DEFAULT returns early and leaves the loading indicator alone. SUCCESS writes this field
        // first, then the related one, then closes. Any other status only hides the loading
        // indicator, so the dialog stays open for another try. The owner is the fragment itself,
        // not its view lifecycle.
        mEditViewModel.mDataStatus.observe(this, {
            when (it) {
                BaseViewModel.DataStatus.DEFAULT -> return@observe
                BaseViewModel.DataStatus.SUCCESS -> {
                    setSelectResult()
                    setProfileRelationResult()
                    dismissAllowingStateLoss()
                }

                else -> {}
            }
            dismissLoading()
        })
    }

    /**
     * Only the three types that can have an "other" row get a hint; any other type gets an empty
     * string.
     */
    private fun getOtherHintByPrifleInfo(): String {
        return when (mProfileUserInfoData) {
            is ProfileBusinessTypeInfo -> {
                getString(R.string.profile_business_type_hint)
            }

            is ProfileJobFuncationInfo -> {
                getString(R.string.profile_job_funcation_hint)
            }

            is ProfileMajorBusinessInfo -> {
                getString(R.string.profile_major_business_type_hint)
            }

            else -> ""
        }
    }

    /**
     * Runs only after a successful save. dictDatas must not be empty, since last() throws on an
     * empty list. Example: options A, B, Other (last, an other option), chosen [A, Other], text
     * "X". selectResults starts as [label A, label Other]. The Other label is dropped and "X"
     * added, so value becomes "label A,X". With empty text the Other label is dropped and nothing
     * is added.
     */
    private fun setSelectResult() {
        mProfileUserInfoData.selectDictKeys = mSelectResults
        mProfileUserInfoData.saveLocalValue(mSelectResults.joinToString(","))
        // filter keeps dictDatas order, so when the last option is chosen its label is also the
        // last entry here, which is what removeLast relies on.
        var selectResults = mProfileUserInfoData.dictDatas.filter { mSelectResults.contains(it.i18nKey) }.map { it.i18nValue }.toMutableList()
        val lastDict = mProfileUserInfoData.dictDatas.last()
        val hasSelectOther = mSelectResults.contains(lastDict.i18nKey)
        if (hasSelectOther && lastDict.isOtherDict()) {
            if (selectResults.isNotEmpty()) {
                selectResults.removeLast()
            }
            if (mProfileOtherValue.isNotNullEmpty()) {
                selectResults.add(mProfileOtherValue ?: "")
                mProfileUserInfoData.otherValue = mProfileOtherValue
            }
        }
        // Called even with empty text, so the stored other text is cleared when "other" is no
        // longer used.
        mProfileUserInfoData.saveOtherValue(mProfileOtherValue ?: "")
        mProfileUserInfoData.value = selectResults.joinToString(",")
        mOnProfileSellectResultCallback?.invoke(mProfileUserInfoData)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstShowing) {
            isFirstShowing = false
            // Scrolls to the last saved key. The keyboard opens only when that key is the other
            // option, the field is not major-business, and it is the only saved key.
            if (mProfileUserInfoData.selectDictKeys.isNotNullEmpty()) {
                val currentKey =
                    mProfileUserInfoData.selectDictKeys.last()
                val target = mProfileUserInfoData.dictDatas.find { it.i18nKey == currentKey }
                target?.let {
                    val index = mProfileUserInfoData.dictDatas.indexOf(it)
                    if (index > -1) {
                        viewBinding.rvContent.scrollToPosition(index)
                        if (it.isOtherDict() && mProfileUserInfoData !is ProfileMajorBusinessInfo && mProfileUserInfoData.selectDictKeys.size == 1) {
                            showKeyboard(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies every edited property from the Gson copy back onto the original related object, then
     * passes that original to the callback. The copy is always present here, because onConfirm
     * builds it whenever a related field exists.
     */
    private fun setProfileRelationResult() {
        mProfileRelationItem?.apply {
            val copyRelationItem = mCopyProfileRelationItem
            if (copyRelationItem != null) {
                this.dictDatas = copyRelationItem.dictDatas
                this.label = copyRelationItem.label
                this.value = copyRelationItem.value
                this.isMulitiSelect = copyRelationItem.isMulitiSelect
                this.selectDictKeys = copyRelationItem.selectDictKeys
                this.saveLocalValue(copyRelationItem.selectDictKeys.joinToString(","))
                this.saveOtherValue(copyRelationItem.otherValue ?: "")
                this.otherValue = copyRelationItem.otherValue
            }
            mOnProfileRelationCallback?.invoke(this)
        }
    }

    /**
     * The other row is always the adapter's last item, so the error path scrolls there and focuses
     * its text box.
     */
    private fun scrollToEnd() {
        val position = (selectProfileAdapter.data.size - 1)
        viewBinding.rvContent.scrollToPosition(position)
        showKeyboard(position)
    }


    /**
     * The delay gives the RecyclerView time to lay out the row after scrolling. If the row is
     * still not bound, findViewHolderForAdapterPosition returns null and nothing happens.
     */
    private fun showKeyboard(position: Int) {
        viewBinding.root.postDelayed({
            // This skips the work if the dialog was dismissed before the delay ends. isAdded turns
            // false at the dismiss, while isRemoving is reset once the fragment is detached.
            if (!isAdded) {
                return@postDelayed
            }
            val viewHolder = viewBinding.rvContent.findViewHolderForAdapterPosition(position)
            viewHolder?.let {
                val et = it.itemView.findViewById<EditText>(R.id.etOtherValue)
                et.requestFocusFromTouch()
                InputMethodUtil.showKeyboard(requireContext(), et)
            }
        }, 300)
    }

    /**
     * Validation, preparing the related field, building the parameters and starting the save all
     * run here. Callbacks and closing wait for the SUCCESS status.
     */
    private fun onConfirm() {
        val selectResults = selectProfileAdapter.selectProfileItems.map { it.i18nKey }.toMutableList()
        // Only multi-select fields require a choice. A single-select field may be confirmed with
        // nothing chosen.
        if (mProfileUserInfoData.isMulitiSelect && selectResults.isEmpty()) {
            ToastUtil.show(getString(R.string.tv_please_select_at_least_one_item))
            return
        }
        var hasOtherError = false
        mProfileOtherValue = ""
        when (mProfileUserInfoData) {
            is ProfileJobFuncationInfo, is ProfileBusinessTypeInfo, is ProfileMajorBusinessInfo -> {
                // For these three types, the last option may be the free-text other option.
                val lastItemData = selectProfileAdapter.data.last()
                if (selectResults.contains(lastItemData.i18nKey) && lastItemData.isOtherDict()) {
                    mProfileOtherValue = selectProfileAdapter.profileOtherValue
                    // The holder is null if the last row is off screen. The error text and red
                    // underline are then skipped, but confirm is still stopped and scrollToEnd
                    // brings the row into view.
                    val itemViewHolder = viewBinding.rvContent.findViewHolderForAdapterPosition(selectProfileAdapter.data.size - 1)
                    val error = itemViewHolder?.itemView?.findViewById<TextView>(R.id.tvError)
                    val editText = itemViewHolder?.itemView?.findViewById<EditText>(R.id.etOtherValue)
                    if (mProfileOtherValue.isNullOrEmpty()) {
                        error?.text = getString(R.string.profile_other_value_empty_error_hint)
                        editText?.setBackgroundResource(R.drawable.common_bg_red_bottom_div)
                        error?.visible()
                        scrollToEnd()
                        return
                    }
                    // The custom value must not repeat one of the predefined options
                    for (i in 0 until selectProfileAdapter.data.size - 1) {
                        // The match ignores case. Example: options "Retail", "Other" and text
                        // "retail" gives the duplicate error.
                        if (mProfileOtherValue.equals(selectProfileAdapter.data.getOrNull(i)?.i18nValue ?: "", true)) {
                            hasOtherError = true
                            error?.text = getString(R.string.profile_other_value_error_hint)
                            editText?.setBackgroundResource(R.drawable.common_bg_red_bottom_div)
                            error?.visible()
                            scrollToEnd()
                            break
                        }
                    }
                    if (hasOtherError) {
                        return
                    }
                }
            }
        }


        // Replaced only after validation passes, so a failed confirm leaves the last accepted keys
        // intact.
        mSelectResults.clear()
        mSelectResults.addAll(selectResults)
        // Order matters: the copy must exist before updateProfileRelationItem edits it.
        copyRelationProfile()
        updateProfileRelationItem()
        val selectValue = selectResults.joinToString(",")
        // The map keeps insertion order: this field's paramKey first, then the related
        // major-business keys taken from the already-updated copy, then the custom text. The
        // custom text is sent under its own key only for job-function and business-type fields.
        val selectHashMap = LinkedHashMap<String, String>().apply {
            put(mProfileUserInfoData.paramKey, selectValue)
            mCopyProfileRelationItem?.let {
                if (it is ProfileMajorBusinessInfo) {
                    put(it.paramKey ?: "", it.selectDictKeys?.joinToString(",") ?: "")
                }
            }
            if (mProfileOtherValue.isNotNullEmpty()) {
                if (mProfileUserInfoData is ProfileJobFuncationInfo) {
                    put("jobFunctionV1CustomValue", mProfileOtherValue ?: "")
                } else if (mProfileUserInfoData is ProfileBusinessTypeInfo) {
                    put("businessTypeCustomValue", mProfileOtherValue ?: "")
                }
            }
        }
        InputMethodUtil.hideKeyboard(requireActivity())
        showLoading()
        // Job-function and job-level fields use one save call; every other field type uses the
        // company-info call.
        if (mProfileUserInfoData is ProfileJobFuncationInfo || mProfileUserInfoData is ProfileJobLevelInfo) {
            mEditViewModel.saveJobFuncationOrJobLevel(selectHashMap)
        } else {
            mEditViewModel.saveProfileCompanyInfo(selectHashMap)
        }
    }

    /**
     * Both close paths hide the keyboard first, because the other-text box may still have focus.
     */
    override fun dismiss() {
        InputMethodUtil.hideKeyboard(requireActivity())
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        InputMethodUtil.hideKeyboard(requireActivity())
        super.dismissAllowingStateLoss()
    }

    /**
     * Serialises with the object's runtime class, so a subclass such as ProfileMajorBusinessInfo
     * comes back as the same type and the type checks in updateProfileRelationItem still match.
     * The copy holds no lists shared with the original.
     */
    private fun copyRelationProfile() {
        mProfileRelationItem?.let {
            val clazz = it.javaClass
            val json = Gson().toJson(mProfileRelationItem)
            mCopyProfileRelationItem = Gson().fromJson(json, clazz)
        }
    }

    /**
     * Only three field pairs are handled. For any other pair the copy is left unchanged and is
     * later written back as it was.
     */
    private fun updateProfileRelationItem() {
        mCopyProfileRelationItem?.let {
            when {
                // The related major-business options become the business types just chosen, so
                // this path needs at least one chosen type, because first() throws on an empty
                // list. Example: chosen types [A, C]. A previous major choice of A is kept, B is
                // reset to A, and the other option is reset to A.
                mProfileUserInfoData is ProfileBusinessTypeInfo && it is ProfileMajorBusinessInfo -> {
                    val currentBusinessTypeData = (mProfileUserInfoData as ProfileBusinessTypeInfo).dictDatas.filter { mSelectResults.contains(it.i18nKey) }
                    val selectDictKeys = mProfileRelationItem?.selectDictKeys ?: emptyList()
                    val isMustUpdateSelectResult = selectDictKeys.isNotEmpty()
                    if (isMustUpdateSelectResult) {
                        val keySelect = selectDictKeys[0]
                        mCopyProfileRelationItem?.dictDatas = currentBusinessTypeData
                        if (mSelectResults.contains(keySelect)) {
                            val selectOtherDict = currentBusinessTypeData.find { it.isOtherDict() }
                            // A previous major choice of the other option is reset to the first
                            // chosen type, even while other is still chosen.
                            if (selectDictKeys.first() == selectOtherDict?.i18nKey) {
                                val firstData = currentBusinessTypeData.first()
                                mCopyProfileRelationItem?.selectDictKeys = mutableListOf(firstData.i18nKey)
                                // If that first chosen type is itself the other option, its shown
                                // value is the typed text instead of the option label.
                                mCopyProfileRelationItem?.value = if (firstData.isOtherDict()) mProfileOtherValue ?: "" else firstData.i18nValue
                            }

                            // The other text is carried over whenever other is among the chosen
                            // types.
                            if (selectOtherDict != null) {
                                mCopyProfileRelationItem?.otherValue = mProfileOtherValue ?: ""
                            }

                        } else {
                            val firstData = currentBusinessTypeData.first()
                            mCopyProfileRelationItem?.selectDictKeys = mutableListOf(firstData.i18nKey)
                            mCopyProfileRelationItem?.value = if (firstData.isOtherDict()) mProfileOtherValue ?: "" else firstData.i18nValue
                        }
                    } else {
                        val firstData = currentBusinessTypeData.first()
                        mCopyProfileRelationItem?.dictDatas = currentBusinessTypeData
                        mCopyProfileRelationItem?.selectDictKeys = mutableListOf(firstData.i18nKey)
                        mCopyProfileRelationItem?.value = if (firstData.isOtherDict()) mProfileOtherValue ?: "" else firstData.i18nValue
                    }
                    // Applied in every branch above, so the copy's other text always follows this
                    // confirm, including an empty string.
                    it.otherValue = mProfileOtherValue
                }

                // Keeps the related options up to and including the chosen one. Example: raw
                // options [a, b, c, d] with c chosen (index 2) gives subList(0, 3) = [a, b, c].
                mProfileUserInfoData is ProfileSourcingAmountCompanyInfo && it is ProfileUnitDepartmentInfo -> {
                    // A single-select field may be confirmed with nothing chosen; then no key
                    // matches and the related choices stay as they are.
                    val selectKey = mSelectResults.firstOrNull()
                    val sourcingAmountCompanyInfo = mProfileUserInfoData as ProfileSourcingAmountCompanyInfo
                    val targetSelect = sourcingAmountCompanyInfo.rawDictDatas.find { it.i18nKey == selectKey }
                    if (targetSelect != null) {
                        val index = sourcingAmountCompanyInfo.rawDictDatas.indexOf(targetSelect)
                        val targetDatas = sourcingAmountCompanyInfo.rawDictDatas.subList(0, index + 1)
                        mCopyProfileRelationItem?.dictDatas = targetDatas
                    }
                }

                // The reverse pairing keeps options from the chosen one to the end. Example: raw
                // options [a, b, c, d] with b chosen (index 1) gives [b, c, d].
                mProfileUserInfoData is ProfileUnitDepartmentInfo && it is ProfileSourcingAmountCompanyInfo -> {
                    val selectKey = mSelectResults.firstOrNull()
                    val unitDepartmentInfo = mProfileUserInfoData as ProfileUnitDepartmentInfo
                    val targetSelect = unitDepartmentInfo.rawDictDatas.find { it.i18nKey == selectKey }
                    if (targetSelect != null) {
                        val index = unitDepartmentInfo.rawDictDatas.indexOf(targetSelect)
                        val targetDatas = unitDepartmentInfo.rawDictDatas.subList(index, unitDepartmentInfo.rawDictDatas.size)
                        mCopyProfileRelationItem?.dictDatas = targetDatas
                    }
                }
            }
        }
    }

    /**
     * The loading indicator is shown only when the host is a KBaseActivity; otherwise nothing is
     * shown.
     */
    private fun showLoading() {
        (requireActivity() as? KBaseActivity)?.showLoading()
    }

    private fun dismissLoading() {
        (requireActivity() as? KBaseActivity)?.hideLoading()
    }


    /**
     * Anchors the dialog at the bottom at full width with wrap-content height. The decor padding
     * is cleared so the sheet reaches the screen edges. Touching outside closes it.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)

            val attributes: WindowManager.LayoutParams = WindowManager.LayoutParams()
            attributes.copyFrom(window.attributes)
            val dm: DisplayMetrics = DisplayMetrics()
            attributes.gravity = Gravity.BOTTOM
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)

            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window.setGravity(Gravity.BOTTOM)
            window.attributes = attributes
        }
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        setCancelable(true)

    }
}
