/*
 * Shows a product's media (an optional video plus pictures) in a horizontal paging list, with a
 * position counter and two toggle buttons. The activity-scoped view model feeds it two streams:
 * the media list, which fills the adapter and sets isHasVideo, and an EU-responsible value that
 * can cover the pager with a mask. Paging callbacks from VideoLayoutManager pause or resume a
 * video holder. Scroll state and the video button post to the "BUS_PLAY_VIDEO_UI" event, which
 * this fragment also observes to show or hide the button bar. Tapping an item opens
 * PreviewBigPictureFragment on top of the activity content with only the picture URLs.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailPhotoBinding
import com.prirerex.android.buyer.entity.ProductDetailEntity
import com.prirerex.android.buyer.ui.main.OnVideoViewPagerListener
import com.prirerex.android.buyer.ui.main.VideoLayoutManager
import com.prirerex.android.kotlin.buyer.ui.photo.PreviewBigPictureFragment
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailImageAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class ProductDetailPhotoFragment : KBaseFragment(R.layout.view_product_detail_photo) {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; it is
     * null if first read while the fragment has no activity.
     */
    private val mViewModel by lazy { activity?.let { ViewModelProviders.of(it).get(ProductDetailViewModel::class.java) } }

    private val mBinding by viewBinding2(ViewProductDetailPhotoBinding::bind)

    /**
     * Lazy because it needs requireContext(), so it must first be touched only after the fragment
     * is attached.
     */
    private val videoLayoutManager by lazy {
        VideoLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    private val mAdapter by lazy { ProductDetailImageAdapter() }

    /**
     * Set by the media-list observer and read by showPictureCount; when true the counter excludes
     * the leading video from its total.
     */
    private var isHasVideo = false

    override fun setupView() {
        // The whole block stays hidden until the media list arrives and the observer makes the
        // root visible.
        mBinding.root.gone()
        with(mBinding.productDetailRvVideoOrPic) {
            layoutManager = videoLayoutManager
            setTriggerOffset(0.01f)
            setFlingFactor(0.15f)
            setHasFixedSize(true)
            adapter = mAdapter
            addOnScrollListener(object:RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val dataList = mAdapter.data
                    if (dataList.isNotEmpty()) {
                        // A value of -1 means the layout manager has no settled page, so the
                        // counter and buttons are left unchanged.
                        val position = this@with.actualCurrentPosition
                        if (position == -1) return
                        showPictureCount(dataList, position)
                        //控制切换图片和视频ui显示状态
                        if (dataList[position].type == ProductDetailEntity.PicType.Video) {
                            // The drawable pair is swapped so whichever button matches the current
                            // page type gets the "play video" background.
                            mBinding.productDetailTvVideoOrVideo.background = ContextCompat.getDrawable(context, R.drawable.bg_product_play_video)
                            mBinding.productDetailTvVideoOrPicCount.background = ContextCompat.getDrawable(context, R.drawable.bg_product_pic_count)
                        } else {
                            mBinding.productDetailTvVideoOrVideo.background = ContextCompat.getDrawable(context, R.drawable.bg_product_pic_count)
                            mBinding.productDetailTvVideoOrPicCount.background = ContextCompat.getDrawable(context, R.drawable.bg_product_play_video)
                        }
                        //控制产品详情tab显示状态
                        if (position == 0) LiveEventBus.get<Boolean>("BUS_PLAY_VIDEO_UI").post(false)
                        else LiveEventBus.get<Boolean>("BUS_PLAY_VIDEO_UI").post(true)
                    }
                }
            })
        }

        // Jumps back to the video at index 0 and updates the counter and highlight by hand,
        // because scrollToPosition may not trigger the scroll-state callback above.
        mBinding.productDetailTvVideoOrVideo.setOnClickListener {
            LiveEventBus.get<Boolean>("BUS_PLAY_VIDEO_UI").post(false)
            mBinding.productDetailRvVideoOrPic.scrollToPosition(0)
            showPictureCount(mAdapter.data, 0)
            mBinding.productDetailTvVideoOrVideo.background = ContextCompat.getDrawable(GSApplication.getContext(), R.drawable.bg_product_play_video)
            mBinding.productDetailTvVideoOrPicCount.background = ContextCompat.getDrawable(GSApplication.getContext(), R.drawable.bg_product_pic_count)
        }
    }

    /**
     * Setting any click listener makes the mask clickable, so taps on it are consumed instead of
     * reaching the pager underneath.
     */
    override fun initData() {
        // 遮罩层拦截点击
        mBinding.ivPhotoMask.setOnClickListener(SingleClickListener {

        })
    }

    override fun onBindListener() {
        videoLayoutManager.setOnVideoViewPagerListener(object : OnVideoViewPagerListener {
            override fun onInitComplete() {
            }

            // Leaving a page pauses its video, and landing on a page resumes it; both go through
            // the same helper with a flag.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                Log.d("videoLayoutManager", "onPageRelease position位置=$position,isNext=$isNext")
                onPageScrollReleaseOrSelected(true, position)
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                Log.d("videoLayoutManager", "onPageSelected position位置=$position,isBottom=$isBottom")
                onPageScrollReleaseOrSelected(false, position)
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val dataList = mAdapter.data
            if (dataList.isEmpty()) return@setOnItemClickListener
            var picList = ArrayList<String>()
            // This local shadows the field and is recomputed from itemType: entries whose itemType
            // is 1 are pictures, and any other entry counts as a video.
            var isHasVideo = false
            dataList.forEach {
                if (it.itemType == 1) picList.add(it.url)
                else isHasVideo = true
            }
            showPreviewDialog(isHasVideo, position, picList)
        }
    }

    /**
     * true pauses and false resumes. Out-of-range positions and non-video items are ignored. The
     * holder is null when that page is not laid out, and the safe cast then skips the call.
     */
    private fun onPageScrollReleaseOrSelected(isReleaseOrSelected: Boolean, position: Int) {
        if (position >= mAdapter.data.size) return
        val item = mAdapter.getItem(position)
        if ((item as ProductDetailEntity.PicEntity).type != ProductDetailEntity.PicType.Video) return
        val holder = mBinding.productDetailRvVideoOrPic.findViewHolderForAdapterPosition(position)
        (holder as? ProductDetailImageAdapter.VideoViewHolderWrap)?.apply {
            if (isReleaseOrSelected) {
                pauseVideoByScroll()
            } else {
                resumeVideoByScroll()
            }
        }
    }

    override fun onBindObserve() {
        // Receives the posts made in setupView: false (page 0 or the video button) hides the
        // button bar, true shows it.
        LiveEventBus.get<Boolean>("BUS_PLAY_VIDEO_UI").observe(this) { isVisible ->
            (mBinding.llBtnVideoAndImage).visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        //添加切换图片和视频按钮
        mViewModel?.mProductImageList?.observe(
            this@ProductDetailPhotoFragment,
            Observer { videoOrPicList ->
                // The field is cleared first, so a later list without a video turns it off.
                isHasVideo = false
                // The field must be set before showPictureCount below, because that method reads
                // it to choose the counter format.
                videoOrPicList.forEach {
                    if (it.type == ProductDetailEntity.PicType.Video)
                        isHasVideo = true
                }
                if (isHasVideo) {
                    mBinding.productDetailTvVideoOrVideo.visible()
                    mBinding.productDetailTvVideoOrVideo.background = ContextCompat.getDrawable(GSApplication.getContext(), R.drawable.bg_product_play_video)
                    mBinding.productDetailTvVideoOrPicCount.background = ContextCompat.getDrawable(GSApplication.getContext(), R.drawable.bg_product_pic_count)
                } else {
                    mBinding.productDetailTvVideoOrVideo.gone()
                    mBinding.productDetailTvVideoOrVideo.background = ContextCompat.getDrawable(GSApplication.getContext(), R.drawable.bg_product_pic_count)
                    mBinding.productDetailTvVideoOrPicCount.background = ContextCompat.getDrawable(GSApplication.getContext(), R.drawable.bg_product_play_video)
                }
                mBinding.root.visible()
                // The adapter gets its own mutable copy of the list, and the view returns to the
                // first item each time a new list arrives.
                mAdapter.setNewInstance(videoOrPicList.toMutableList())
                mAdapter.notifyDataSetChanged()
                mBinding.productDetailRvVideoOrPic.scrollToPosition(0)

                showPictureCount(videoOrPicList.toMutableList(), 0)

                // Reapplies the mask from the EU value already held, since that value may have
                // arrived before this list; the observer below only reacts to later changes.
                runDataObserve()
            })

        // 控制【欧盟责任人】显示
        mViewModel?.productEuResponsible?.observe(this@ProductDetailPhotoFragment, Observer {
            // The mask shows only when the product is EU-registered but has no responsible
            // persons; a null value or a false flag leaves the mask as it was.
            if (it?.euRegisteredFlag == true) {
                if (it.respPersonList.isNullOrEmpty()) {
                    mBinding.ivPhotoMask.visible()
                    mBinding.tvMaskTip.visible()
                    // 暂停首位视频
                    try {
                        val holder = mBinding.productDetailRvVideoOrPic.findViewHolderForAdapterPosition(0)
                        (holder as? ProductDetailImageAdapter.VideoViewHolderWrap)?.apply {
                            pauseVideoByScroll()
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    mBinding.ivPhotoMask.gone()
                    mBinding.tvMaskTip.gone()
                }
            }
        })
    }

    /**
     * Same mask rule as the EU observer in onBindObserve, but read from the current LiveData value
     * instead of a change event.
     */
    private fun runDataObserve() {
        val isNotEmpty = mViewModel?.productEuResponsible?.value.isNotNull()
        if (isNotEmpty) {
            if (mViewModel?.productEuResponsible?.value?.euRegisteredFlag == true) {
                if (mViewModel?.productEuResponsible?.value?.respPersonList.isNullOrEmpty()) {
                    mBinding.ivPhotoMask.visible()
                    mBinding.tvMaskTip.visible()
                    // 暂停首位视频
                    try {
                        val holder =
                            mBinding.productDetailRvVideoOrPic.findViewHolderForAdapterPosition(0)
                        (holder as? ProductDetailImageAdapter.VideoViewHolderWrap)?.apply {
                            pauseVideoByScroll()
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    mBinding.ivPhotoMask.gone()
                    mBinding.tvMaskTip.gone()
                }
            }
        }
    }

    override fun onNetworkRefresh() {

    }

    /**
     * picList holds only picture URLs, so with a video the tapped adapter position is shifted down
     * by one. For example, with a video plus 3 pictures (size 4), tapping position 3 gives
     * photoPosition 2, the third picture, and tapping the video (0) clamps to 0.
     */
    private fun showPreviewDialog(
        isHasVideo: Boolean,
        position: Int,
        picList: ArrayList<String>
    ) {
        activity?.let {
            val posi = if (isHasVideo) {
                (position - 1).coerceAtLeast(0) % mAdapter.data.size
            } else {
                position % mAdapter.data.size
            }
            val fraContent = Bundle().apply {
                putInt("photoPosition", posi)
                putStringArrayList(
                    "picList",
                    picList
                )
            }
            // The preview is created through FragmentFactory with its no-argument constructor and
            // added over android.R.id.content on the back stack, so Back removes it.
            // commitAllowingStateLoss lets the commit go through even after the activity state is
            // saved.
            val dialog = FragmentFactory.loadFragmentClass(it.classLoader, PreviewBigPictureFragment::class.java.name)
                .getConstructor().newInstance()
            // The bundle's class loader is set to the dialog's own loader before the arguments are
            // attached.
            fraContent.classLoader = dialog.javaClass.classLoader
            dialog.arguments = fraContent
            it.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, dialog, it.javaClass.name)
                .addToBackStack(it.javaClass.name)
                .commitAllowingStateLoss()
        }
    }

    /**
     * With a video, the total leaves out the video. For example, with a video plus 3 pictures
     * (size 4), page 0 reads 1/3, page 2 reads 2/3 and page 3 reads 3/3. Without a video, 3
     * pictures give 1/3 to 3/3.
     */
    private fun showPictureCount(dataList: MutableList<ProductDetailEntity.PicEntity>, position: Int) {
        if (isHasVideo){
            if (position == 0) {
                mBinding.productDetailTvVideoOrPicCount.text = "${position + 1}/${dataList.size - 1}"
            }else{
                mBinding.productDetailTvVideoOrPicCount.text = "${position}/${dataList.size - 1}"
            }
        } else {
            mBinding.productDetailTvVideoOrPicCount.text = "${position + 1}/${dataList.size}"
        }
    }

}
