/*
 * Lets the user pick a file from a Recents page and a Browse page, then confirm sending it to a
 * named receiver. Two text tabs and a ViewPager are kept in step through setSelectTab, driven by
 * tab clicks and page swipes. Boolean events on "bus_to_child_folder" decide whether the title
 * icon closes the screen or moves the Browse page up one folder. A FileEntity posted on
 * "bus_select_file" turns Submit active, and its dialog's Send posts the file on
 * "bus_select_file_send" and finishes. The receiver name arrives as the "receiveName" extra set by
 * start.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySelectFileBinding
import com.prirerex.android.kotlin.buyer.model.FileEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.SelectedFileViewPageAdapter
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

class SelectFileActivity : BaseActivity<BaseViewModel, ActivitySelectFileBinding>() {

    /**
     * Built lazily from supportFragmentManager; its mCurrentFragment is how the back icon, the
     * back key and onResume reach the page on screen.
     */
    private val mSelectedFileViewPageAdapter: SelectedFileViewPageAdapter by lazy {
        SelectedFileViewPageAdapter(supportFragmentManager)
    }
    /**
     * Kept so the dialog's Send and Cancel handlers can dismiss it; cleared in onDestroy.
     */
    private var mCommonDialogFragment: CommonDialogFragment? = null
    /**
     * Assigned in setupView; setSelectTab checks isInitialized, so calls made before then do
     * nothing.
     */
    private lateinit var mTvTabs: List<TextView>
    /**
     * Lets onResume skip the reload on the first resume that follows creation.
     */
    private var isFirstLoad = true

    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        StatusBarUtil.setColor(this, resources.getColor(com.example.gsdb.R.color.color_F6F6F6))
        setCommonTitleBackground(com.example.gsdb.R.color.color_F6F6F6)
        // Submit starts greyed out with no click action; only a FileEntity on "bus_select_file"
        // gives it one.
        setCommonRightTextView(
            R.string.str_submit,
            R.drawable.bg_btn_dddddd,
            DisplayUtil.dpToPx(73f),
            DisplayUtil.dpToPx(28f),
            com.example.gsdb.R.color.color_999999)
        setCommonIvBack(R.mipmap.icon_close) { finish() }
        mViewBinding.selectFileViewPage.adapter = mSelectedFileViewPageAdapter
        mTvTabs = listOf(mViewBinding.selectFileTvLeft.tabLayoutTvItem, mViewBinding.selectFileTvRight.tabLayoutTvItem)
        mViewBinding.selectFileTvLeft.tabLayoutTvItem.text = "Recents"
        mViewBinding.selectFileTvRight.tabLayoutTvItem.text = "Browse"
        mViewBinding.selectFileTvLeft.tabLayoutTvItem.setBackgroundResource(R.drawable.sel_tv_select_file_tab_layout_item_bg_left)
        mViewBinding.selectFileTvRight.tabLayoutTvItem.setBackgroundResource(R.drawable.sel_tv_select_file_tab_layout_item_bg_right)
        // Index 0 is Recents in both mTvTabs and the ViewPager, index 1 is Browse.
        setSelectTab(0)
    }

    override fun initData() {}

    override fun onBindListener() {
        // Posting false restores the close icon, since Recents has no folder depth to step back
        // through.
        mViewBinding.selectFileTvLeft.tabLayoutTvItem.setOnClickListener {
            InputMethodUtil.hideKeyboard(mViewBinding.selectFileEt, this)
            LiveEventBus.get<Any>("bus_to_child_folder").post(false)
            setSelectTab(0)
        }
        // No event is posted here; setSelectTab moves the pager to page 1, and the resulting
        // onPageSelected posts the icon state.
        mViewBinding.selectFileTvRight.tabLayoutTvItem.setOnClickListener {
            InputMethodUtil.hideKeyboard(mViewBinding.selectFileEt, this)
            setSelectTab(1)
        }
        mViewBinding.selectFileViewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The title icon follows the page shown: Browse's folder depth, or close on Recents.
                val browseFragment = supportFragmentManager.fragments.filterIsInstance<SelectFileBrowseFragment>().firstOrNull()
                // Example: swiping to Browse while inside a subfolder (isHasToBack true) posts
                // true and shows the back arrow; reaching page 0 always posts false.
                LiveEventBus.get<Any>("bus_to_child_folder").post(position == 1 && browseFragment?.isHasToBack() == true)
                // Keeps the tab highlight in step with swipes; setCurrentItem on the page already
                // shown does not fire this callback again.
                setSelectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onBindObserve() {
        // Payloads that are null or not Boolean are ignored.
        LiveEventBus.get<Any>("bus_to_child_folder").observe(this, {
            if (it != null && it is Boolean) {
                val isChild = it
                if (isChild) { // 子文件夹切换界面时
                    // The back arrow only acts when the current page is SelectFileBrowseFragment,
                    // moving it up one folder instead of closing.
                    setCommonIvBack(R.mipmap.ic_back) {
                        val currentFragment = mSelectedFileViewPageAdapter.mCurrentFragment
                        if (currentFragment is SelectFileBrowseFragment) {
                            currentFragment.onBackToParent()
                        }
                    }
                } else { // 父级文件夹切换界面时
                    setCommonIvBack(R.mipmap.icon_close) { finish() }
                }
            }
        })
        // A FileEntity enables Submit bound to that file; any other non-null value resets it to
        // greyed with no action; null changes nothing.
        LiveEventBus.get<Any>("bus_select_file").observe(this, {
            if (it != null) {
                if (it is FileEntity) {
                    setCommonRightTextView(
                        R.string.str_submit,
                        R.drawable.bg_btn_e72528,
                        DisplayUtil.dpToPx(73f),
                        DisplayUtil.dpToPx(28f),
                        R.color.white
                    ) { _ -> showSubmitDialog(it) }
                } else {
                    setCommonRightTextView(
                        R.string.str_submit,
                        R.drawable.bg_btn_dddddd,
                        DisplayUtil.dpToPx(73f),
                        DisplayUtil.dpToPx(28f),
                        com.example.gsdb.R.color.color_999999
                    )
                }
            }
        })
    }

    /**
     * Every tab is cleared before one is set, so exactly one is highlighted; currentPosition must
     * be 0 or 1, the size of mTvTabs.
     */
    private fun setSelectTab(currentPosition: Int) {
        if (this::mTvTabs.isInitialized) {
            mTvTabs.apply {
                for (view in this) {
                    view.isSelected = false
                }
                this[currentPosition].isSelected = true
            }
            // The second argument makes the pager scroll smoothly to the page.
            mViewBinding.selectFileViewPage.setCurrentItem(currentPosition, true)
        }
    }

    /**
     * Dialog width is the screen width minus 32dp; its views are filled once its layout is
     * created.
     */
    private fun showSubmitDialog(mFileEntity: FileEntity) {
        mCommonDialogFragment = CommonDialogFragment.newInstance().apply {
            layoutParams((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32f)), ViewGroup.LayoutParams.WRAP_CONTENT)
            location(CommonDialogFragment.CENTER)
            layoutRes(R.layout.view_select_file_submit_dialog)
            setOnViewCreatedListener {
                val mFile = mFileEntity
                // receiveName is the extra written by start.
                it.findViewById<TextView>(R.id.selectFileDialogTvName).apply { text = intent.getStringExtra("receiveName") }
                it.findViewById<ImageView>(R.id.selectFileDialogIvFileLogo).apply {
                    if (mFile.fileType != null) {
                        // IMG files show a thumbnail loaded from their path; other types use
                        // iconStyle when it is above zero, otherwise the default icon.
                        if (mFile.fileType?.title.equals("IMG", true)) { // IMG类型直接显示文件缩略图
                            ImageLoader.get().display(this, Uri.fromFile(File(mFile.path)))
                        } else {
                            // Example: iconStyle of 0 or null both give ic_file_def.
                            setImageResource(if ((mFile.fileType?.iconStyle ?: 0) > 0) mFile.fileType?.iconStyle ?: R.mipmap.ic_file_def else R.mipmap.ic_file_def)
                        }
                    } else {
                        setImageResource(R.mipmap.ic_file_def)
                    }
                }
                // The image avatar is hidden and a text avatar, derived from the receiver name by
                // StringUtil.getStringName, is shown in its place.
                it.findViewById<ImageView>(R.id.selectFileDialogIvAvatar).apply { visibility = View.INVISIBLE }
                it.findViewById<TextView>(R.id.selectFileDialogTvAvatar).apply {
                    visibility = View.VISIBLE
                    text = StringUtil.getStringName(intent.getStringExtra("receiveName"))
                }
                it.findViewById<TextView>(R.id.selectFileDialogTvFileName).apply { text = mFile.name }
                it.findViewById<TextView>(R.id.selectFileDialogTvFileFormat).apply {
                    // Example: name "report.pdf" with format "pdf" shows an empty label; if name
                    // or format is null the format is shown as is.
                    val endsWith = (mFile.format != null && mFile.name != null && mFile.name!!.endsWith(mFile.format!!))
                    text = if (endsWith) "" else mFile.format
                }
                it.findViewById<TextView>(R.id.selectFileDialogTvFileSize).apply { text = mFile.size }
                it.findViewById<TextView>(R.id.selectFileDialogTvSend).apply {
                    // isFastDoubleClick filters rapid repeat taps; Send then dismisses, sets the
                    // file's modification time to now, posts the file and closes the activity.
                    setOnClickListener { if (!KtBaseAppUtil.isFastDoubleClick()) {
                        mCommonDialogFragment?.dismiss()
                        File(mFile.path).setLastModified(System.currentTimeMillis())
                        LiveEventBus.get<Any>("bus_select_file_send").post(mFile)
                        finish()
                    } }
                }
                it.findViewById<TextView>(R.id.selectFileDialogTvCancel).apply {
                    setOnClickListener { if (!KtBaseAppUtil.isFastDoubleClick()) {
                        mCommonDialogFragment?.dismiss()
                    } }
                }
            }
        }
        // Shown with an empty tag on the activity's fragment manager.
        mCommonDialogFragment?.show(supportFragmentManager, "")
    }

    /**
     * The hardware back key follows the title icon: up one folder while Browse can go back,
     * otherwise finish; returning true stops the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 物理返回按键
            val currentFragment = mSelectedFileViewPageAdapter.mCurrentFragment
            if (currentFragment is SelectFileBrowseFragment && currentFragment.isHasToBack()) {
                currentFragment.onBackToParent()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The listener's lambdas capture this activity, so it is removed before the reference is
        // dropped.
        mCommonDialogFragment?.setOnViewCreatedListener(null)
        mCommonDialogFragment = null
        super.onDestroy()
    }

    /**
     * On every resume after the first, the page on screen reloads its data through initData.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            val currentFragment = mSelectedFileViewPageAdapter.mCurrentFragment
            currentFragment?.initData()
        }
        isFirstLoad = false
    }

    companion object {
        /**
         * JvmStatic lets Java code call SelectFileActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(mActivity: Activity, receiveName: String) {
            val mBundle = Bundle()
                .apply {
                    putString("receiveName", receiveName)
                }
            val intent = Intent(mActivity, SelectFileActivity::class.java)
            intent.putExtras(mBundle)
            mActivity.startActivity(intent)
        }
    }

}
