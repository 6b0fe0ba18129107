/*
 * Full-screen horizontal browser for product photos with an "n/total" counter. newInstance stores
 * the URL list and start index in the arguments, and onAttach reads them back before setupView and
 * initData run. setupView wires the pager, its adapter, the close handlers and a counter that
 * refreshes when the scroll state changes. initData loads the list, shows the starting count and
 * scrolls to the start index on a later main-thread pass. Closing by the close icon, the
 * background or a photo tap calls the activity's onBackPressed and then this fragment's onDestroy.
 */
package com.prirerex.android.buyer.ui.product.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.RxLifecycleUtils
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductPhotoBinding
import com.prirerex.android.buyer.ui.product.adapter.ProductBigPhotosAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @desp：商品大图浏览
 */
open class ProductPhotosFragment : KBaseFragment(R.layout.fragment_product_photo),
    View.OnClickListener {

    private val mDataBinding by viewBinding2(FragmentProductPhotoBinding::bind)

    companion object {
        fun newInstance(picList: ArrayList<String>?, currentPosition: Int) =
            ProductPhotosFragment().apply {
                arguments = Bundle().apply {
                    putInt("photoPosition", currentPosition)
                    putStringArrayList("picList", picList)
                }
            }
    }

    /**
     * These fields are protected so subclasses of this open class can reach the adapter, list and
     * start index.
     */
    protected var productBigPhotosAdapter: ProductBigPhotosAdapter? = null
    protected var picList: ArrayList<String>? = arrayListOf()
    protected var currentPosition: Int = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing index defaults to 0. A missing list leaves picList null, and initData then
        // loads nothing.
        currentPosition = requireArguments().getInt("photoPosition", 0)
        picList = requireArguments().getStringArrayList("picList") as ArrayList<String>?
    }

    override fun onBindObserve() {

    }

    override fun onBindListener() {

    }

    override fun setupView() {
        mDataBinding.picIvClose.setOnClickListener(this)
        mDataBinding.constraintLayout.setOnClickListener(this)
        productBigPhotosAdapter = ProductBigPhotosAdapter()
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mDataBinding.picRv.apply {
            setLayoutManager(layoutManager)
            // These calls set how readily a swipe moves to the next page. They are methods of
            // picRv's own view class, not of a plain RecyclerView.
            setTriggerOffset(0.01f)
            setFlingFactor(0.15f)
            setHasFixedSize(true)
            adapter = productBigPhotosAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                    // The counter is 1-based: a settled position of 2 in a five-photo list shows
                    // "3/5". A position of -1 means no current page, so the text is left as it
                    // was.
                    if (picList != null && picList!!.size > 0) {
                        val currentPos = mDataBinding.picRv.actualCurrentPosition
                        if (currentPos == -1) {
                            return
                        }
                        mDataBinding.picTvCount.text = "${currentPos + 1}/${picList!!.size}"
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })
        }
        // Tapping any photo closes the browser in the same way as the close icon.
        productBigPhotosAdapter!!.setOnImgClickListener { _, _ ->
            if (activity != null) {
                requireActivity().onBackPressed()
            }
            onDestroy()
        }
    }

    override fun initData() {
        if (picList != null) {
            if (picList!!.size > 0) {
                var position = currentPosition
                // A negative start index is clamped to 0, so -3 shows "1/N" and scrolls to the
                // first photo.
                if (position <= 0) {
                    position = 0
                }
                mDataBinding.picTvCount.text = "${position + 1}/${picList!!.size}"
                productBigPhotosAdapter!!.setProductPicList(picList)
                // The zero-delay timer posts the scroll to a later main-thread pass instead of
                // running it inline, right after the adapter gets its list. It is bound to this
                // fragment through RxLifecycleUtils.bindLifecycle.
                Flowable.timer(0, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe {
                        mDataBinding.picRv.scrollToPosition(position)
                    }

            }
        }
    }

    /**
     * The background and the close icon share one close path. Every click, matched or not, is then
     * reported to SensorsDataAutoTrackHelper.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.constraintLayout, R.id.picIvClose -> {
                requireActivity().onBackPressed()
                onDestroy()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
