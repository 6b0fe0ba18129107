/*
 * Runs a feedback form where the user picks an area from a grid, then in most areas a
 * clarification item, and fills content, a contact email and optionally one photo, then submits it
 * through FeedbackViewModel. The area list arrives through the feedbackAreaData observer after
 * initData asks for it. Photo paths arrive only through albumViewModel.mPhotoData. The area click
 * handler and the clarification click handler set four fields: selectAreaButton,
 * selectClariButton, selectAreaWord and selectClariWord. isValid and the submit click read them.
 * Both the status observer and the submit-result observer dismiss the loading view and close the
 * screen on success.
 */
package com.prirerex.android.buyer.ui.feedback

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.FileHelper
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.RegexUtils
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityFeedbackBinding
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity
import com.prirerex.android.buyer.ui.feedback.entity.AccountIssueType
import com.prirerex.android.buyer.ui.feedback.entity.DiscoverIssueType
import com.prirerex.android.buyer.ui.feedback.entity.IssueTypeEntity
import com.prirerex.android.buyer.ui.feedback.entity.MessagerIssueType
import com.prirerex.android.buyer.ui.feedback.entity.OrderIssueType
import com.prirerex.android.buyer.ui.feedback.entity.OthersIssueType
import com.prirerex.android.buyer.ui.feedback.entity.SearchProductIssueType
import com.prirerex.android.buyer.ui.feedback.entity.SupplierIssueType
import com.prirerex.android.buyer.ui.feedback.viewmodels.FeedbackAreaItemAdapter
import com.prirerex.android.buyer.ui.feedback.viewmodels.FeedbackViewModel
import com.prirerex.android.buyer.ui.main.binder.GridSpacingItemDecoration
import com.prirerex.android.gssupplier.dialog.CameraPhotoAlbumDialog
import com.prirerex.android.gssupplier.dialog.CameraPhotoAlbumViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.maning.mlkitscanner.scan.utils.CommonUtils
import java.io.File

class FeedbackActivity : KBaseActivity() {
    /**
     * Set true by the first area click and never reset. isValid reads it to decide whether the
     * area warning shows.
     */
    private var selectAreaButton = false
    /**
     * Reset to false on every area click, because a clarification picked under the previous area
     * no longer applies.
     */
    private var selectClariButton = false
    private val mViewModel by lazy { ViewModelProviders.of(this).get(FeedbackViewModel::class.java) }
    /**
     * The mPhotoData observer in onBindObserve is the only place photos are added to the form.
     */
    private val albumViewModel by lazy { ViewModelProviders.of(this).get(CameraPhotoAlbumViewModel::class.java) }
    private val viewBinding: ActivityFeedbackBinding by viewBinding2(ActivityFeedbackBinding::inflate)
    companion object {
        // Starts the screen with a plain intent that carries no extras.
        fun onStart(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
        // Used by the delete handler to decide when the choose-photo button reappears. The add
        // path hides the button once the list holds a photo.
        const val mMaxPhotoSize = 1
    }
    private val mPhotoAdapter: FeedbackPhotoGalleryAdapter by lazy { FeedbackPhotoGalleryAdapter() }
    override fun setupView() {
        setWhiteStatusBar()
        setCommonTitle(getString(R.string.account_feedback))
        setCommonTitleBackground(R.color.white)
        initFeedbackPhotoRv()
        // Both grids use three columns with 12dp spacing. The first holds areas and the second
        // holds the selected area's clarification children.
        viewBinding.rvFeedBackArea.initG(3, GridSpacingItemDecoration(3, DisplayUtil.dpToPx(12f), false)).setAdapter(feedbackAreaAdapter)
        viewBinding.rvFeedBackAreaClari.initG(3, GridSpacingItemDecoration(3, DisplayUtil.dpToPx(12f), false)).setAdapter(feedbackAreaItemAdapter)
        feedbackAreaAdapter.setOnItemClickListener { adapter, view, position ->
            selectAreaButton = true
            // Stores the display desc, not the key. This text is what postFeedBack receives as the
            // area.
            selectAreaWord = feedbackAreaAdapter.data[position].desc
            viewBinding.tvRvAreaWarn.gone()
            val areaKey = feedbackAreaAdapter.data[position].key
            // Clears the selection flags on the newly clicked area's children, so its
            // clarification grid opens with nothing selected. This matches selectClariButton being
            // reset below.
            for (i in feedbackAreaAdapter.data[position].children){
                i.selectStatus = false
            }
            selectClariButton = false //change select
            feedbackAreaAdapter.setSelectPosition(position)
            // Picks the content hint from the area key. Any key not listed, including Other and
            // IdeasSuggestions, gets the generic tip.
            when (areaKey) {
                "Search" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_search_tip)
                "Products" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_product_tip)
                "Messages" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_message_tip)
                "OnlineOrder" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_online_tip)
                "Suppliers" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_supplier_tip)
                "Account" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_account_tip)
                "ScamFraud" -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_scam_tip)
                else -> viewBinding.etIssueContent.hint = getString(R.string.tv_feedback_other_tip)
            }
            // Decides which optional sections show. isValid checks a section only while it is
            // visible, so this choice decides which fields submit requires.
            when(areaKey){
                "Other","IdeasSuggestions"->{
                    viewBinding.clClarifications.visibility = View.GONE
                    // Cleared because the clarification section is hidden and isValid will no
                    // longer require a pick.
                    selectClariWord = ""
                    viewBinding.clReportScam.visibility = View.GONE
                    if (areaKey == "IdeasSuggestions") {
                        // A desc of the form A/B becomes "Your A or B Feedback". Other uses its
                        // desc unchanged.
                        viewBinding.tvIssueContentTitle.text = "Your "+ feedbackAreaAdapter.data[position].desc.replace("/"," or ") + " Feedback"
                    } else {
                        viewBinding.tvIssueContentTitle.text = feedbackAreaAdapter.data[position].desc + " Feedback"
                    }
                }
                "ScamFraud"->{
                    viewBinding.clClarifications.visibility = View.GONE
                    selectClariWord = ""
                    viewBinding.clReportScam.visibility = View.VISIBLE
                    viewBinding.tvIssueContentTitle.text = feedbackAreaAdapter.data[position].desc.replace("/"," or ") + " Feedback"
                }
                else->{
                    // For every other key the clarification grid is shown and reloaded.
                    // selectClariWord keeps its old value until a new item is clicked, but isValid
                    // blocks submit until then because selectClariButton is false.
                    viewBinding.clClarifications.visibility = View.VISIBLE
                    viewBinding.clReportScam.visibility = View.GONE
                    viewBinding.tvIssueContentTitle.text = feedbackAreaAdapter.data[position].desc + " Feedback"
                    feedbackAreaItemAdapter.setList(feedbackAreaAdapter.data[position].children)
                }
            }
        }

        // Records the picked clarification's desc as the text sent with the feedback and hides its
        // warning.
        feedbackAreaItemAdapter.setOnItemClickListener { adapter, view, position ->
            feedbackAreaItemAdapter.setSelectPosition(position)
            selectClariButton = true
            selectClariWord = feedbackAreaItemAdapter.data[position].desc
            viewBinding.tvRvClariWarn.gone()
        }
    }

    override fun onBindListener() {
        viewBinding.feedbackIvDelEmail.setOnClickListener {
            viewBinding.feedbackEdtEmail.setText("")
        }
        // Toggles the clear icon as the text changes. It also hides the email warning once any
        // non-blank text is typed, without re-checking the format; isValid does that on submit.
        viewBinding.feedbackEdtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?){
                if (s.toString().trim().isNotEmpty()) {
                    viewBinding.feedbackIvDelEmail.visible()
                    if (viewBinding.layoutEmailWarn.visibility == View.VISIBLE) {
                        viewBinding.layoutEmailWarn.visibility = View.GONE
                    }
                } else {
                    viewBinding.feedbackIvDelEmail.gone()
                }
            }
        })
        // Only hides the scam-title warning. Showing it is left to isValid.
        viewBinding.etReportScamTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?){
                if (s.toString().trim().isNotEmpty()) {
                    if (viewBinding.llReportScamWarn.visibility == View.VISIBLE) {
                        viewBinding.llReportScamWarn.gone()
                    }
                }
            }
        })

        viewBinding.etIssueContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?){
                val text = s.toString()
                // For whitespace-only text the counter shows 0. If the whole text is a single
                // blank character, the field is emptied so content cannot start with a space. That
                // setText runs this watcher again with empty text.
                if (text.trim().isEmpty()) {
                    viewBinding.tvIssueContentLength.text = "0"
                    if (text.length == 1) {
                        viewBinding.etIssueContent.setText("")
                    }
                } else {
                    // The counter shows the trimmed length, so "  abc " shows 3.
                    viewBinding.tvIssueContentLength.text = text.trim().length.toString()
                }
                // Compares the untrimmed length. A warning hidden here can still reappear on
                // submit, where isValid checks the trimmed length.
                if (text.isEmpty() || text.length < 20) {
                    viewBinding.layoutIssueContentWarn.visibility = View.VISIBLE
                    viewBinding.tvIssueContentWarn.text = getString(R.string.tv_feedback_warn)
                } else {
                    if (viewBinding.layoutIssueContentWarn.visibility == View.VISIBLE) {
                        viewBinding.layoutIssueContentWarn.visibility = View.GONE
                    }
                }
            }
        })
        // Keep the parent from intercepting touches so the content field can scroll itself
        viewBinding.etIssueContent.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                // Lifting the finger lets the parent intercept touches again. Returning false
                // leaves normal EditText handling in place.
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        })
        // The clear icon shows only while the field has focus and holds non-blank text.
        viewBinding.feedbackEdtEmail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && viewBinding.feedbackEdtEmail.text.trim().isNotEmpty()) {
                viewBinding.feedbackIvDelEmail.visible()
            } else {
                viewBinding.feedbackIvDelEmail.gone()
            }
        }
        viewBinding.submit.setOnClickListener {
            // Ignores rapid repeat taps so one submit cannot post twice.
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            if (isValid()){
                // The loading view is dismissed by either the mDataStatus observer or the
                // mSubmitFeedbackResult observer.
                showLoading()
                // The scam title is read whether or not its section is visible. Content is sent
                // untrimmed while the email is trimmed, and the photo list is the adapter's
                // current paths.
                val issueTitle = viewBinding.etReportScamTitle.text.trim().toString()
                val feedbackContent = viewBinding.etIssueContent.text.toString()
                val email = viewBinding.feedbackEdtEmail.text
                mViewModel.postFeedBack(this.selectAreaWord,this.selectClariWord,issueTitle,feedbackContent,email.trim().toString(),mPhotoAdapter.data)
            }
        }
        viewBinding.tvChoosePhoto.setOnClickListener {
            choosePhoto()
        }
    }
    private fun choosePhoto() {
        CameraPhotoAlbumDialog.show(this)
    }
    override fun initData() {
        // For a logged-in user the email is prefilled with the cursor at its end. The area request
        // that follows fills the area grid through feedbackAreaData.
        val editText = viewBinding.feedbackEdtEmail
        if (LoginContext.isLogin()) {
            editText.setText(UserProfilerManage.getUserEmail())
            editText.isCursorVisible = true
            editText.setSelection(UserProfilerManage.getUserEmail().length)
        }
        mViewModel.getFeedbackArea()
    }
    /**
     * Both words start empty and are passed directly to postFeedBack.
     */
    private var selectAreaWord: String = ""
    private var selectClariWord: String = ""
    private fun initFeedbackPhotoRv() {
        val rv: RecyclerView = viewBinding.rvPhoto
        rv.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Adds an 8dp left gap before every photo except the one at adapter position 0.
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildAdapterPosition(view)

                if (position > 0) {
                    outRect.left = CommonUtils.dip2px(this@FeedbackActivity, 8f)
                }

            }
        })
        mPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            CommonPhotoPreviewActivity.start(this,position,ArrayList(mPhotoAdapter.data))
        }
        // Removes the path by value, then animates removal at pos. When the list becomes empty,
        // the list is hidden and the picker and tip return. When it is non-empty but below
        // mMaxPhotoSize, only the picker returns.
        mPhotoAdapter.setOnItemDeleteClick { pos ->
            val item = mPhotoAdapter.getItem(pos) as String
            mPhotoAdapter.remove(item)
            mPhotoAdapter.notifyItemRemoved(pos)
            val list = mPhotoAdapter.data
            if (list == null || list.isEmpty()) {
                viewBinding.rvPhoto.visibility = View.GONE
                viewBinding.tvChoosePhoto.visibility = View.VISIBLE
                viewBinding.tvChoosePhotoTip.visibility = View.VISIBLE
            } else if (mPhotoAdapter.data.size <mMaxPhotoSize) {
                viewBinding.tvChoosePhoto.visibility = View.VISIBLE
            }
        }
        rv.adapter = mPhotoAdapter
    }

    override fun onBindObserve() {
        // Any status other than DEFAULT ends the loading view. Only SUCCESS closes the screen.
        mViewModel.mDataStatus.observe(this, Observer { result ->
           if (result != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
            if(result === BaseViewModel.DataStatus.SUCCESS){
                finish()
            }
        })
        // Every result dismisses loading. Only true shows the toast and closes the screen, so
        // false or null leave the form as it is for another try.
        mViewModel.mSubmitFeedbackResult.observe(this, Observer { result ->
            dismissLoading()
            if(result == true){
                ToastUtil.show("Submitted successfully!", Toast.LENGTH_LONG)
                finish()
            }
        })
        albumViewModel.mPhotoData.observe(this, Observer { path ->
            val mData = mPhotoAdapter.data
            // A path already in the list is ignored, so picking the same image twice adds it once.
            if (mData.contains(path)) {
                return@Observer
            }
            val file = File(path)
            // The extension check ignores case, so photo.JPG passes while photo.jpeg is rejected
            // with the format warning.
            if (!file.name.endsWith(".jpg",true)&&! file.name.endsWith(".png",true)) {
                viewBinding.tvChoosePhotoWarn.text = getString(R.string.tv_feedback_photo_unlimit_warn)
                viewBinding.tvChoosePhotoWarn.visible()
                return@Observer
            }
            // Rejects files over the 10 M limit as judged by FileHelper, and shows the size
            // warning instead.
            if (!FileHelper.checkFileSizeIsLimit(file.length(), 10.00, "M")) {
                viewBinding.tvChoosePhotoWarn.text = getString(R.string.tv_feedback_photo_warn)
                viewBinding.tvChoosePhotoWarn.visible()
                return@Observer
            }
            mPhotoAdapter.addData(path)
            // Once a photo is present, the picker, tip and any warning are hidden, so the form
            // holds one photo at a time.
            if (mData.size >= 1) {
                viewBinding.tvChoosePhoto.visibility = View.GONE
                viewBinding.tvChoosePhotoTip.gone()
                viewBinding.tvChoosePhotoWarn.gone()
            }
            viewBinding.rvPhoto.visibility = View.VISIBLE
            mPhotoAdapter.notifyDataSetChanged()
        })

        mViewModel.feedbackAreaData.observe(this,  {
            // Each emission replaces the whole area grid.
            feedbackAreaAdapter.setList(it)
        })
    }
    /**
     * This initializer runs before the init block below because Kotlin runs initializers in
     * textual order. The init block must stay after it or mIssueTypes would be null there.
     */
    private val mIssueTypes = mutableListOf<IssueTypeEntity>()
    private val mIssueTypeDatas: List<String>
    private val feedbackAreaAdapter by lazy { FeedbackAreaAdapter() }
    private val feedbackAreaItemAdapter by lazy { FeedbackAreaItemAdapter() }


    /**
     * Fills seven issue types in fixed order. mIssueTypeDatas keeps their names in the same order.
     */
    init {
        mIssueTypes.add(AccountIssueType())
        mIssueTypes.add(SearchProductIssueType())
        mIssueTypes.add(SupplierIssueType())
        mIssueTypes.add(DiscoverIssueType())
        mIssueTypes.add(MessagerIssueType())
        mIssueTypes.add(OrderIssueType())
        mIssueTypes.add(OthersIssueType())

        mIssueTypeDatas = mIssueTypes.map { it.name }.toList()
    }

    /**
     * A network refresh does nothing on this screen.
     */
    override fun onNetworkRefresh() {

    }
    /**
     * Checks every section without stopping at the first failure, so all failing fields show their
     * warnings at once. It returns false if any check fails.
     */
    private fun isValid(): Boolean {
        var result = true
        if (selectAreaButton){
            viewBinding.tvRvAreaWarn.gone()
        }else{
            result = false
            viewBinding.tvRvAreaWarn.visible()
        }
        // Checked only while the clarification section is visible, that is, for areas other than
        // Other, IdeasSuggestions and ScamFraud.
        if (viewBinding.clClarifications.visibility == View.VISIBLE){
            if (selectClariButton){
                viewBinding.tvRvClariWarn.gone()
            }else{
                result = false
                viewBinding.tvRvClariWarn.visible()
            }
        }
        // The scam title must be non-blank only while the scam section is visible.
        if (viewBinding.clReportScam.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(viewBinding.etReportScamTitle.text.trim().toString())) {
                result = false
                viewBinding.llReportScamWarn.visible()
            }else{
                viewBinding.llReportScamWarn.gone()
            }
        }
        val email = viewBinding.feedbackEdtEmail.text.trim().toString()
        val content = viewBinding.etIssueContent.text.trim().toString()

        // The email is required. A blank email and one that fails RegexUtils.isEmail show the same
        // warning.
        if (!TextUtils.isEmpty(email)) {
            if (RegexUtils.isEmail(email)) {
                viewBinding.layoutEmailWarn.visibility = View.GONE
            } else {
                viewBinding.layoutEmailWarn.visibility = View.VISIBLE
                result = false
            }
        } else {
            viewBinding.layoutEmailWarn.visibility = View.VISIBLE
            result = false
        }
        when {
            // Empty content shows the tv_feedback_email_warn text and short content shows
            // tv_feedback_warn. A trimmed length of 19 fails and 20 passes.
            TextUtils.isEmpty(content) -> {
                viewBinding.layoutIssueContentWarn.visibility = View.VISIBLE
                viewBinding.tvIssueContentWarn.text = getString(R.string.tv_feedback_email_warn)
                result = false
            }
            content.length < 20 -> {
                viewBinding.layoutIssueContentWarn.visibility = View.VISIBLE
                viewBinding.tvIssueContentWarn.text = getString(R.string.tv_feedback_warn)
                result = false
            }
            else -> {
                viewBinding.layoutIssueContentWarn.visibility = View.GONE
            }
        }
        return result
    }
}
