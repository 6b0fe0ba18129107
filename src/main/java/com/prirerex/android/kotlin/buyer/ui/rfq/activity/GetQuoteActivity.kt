/*
 * Drives a request-for-quotation form: it shows required-field labels, checks the input, gathers
 * attachments and picks a product category and an order unit. Submitting runs in two steps.
 * SendInquiryViewModel is asked for the user score, and that response calls createRfq on
 * GetQuoteViewModel. When createDataState reports success, the code shows a toast, locks the form,
 * posts a bus event and finishes after three seconds. The selected category, unit, category parent
 * string and product name are written to a Bundle held by the view model. setDefaultDate reads
 * them back under the same keys, whether they come from launch extras, a merged new intent or a
 * saved state. Attachment picks come back through onActivityResult into view-model lists, and
 * observers re-render those lists.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.dialog.CommonDialogTools
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.enabledEdit
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.getValue
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.saveUri
import com.example.ktbaselib.ext.startSelectPhoto
import com.example.ktbaselib.ext.startSelectFile
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.withData
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityGetQuoteBinding
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.UnitModel
import com.prirerex.android.kotlin.buyer.tmx.TMXProfilingManager
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.AttachmentFileListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.AttachmentImageListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqCategorySuggestModel
import com.prirerex.android.kotlin.buyer.ui.rfq.view.CategorySuggestView
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.GetQuoteViewModel
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * Form for submitting a request for quotation.
 */
class GetQuoteActivity : KBaseActivity() {

    /**
     * These keys are used both for extras passed to start and for onSaveInstanceState, so
     * setDefaultDate can read either source in the same way.
     */
    companion object {
        const val INTENT_KEY_SELECTED_CATEGORY = "intent_key_selected_category"
        const val INTENT_KEY_SELECTED_CATEGORY_PARENT = "intent_key_selected_category_parent"
        const val INTENT_KEY_SELECTED_UNIT_MODEL = "intent_key_selected_unit_model"
        const val INTENT_KEY_GET_QUOTES_PRODUCT_NAME = "intent_key_get_quotes_product_name"
        /**
         * The request codes tell onActivityResult whether a result came from the photo picker or
         * the file picker.
         */
        const val REQUEST_SELECT_IMAGES_CODE = 1
        const val REQUEST_CHOOSE_ATTACHMENT = 2
        /**
         * This is both the LiveEventBus channel name and the payload posted on it after an RFQ is
         * created.
         */
        const val CREATE_RFQ_SUCCESS = "create_rfq_success"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, bundle: Bundle? = null) {
            // The intent is built and launched only inside the callback given to
            // LoginContext.isLogin with the RFQ login source, not straight away.
            LoginContext.isLogin(context, LoginSource.RFQ_LOGIN) {
                val intent = Intent(context, GetQuoteActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of this
                // screen; onNewIntent handles extras that reach such an instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                bundle?.let {
                    intent.putExtras(bundle)
                }
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun pushStart(context: Context) {
            // This launches with no extras, so the form opens with no preset category, unit or
            // product name.
            GetQuoteActivity.start(context)
        }
    }

    /**
     * This holds the category suggestion dialog so that a selection, the choose-all action or
     * onDestroy can dismiss it.
     */
    private var mCommonDialogFragment: CommonDialogFragment? = null

    private val mViewBind: ActivityGetQuoteBinding by viewBinding2(ActivityGetQuoteBinding::inflate)
    /**
     * Obtained through ViewModelProviders, so it outlives configuration changes; mBundle stored on
     * it survives recreation and tells initData whether to apply launch extras.
     */
    internal val mViewModel: GetQuoteViewModel by lazy { ViewModelProviders.of(this)[GetQuoteViewModel::class.java] }
    private val mDataViewModel: SendInquiryViewModel by lazy { ViewModelProviders.of(this)[SendInquiryViewModel::class.java] }

    /**
     * This is set only by requestUserScore and cleared when a score arrives. LiveData hands its
     * latest value to each new observer, so without this flag a score stored earlier would start
     * createRfq as soon as the observer is registered.
     */
    private var mAwaitingScore = false

    private val mAttachmentImageListAdapter: AttachmentImageListAdapter by lazy { AttachmentImageListAdapter() }
    private val mAttachmentFileListAdapter: AttachmentFileListAdapter by lazy { AttachmentFileListAdapter() }
    /**
     * Built once with the application context and reused each time the suggestion dialog is shown.
     */
    private val categorySuggestView: CategorySuggestView by lazy { CategorySuggestView(GSApplication.getContext()) }

    override fun setupView() {
        setCommonTitle(getString(R.string.get_quotes))

        setCommonRightTextView(
            getString(R.string.str_submit),
            R.drawable.common_btn_fillet_fc573f_e50113_22
        ) {
            // Taps are ignored once creation has succeeded, so nothing is submitted again during
            // the three-second wait before finish.
            if (mViewModel.createDataState.value != BaseViewModel.DataStatus.SUCCESS) {
                requestUserScore()
            }
        }

        mViewBind.run {
            // Each required label is formatted through str_required and rendered as HTML.
            getQuotesTvProductName.text = getString(
                R.string.str_required,
                getString(R.string.str_get_quote_product_name)
            ).html()
            getQuotesTvAboutYourProduct.text = getString(
                R.string.str_required,
                getString(R.string.str_get_quote_about_your_product)
            ).html()
            getQuotesTvEstimatedOrderQuantity.text = getString(
                R.string.str_required,
                getString(R.string.str_get_quote_estimated_order_quantity)
            ).html()
            // The character counter starts at 0; the description TextWatcher replaces it on every
            // edit.
            getQuotesEdAboutYourProductCount.text =
                getString(R.string.str_get_quote_input_count, 0).html()

            // With nested scrolling turned off, the image list moves with the page instead of
            // scrolling on its own; the file list below is set up the same way.
            getQuotesImgRLV.initG(5, SpaceItemDecoration(4, 4, 0, 0, 5, false, false)).run {
                adapter = mAttachmentImageListAdapter
                isNestedScrollingEnabled = false
            }

            getQuotesFileRLV.initV(MyDividerItemDecoration(this@GetQuoteActivity).apply {
                setDrawable(
                    resources.getDrawable(
                        R.drawable.divider_item_drawble_v_8,
                        theme
                    )
                )
            }).run {
                adapter = mAttachmentFileListAdapter
                isNestedScrollingEnabled = false
            }

            mViewModel.trackGetQuoteView()
        }

        // Device profiling runs here, after state restore and on restart, so a new profile is
        // taken each time the screen comes back.
        TMXProfilingManager.getInstance().doProfile()
    }

    /**
     * Loading is shown and the flag is raised before the request, so the score observer knows this
     * response belongs to a submit tap.
     */
    private fun requestUserScore() {
        showLoading()
        mAwaitingScore = true
        mDataViewModel.getUserScoreData("RFQ")
    }

    override fun initData() {
        // After recreation mBundle already holds the saved form, so the launch extras are not
        // applied again over it.
        if (mViewModel.mBundle == null) {
            setDefaultDate(intent?.extras)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        TMXProfilingManager.getInstance().doProfile()
    }

    override fun onRestart() {
        super.onRestart()
        TMXProfilingManager.getInstance().doProfile()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The saved bundle goes in first and the new extras second, so new keys win. For example,
        // with saved name "Bolts" and a new intent that carries only a unit, the name stays
        // "Bolts" and the unit changes. With neither source, extras stay null and setDefaultDate
        // does nothing.
        val newIntent = Intent().apply {
            mViewModel.mBundle?.let { putExtras(it) }
            intent?.extras?.let { putExtras(it) }
        }
        setDefaultDate(newIntent.extras)
    }

    override fun onBindListener() {
        mViewBind.run {
            getQuotesTvProductCategory.setOnClickListener(SingleClickListener {
                // The keyboard is hidden before loading starts; the suggestions for the typed
                // product name arrive in the getRfqCategorySuggestList observer.
                InputMethodUtil.hideKeyboard(
                    mViewBind.getQuotesEdProductName,
                    this@GetQuoteActivity
                )
                showLoading()
                mViewModel.getRfqCategorySuggestList(mViewBind.getQuotesEdProductName.getValue())
            })

            getQuotesTvEstimatedOrderQuantityUnit.setOnClickListener(SingleClickListener {
                // The current unit is passed to the picker so it can show what is already
                // selected.
                SelectUnitActivity.start(
                    this@GetQuoteActivity,
                    mViewModel.currentSelectedUnitModel.value
                )
            })

            getQuotesClickSelectedImproveSupplier.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    false.withData {
                        if (KtBaseAppUtil.isFastDoubleClick()) {
                            return@withData
                        } else {
                            mViewModel.onSelectedImproveSupplier()
                            return@withData
                        }
                    }.otherwise { mViewModel.onSelectedImproveSupplier() }
                }
            })

            getQuotesClickSelectedMoreSupplier.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    false.withData {
                        if (KtBaseAppUtil.isFastDoubleClick()) {
                            return@withData
                        } else {
                            mViewModel.onSelectedMoreSupplier()
                            return@withData
                        }
                    }.otherwise { mViewModel.onSelectedMoreSupplier() }
                }
            })

            getQuotesAddAttachments.setOnClickListener(SingleClickListener {
                // The two lambdas start the photo or file picker, and each result returns to
                // onActivityResult with its request code.
                CommonDialogUtil.selectAttachment(
                    supportFragmentManager,
                    { startSelectPhoto(REQUEST_SELECT_IMAGES_CODE) }, // photo
                    { startSelectFile(REQUEST_CHOOSE_ATTACHMENT) } // file
                )
            })

            getQuotesEdProductName.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    run {
                        // Focusing a field clears its error text and red frame; observers of the
                        // check LiveData set them again.
                        if (hasFocus) {
                            hintErrorTips(
                                mViewBind.getQuotesEdProductNameTips,
                                mViewBind.getQuotesEdProductName
                            )
                        }
                    }
                }

            getQuotesEdAboutYourProduct.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    run {
                        if (hasFocus) {
                            hintErrorTips(
                                mViewBind.getQuotesEdAboutYourProductTips,
                                mViewBind.getQuotesEdAboutYourProductBg
                            )
                        } else {
                            // Losing focus checks the description, and the checkProductDesc
                            // observer shows or hides the error.
                            mViewModel.checkProductDesc(getQuotesEdAboutYourProduct.getValue())
                        }
                    }
                }

            getQuotesEdEstimatedOrderQuantity.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    run {
                        if (hasFocus) {
                            hintErrorTips(
                                mViewBind.getQuotesEdEstimatedOrderQuantityTips,
                                mViewBind.getQuotesEdEstimatedOrderQuantity
                            )
                        }
                    }
                }

            getQuotesEdAboutYourProduct.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter shows the raw character count; typing "abc" shows 3.
                    mViewBind.getQuotesEdAboutYourProductCount.text =
                        getString(R.string.str_get_quote_input_count, s.toString().length).html()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Deletion goes through the view model by adapter position, and the list observer
            // redraws the adapter afterwards.
            mAttachmentImageListAdapter.setOnItemChildClickListener { adapter, view, position ->
                mViewModel.delImage(position)
            }

            mAttachmentFileListAdapter.setOnItemChildClickListener { adapter, view, position ->
                mViewModel.delFile(position)
            }

            // A suggestion sets only the category label text and categoryParentStr; it does not
            // touch currentSelectedCategory.
            categorySuggestView.setOnSelectedCategoryListener {
                mCommonDialogFragment?.dismissAllowingStateLoss()
                mViewBind.getQuotesTvProductCategory.text = it.suggestCategoryEn
                // The four category levels are joined with commas, e.g. levels A, B, C and D
                // become "A,B,C,D".
                mViewModel.categoryParentStr =
                    it.categoryL1 + "," +
                            it.categoryL2 + "," +
                            it.categoryL3 + "," +
                            it.categoryL4
            }

            categorySuggestView.setOnClickToChooseAllCategoryListener {
                mCommonDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onBindObserve() {
        // Submission takes two steps. A score response to a request made by this instance,
        // whatever its content, starts createRfq, and the stored score later picks the success toast.
        mDataViewModel.mRfiUserScore.observe(this, Observer<Any> {
            // user score
            dismissLoading()
            // Loading is dismissed for every score response, but createRfq runs only once per
            // request because the flag is cleared first.
            if (mAwaitingScore) {
                mAwaitingScore = false
                createRfq()
            }
        })

        mViewModel.run {
            dataStatus.observe(this@GetQuoteActivity, Observer<Any> {
                // Any status other than DEFAULT ends the loading indicator.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
            })

            selectedImproveSupplier.observe(this@GetQuoteActivity, Observer<Any> {
                // The LiveData carries a drawable resource id, which is cast and set as the
                // checkbox image.
                mViewBind.getQuotesIvSelectedImproveSupplier.setImageResource(it as Int)
            })

            selectedMoreSupplier.observe(this@GetQuoteActivity, Observer<Any> {
                mViewBind.getQuotesIvSelectedMoreSupplier.setImageResource(it as Int)
            })

            currentSelectedCategory.observe(this@GetQuoteActivity, Observer<Any> {
                mViewBind.getQuotesTvProductCategory.text =
                    (it as CategoryModel).categoryName.isDefaultValue()
            })

            currentSelectedUnitModel.observe(this@GetQuoteActivity, Observer<Any> {
                mViewBind.getQuotesTvEstimatedOrderQuantityUnit.text =
                    (it as UnitModel).i18nValue.isDefaultValue()
            })

            checkProductName.observe(this@GetQuoteActivity, Observer<Any> {
                showErrorTips(
                    it as String,
                    mViewBind.getQuotesEdProductNameTips,
                    mViewBind.getQuotesEdProductName
                )
            })

            checkProductDesc.observe(this@GetQuoteActivity, Observer<Any> {
                // When the message fails isNotNullValue, the description error is hidden;
                // otherwise the message is shown.
                if (!(it as String).isNotNullValue()) {
                    hintErrorTips(
                        mViewBind.getQuotesEdAboutYourProductTips,
                        mViewBind.getQuotesEdAboutYourProductBg
                    )
                } else {
                    showErrorTips(
                        it,
                        mViewBind.getQuotesEdAboutYourProductTips,
                        mViewBind.getQuotesEdAboutYourProductBg
                    )
                }
            })

            checkProductQuantity.observe(this@GetQuoteActivity, Observer<Any> {
                showErrorTips(
                    it as String,
                    mViewBind.getQuotesEdEstimatedOrderQuantityTips,
                    mViewBind.getQuotesEdEstimatedOrderQuantity
                )
            })

            mFileListData.observe(this@GetQuoteActivity, Observer<Any> {
                // A non-empty list shows the recycler with the new data; an empty list hides it
                // and clears the adapter with null.
                if ((it as ArrayList<String>).size > 0) {
                    mViewBind.getQuotesFileRLV.visible()
                    mAttachmentFileListAdapter.setNewData(it as MutableList<String>)
                    mAttachmentFileListAdapter.notifyDataSetChanged()
                } else {
                    mViewBind.getQuotesFileRLV.gone()
                    mAttachmentFileListAdapter.setNewData(null)
                    mAttachmentFileListAdapter.notifyDataSetChanged()
                }
            })

            mPhotoListData.observe(this@GetQuoteActivity, Observer<Any> {
                if ((it as ArrayList<String>).size > 0) {
                    mViewBind.getQuotesImgRLV.visible()
                    mAttachmentImageListAdapter.setNewData(it as MutableList<String>)
                    mAttachmentImageListAdapter.notifyDataSetChanged()
                } else {
                    mViewBind.getQuotesImgRLV.gone()
                    mAttachmentImageListAdapter.setNewData(null)
                    mAttachmentImageListAdapter.notifyDataSetChanged()
                }
            })

            createDataState.observe(this@GetQuoteActivity, Observer {
                // Loading is dismissed for any non-default result, success or failure.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }

                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    // The stored score response picks the toast: when hasScoreFlag passes
                    // isDefault, the score toast is shown; otherwise a plain success message is
                    // shown.
                    if (mDataViewModel.mRfiUserScore.value?.hasScoreFlag.isDefault()) {
                        ToastUtil.showScoreToast(mDataViewModel.mRfiUserScore.value?.score)
                    } else {
                        ToastUtil.show("Submitted successfully!", Toast.LENGTH_LONG)
                    }

                    // disable editing after submission
                    mViewBind.run {
                        // All inputs and pickers are disabled, so the form cannot be edited during
                        // the delay before finish.
                        enabledEdit(
                            false,
                            getQuotesEdProductName,
                            getQuotesTvProductCategory,
                            getQuotesEdAboutYourProduct,
                            getQuotesEdEstimatedOrderQuantity,
                            getQuotesTvEstimatedOrderQuantityUnit,
                            getQuotesAddAttachments,
                            getQuotesIvSelectedImproveSupplier,
                            getQuotesIvSelectedMoreSupplier
                        )
                    }

                    // The event is posted before finish, so other screens hear it while this one
                    // is still shown.
                    LiveEventBus.get<String>(CREATE_RFQ_SUCCESS).post(CREATE_RFQ_SUCCESS)
                    // finish is posted on the root view after 3000 ms, which leaves the toast
                    // visible first.
                    mViewBind.root.postDelayed({
                        finish()
                    }, 3000L) // delay

                }
            })

            getRfqCategorySuggestList.observe(this@GetQuoteActivity, Observer<Any> {
                (it as List<RfqCategorySuggestModel>).isNotNullAndNotEmpty().withData {
                    showCategorySuggest(it)
                }.otherwise {
                    SelectCategoryActivity.start(
                        this@GetQuoteActivity,
                        null,
                        mViewModel.currentSelectedCategory.value,
                        ""
                    )
                }
            })
        }
    }

    /**
     * The three text fields are read at this moment, after the score response, not when submit was
     * tapped.
     */
    private fun createRfq() {
        showLoading()
        mViewModel.createRfq(
            mViewBind.getQuotesEdProductName.getValue(),
            mViewBind.getQuotesEdAboutYourProduct.getValue(),
            mViewBind.getQuotesEdEstimatedOrderQuantity.getValue()
        )
    }


    /**
     * The same keys used for launch extras are written here, and the bundle is also kept on the
     * view model for initData and onNewIntent. Category and unit are written only when they are
     * non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val value = mViewBind.getQuotesEdProductName.getValue()
        outState.putString(INTENT_KEY_GET_QUOTES_PRODUCT_NAME, value)

        mViewModel.currentSelectedCategory.value?.let {
            outState.putParcelable(INTENT_KEY_SELECTED_CATEGORY, it)
        }

        mViewModel.currentSelectedUnitModel.value?.let {
            outState.putParcelable(INTENT_KEY_SELECTED_UNIT_MODEL, it)
        }
        outState.putString(INTENT_KEY_SELECTED_CATEGORY_PARENT, mViewModel.categoryParentStr)

        mViewModel.mBundle = outState
    }

    /**
     * A null bundle leaves the form unchanged. With a bundle, the category parent string and the
     * product name are always overwritten, even when their keys are missing.
     */
    private fun setDefaultDate(bundle: Bundle?) {
        bundle?.let {
            val viewBind = mViewBind
            val selectedCategory = it.getParcelable(INTENT_KEY_SELECTED_CATEGORY) as CategoryModel?
            val selectedUnit = it.getParcelable(INTENT_KEY_SELECTED_UNIT_MODEL) as UnitModel?
            mViewModel.categoryParentStr = it.getString(INTENT_KEY_SELECTED_CATEGORY_PARENT)
                .isDefaultValue()

            selectedCategory?.let { mViewModel.setCurrentCategory(it) }
            selectedUnit?.let { mViewModel.setCurrentUnitModel(it) }

            // clear focus
            viewBind.getQuotesEdProductName.clearFocus()
            viewBind.getQuotesEdAboutYourProduct.clearFocus()
            viewBind.getQuotesEdEstimatedOrderQuantity.clearFocus()

            // show data
            val getQuotesProductName =
                it.getString(INTENT_KEY_GET_QUOTES_PRODUCT_NAME).isDefaultValue()
            viewBind.getQuotesEdProductName.setText(getQuotesProductName)
        }
    }

    /**
     * A visible message and a red frame mark an invalid field; hintErrorTips below undoes both.
     */
    private fun showErrorTips(errorTips: String, errorTxt: TextView, ed: View) {
        errorTxt.visible()
        errorTxt.text = errorTips
        ed.setBackgroundResource(R.drawable.common_input_edit_frame_e72528_4)
    }

    private fun hintErrorTips(errorTxt: TextView, ed: View) {
        errorTxt.gone()
        ed.setBackgroundResource(R.drawable.common_input_edit_frame_eeeeee_4)
    }

    override fun onNetworkRefresh() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no data URI are ignored. Otherwise the URI is resolved to a file path, and
        // blank paths are dropped.
        data?.data?.let {
            saveUri(it)

            when (requestCode) {
                REQUEST_SELECT_IMAGES_CODE -> {
                    if (getFilePath(data).isNotNullValue()) {
                        // A chosen image is wrapped in a one-element list for addImage, while a
                        // file path goes to addFile directly.
                        mViewModel.addImage(arrayListOf(getFilePath(data)))
                    }
                }
                REQUEST_CHOOSE_ATTACHMENT -> {
                    if (getFilePath(data).isNotNullValue()) {
                        mViewModel.addFile(getFilePath(data))
                    }
                }
            }
        }
    }

    /**
     * The URI is converted to a File through FileUploadUtil; when there is no URI or no file, the
     * result is an empty string.
     */
    private fun getFilePath(data: Intent?): String {
        var path = ""
        data?.data?.let { saveUri(it) }
        val uri = data?.data
        var file: File? = null
        uri?.let {
            file = FileUploadUtil.uriToFile(this, it, true)
        }
        file?.let {
            path = it.path
        }
        return path
    }

    /**
     * The shared suggestion view is refilled, and the dialog it sits in is kept so a selection can
     * dismiss it.
     */
    private fun showCategorySuggest(suggestList: List<RfqCategorySuggestModel>) {
        categorySuggestView.setNewData(suggestList)
        mCommonDialogFragment = CommonDialogTools.CommonDialogConfig().apply {
            setTitle("Product Category")
            setContentView(categorySuggestView)
        }.show(supportFragmentManager)
    }

    override fun onDestroy() {
        TrackApi.setTrackUserState(null, true)
        // dismissAllowingStateLoss is used because by this point the activity state may already be
        // saved.
        mCommonDialogFragment?.dismissAllowingStateLoss()
        mCommonDialogFragment = null
        super.onDestroy()
    }

}
