/*
 * Lets the user write an appeal description, attach images and PDF files, and then go on to the
 * identity verification screen. The email passed to start is shown here and forwarded unchanged.
 * Attachments live in the view model's photoList and fileList. The two list adapters wrap those
 * lists directly and only redraw when mPhotoListData or mFileListData emit. Picker and chooser
 * results come back through onActivityResult, keyed by the two request codes. The Next button
 * bundles the trimmed text with allFileList.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRequestAppealBinding
import com.prirerex.android.buyer.viewmodels.SendInquiryViewModel
import com.prirerex.android.kotlin.buyer.tcagent.event.TmxInfoTCAgent
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.prirerex.android.uilib.filechooser.FileChooserActivity
import com.prirerex.android.uilib.filechooser.utils.FileUtils
import com.prirerex.android.uilib.imagepicker.GlideLoader
import com.prirerex.android.uilib.imagepicker.ImagePicker
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

class RequestAppealActivity : BaseActivity<SendInquiryViewModel, ActivityRequestAppealBinding>() {

    /**
     * The two codes must stay distinct, because onActivityResult uses them alone to tell an
     * image-picker result from a file-chooser result.
     */
    val REQUEST_SELECT_IMAGES_CODE = 11
    val REQUEST_CHOOSE_ATTACHMENT = 22

    companion object {
        @JvmStatic
        fun start(context: Context, email: String?) {
            val bundle = Bundle()
            bundle.putString("email", email)
            val intent = Intent(context, RequestAppealActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun setupView() {
        setCommonTitle(R.string.request_appeal_title)
        mViewBinding.tvRequestAppealEmail.text = intent.getStringExtra("email")
        // The description field takes focus and the keyboard opens as soon as the screen appears.
        mViewBinding.etRequestAppealContent.requestFocus()
        InputMethodUtil.showKeyboard(
            this,
            mViewBinding.etRequestAppealContent
        )
    }

    override fun onNetworkRefresh() {

    }

    override fun initData() {
        // These limits go on the view model before the adapters are built. 1024*1024*10 is
        // 10,485,760 bytes, and the image limit of 3 matches setMaxCount(3) in selectFile.
        mViewModel.MAX_SELECT_COUNT  =3
        mViewModel.MAX_ATTACHMENTS_SIZE = 1024*1024*10
        mViewModel.isToastTip = true
        mViewModel.onlyShowPdf = true

        // This adapter is backed by the view model's own photoList, not a copy, so only a
        // notifyDataSetChanged is needed to show changes.
        imageAdapter = object : BaseCommonAdapter<String>(
            applicationContext, mViewModel.photoList,
            R.layout.item_attachment_pic
        ) {
            override fun convert(holder: ViewHolder, entity: String, position: Int) {
                // The grid fits five cells per row: the screen width minus 16dp padding on each
                // side and four 10dp gaps, divided by 5. On a 1080px screen at 3x density this is
                // (1080 - 96 - 120) / 5 = 172.8, which is truncated to 172px.
                var width =
                    (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16f) * 2 - DisplayUtil.dpToPx(
                        10f
                    ) * 4) / 5f

                val layoutParams =
                    holder.getView<View>(R.id.imageFl).layoutParams as AbsListView.LayoutParams
                layoutParams.width = width.toInt()
                // The height copies the width, so every thumbnail cell is square.
                layoutParams.height = layoutParams.width

                holder.getView<View>(R.id.imageFl).layoutParams = layoutParams

                val ivPic = holder.getView<RoundedImageView>(R.id.imageIvPic)
                ImageLoader.get().display(ivPic, entity)

                // The delete uses the position captured when this row was bound.
                holder.getView<ImageView>(R.id.imageIvDel).setOnClickListener {
                    mViewModel.delImage(position)
                }

            }
        }
        mViewBinding.inquiryGvImage.adapter = imageAdapter
        fileAdapter = object : BaseCommonAdapter<String>(
            applicationContext, mViewModel.fileList,
            R.layout.item_attachment_file
        ) {
            override fun convert(holder: ViewHolder, entity: String, position: Int) {
                val tvName = holder.getView<TextView>(R.id.fileTvName)

                // Entries are file paths, and only the last path segment is shown as the name.
                val file = File(getItem(position))
                tvName.text = file.name
                holder.getView<ImageView>(R.id.fileIvDel).setOnClickListener {
                    mViewModel.delFile(position)
                }
            }
        }
        mViewBinding.inquiryLvFile.adapter = fileAdapter
    }

    override fun onBindListener() {
        mViewBinding.etRequestAppealContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the trimmed length, so "  ab " counts as 2. The warning is visible
            // only while the trimmed text is empty.
            override fun afterTextChanged(s: Editable) {
                mViewBinding.tvRequestAppealNum.text = s.toString().trim().length.toString()
                mViewBinding.tvRequestAppealWarn.visibility(TextUtils.isEmpty(s.toString().trim()))
            }
        })
        // An empty trimmed description shows the warning and logs an error event. In that case
        // nothing opens; only non-blank text leads to toNextAc.
        mViewBinding.tvRequestAppealNext.setOnClickListener { view->
            if (TextUtils.isEmpty(mViewBinding.etRequestAppealContent.text.toString().trim())){
                mViewBinding.tvRequestAppealWarn.visibility(true)
                TmxInfoTCAgent.onEvent("TMX_issue filed err")
            }else{
                toNextAc()
            }
        }

        mViewBinding.tvRequestAppealAttachment.setOnClickListener { view->
            selectFile()
        }

    }

    var imageAdapter: BaseAdapter? = null
    var fileAdapter: BaseAdapter? = null

    private fun selectFile() {
        // The keyboard is hidden first so the bottom dialog is not covered. The dialog offers
        // photos, a file, or cancel, and each choice dismisses it.
        InputMethodUtil.hideKeyboard(this)
        val fragment = CommonDialogFragment.newInstance()
        fragment.layoutRes(R.layout.fragment_dialog_select_file)
            .isCancelOutside(false)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(
                0, com.tencent.qcloud.tim.uikit.R.style.BaseDialogAnim
            )
        fragment.show(supportFragmentManager, "delDialog")

        fragment.setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
            override fun onViewCreated(view: View) {
                val llPhoto: LinearLayout = view.findViewById(R.id.dialogLlPhoto)
                val tvFile: TextView = view.findViewById(R.id.dialogTvFile)
                val tvCancel: TextView = view.findViewById(R.id.dialogTvCancel)
                llPhoto.setOnClickListener {
                    // The picker's shared selection is cleared and then preloaded with the current
                    // photoList. Because of this, the returned list holds the full new selection
                    // rather than only the new additions.
                    SelectionManager.getInstance().removeAll()
                    ImagePicker.getInstance()
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(3) // 最大图片数量
                        .setSingleType(true)
                        .setImagePaths(mViewModel.photoList)
                        .setImageLoader(GlideLoader())
                        .start(this@RequestAppealActivity, REQUEST_SELECT_IMAGES_CODE)
                    fragment.dismissAllowingStateLoss()
                }
                tvFile.setOnClickListener {
                    val intent = Intent(this@RequestAppealActivity, FileChooserActivity::class.java)
                    // The chooser receives a tip string under "tmxDataTip" and returns its pick to
                    // onActivityResult under REQUEST_CHOOSE_ATTACHMENT.
                    intent.putExtra("tmxDataTip", getString(com.tencent.qcloud.tim.uikit.R.string.file_chooser_tips_3_10))
                    startActivityForResult(intent, REQUEST_CHOOSE_ATTACHMENT)
                    fragment.dismissAllowingStateLoss()
                }

                tvCancel.setOnClickListener { fragment.dismissAllowingStateLoss() }
            }
        })

    }

    /**
     * The next screen gets the original email, the trimmed description and the view model's
     * allFileList. This activity is not finished, so back navigation returns here with the text
     * and attachments intact.
     */
    private fun toNextAc() {
        val allFileList = mViewModel.allFileList
        val bundle = Bundle()
        bundle.putString("email", intent.getStringExtra("email"))
        bundle.putString("issueDesc", mViewBinding.etRequestAppealContent.text.toString().trim())
        bundle.putStringArrayList("filelistPath", allFileList)
        TmxInfoTCAgent.onEvent("TMX_issue button")
        val intent = Intent(this, VerifyIdentifyActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

    }

    override fun onBindObserve() {
        // Both observers only tell their adapters to redraw. The rows are read from the same lists
        // the adapters were built on.
        mViewModel.mPhotoListData.observe(this, object : Observer<java.util.ArrayList<String>> {
            override fun onChanged(list: java.util.ArrayList<String>?) {
                imageAdapter?.notifyDataSetChanged()
            }
        })

        mViewModel.mFileListData.observe(this, object : Observer<java.util.ArrayList<String>> {
            override fun onChanged(list: java.util.ArrayList<String>?) {
                fileAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, a null intent or a missing "selectItems" list leaves the images
        // unchanged. Otherwise the old list is cleared and replaced, because the picker returned
        // the whole selection.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return
                val imageList = data.getStringArrayListExtra("selectItems")
                if (imageList == null) return
                mViewModel.cleanImage()
                mViewModel.addImage(imageList)
                TmxInfoTCAgent.onEvent("TMX_attach")
            }
        }
        if (requestCode == REQUEST_CHOOSE_ATTACHMENT) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return
                val uri: Uri? = data.data
                try {
                    var path = FileUtils.getPath(this, uri)
                    if (TextUtils.isEmpty(path)) {
                        // A null uri throws so that control jumps to the catch, which adds nothing
                        // and logs no event.
                        if (uri == null) throw NullPointerException()
                        if (uri.authority != "com.prirerex.android.buyer.documents") {
                            // Rewrite a local storage document uri to the app's own documents provider
                            val documentsUri = Uri.parse("content://com.prirerex.android.buyer.documents"+
                                    uri.toString().split(Regex("localstorage.documents"))[1])
                            path = FileUtils.getPath(this, documentsUri)
                        }
                    }
                    // The attach event is logged only after addFile returns without throwing.
                    mViewModel.addFile(path)
                    TmxInfoTCAgent.onEvent("TMX_attach")
                } catch (e: Exception) {
                }
            }
        }
    }

}
