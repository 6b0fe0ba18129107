/*
 * Shows a full-screen, swipeable preview of a list of image strings passed in the intent, opening
 * at a chosen index. The companion start method packs the index, the list and an optional
 * description into extras. initData reads them back, fills the banner pager through
 * SimplePicAdapter (which loads each page with Glide) and jumps to the start page. A page callback
 * registered in onBindListener keeps the "n/total" counter and the description text current while
 * the user swipes.
 */
package com.prirerex.android.buyer.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCommonPhotoPreviewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CommonPhotoPreviewActivity : KBaseActivity() {
    private val viewBinding by viewBinding2(ActivityCommonPhotoPreviewBinding::inflate)

    private var photoList: ArrayList<String> = arrayListOf()
    private var desWord = ""
    private var position = 0

    private val mAdapter: SimplePicAdapter by lazy { SimplePicAdapter() }

    companion object {
        const val KEY_INTENT_PHOTO_POSITION = "KEY_INTENT_PHOTO_POSITION"
        const val KEY_INTENT_PHOTOS = "KEY_INTENT_PHOTOS"
        const val KEY_INTENT_DES = "KEY_INTENT_DES"
        /**
         * The index is passed on unchecked, and a null desWord is stored as null; initData later
         * turns a negative index into 0 and a null description into an empty string.
         */
        fun start(context: Context, position: Int, photoList: ArrayList<String>, desWord: String? = null) {
            val bundle = Bundle()
            bundle.putInt(KEY_INTENT_PHOTO_POSITION, position)
            bundle.putStringArrayList(KEY_INTENT_PHOTOS, photoList)
            bundle.putString(KEY_INTENT_DES, desWord)

            val intent = Intent(context, CommonPhotoPreviewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    class SimplePicAdapter : BaseBannerAdapter<String>() {
        /**
         * Glide shows ic_error both while the image loads and when loading fails, and dontAnimate
         * removes the fade between them.
         */
        override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
            val imageView = holder.findViewById<ImageView>(R.id.picPhotoView)
            Glide.with(imageView.context)
                .load(data)
                .dontAnimate()
                .placeholder(R.mipmap.ic_error)
                .error(R.mipmap.ic_error)
                .into(imageView)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_big_pic
        }
    }

    override fun setupView() {

    }

    override fun onBindObserve() {
    }

    override fun initData() {
        photoList = intent.getStringArrayListExtra(KEY_INTENT_PHOTOS) ?: arrayListOf()
        desWord = intent.getStringExtra(KEY_INTENT_DES).orEmpty()
        position = intent.getIntExtra(KEY_INTENT_PHOTO_POSITION, 0)
        // A negative index is raised to 0, so -1 makes the counter read "1/n"; an index past the
        // end is not lowered.
        val currentPosition = maxOf(position, 0)
        // With an empty list the pager gets no adapter or data and the counter keeps its layout
        // text, but setCurrentItem below still runs.
        photoList.takeIf { it.isNotEmpty() }?.run {
            viewBinding.picTvCount.text = "${currentPosition + 1}/${photoList.size}"
            viewBinding.picVp.apply {
                setIndicatorVisibility(View.GONE)
                setAdapter(mAdapter)
                create(photoList)
            }
        }
        viewBinding.picVp.setCurrentItem(currentPosition, false)
    }

    override fun onBindListener() {
        viewBinding.picIvClose.setOnClickListener { finish() }
        viewBinding.picVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This callback runs on every scroll step, so the counter is rewritten many times per
            // swipe. The description is made visible only from here, and only when it is not
            // empty.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                viewBinding.picTvCount.text = "${position + 1}/${photoList.size}"
                if (desWord.isNotNullEmpty()) {
                    viewBinding.tvDes.visibility = View.VISIBLE
                    viewBinding.tvDes.text = desWord
                }
            }
        })
    }

    override fun onNetworkRefresh() {
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }
}
