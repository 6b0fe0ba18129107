/*
 * Shows a horizontal, swipeable viewer of attachment photos with a "current/total" counter and a
 * close button. Callers open it through start, for AttachmentsBean lists, or through startRfi, for
 * Attachment lists filtered by scan status. Each of the two puts its list under its own extra key,
 * together with a start position. setupView reads the extras and picks the adapter by which key is
 * present; initData then fills that adapter, sets the counter and scrolls to the start position
 * after a 100 ms delay. A scroll listener keeps the counter in step as the user pages.
 */
package com.prirerex.android.buyer.ui.chat.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.RxLifecycleUtils
import com.prirerex.android.buyer.databinding.ActivityInquiryPhotoBinding
import com.prirerex.android.buyer.bean.AttachmentsBean
import com.prirerex.android.buyer.ui.chat.adapter.AttachmentPhotoAdapter
import com.prirerex.android.buyer.ui.chat.adapter.AttachmentPhotoRfiAdapter
import com.prirerex.android.kotlin.buyer.resp.Attachment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AttachmentPhotoBrowseActivity : KBaseActivity() {

    private val mDataBinding: ActivityInquiryPhotoBinding by viewBinding2(ActivityInquiryPhotoBinding::inflate)

    private var mInquiryPhotoAdapter: AttachmentPhotoAdapter? = null
    private var mInquiryPhotoFriAdapter: AttachmentPhotoRfiAdapter? = null
    /**
     * Start index from the intent; initData raises negative values to 0 before use.
     */
    private var position = 0
    /**
     * Replaced in setupView by the intent extra, which is null when the activity was opened by
     * startRfi; a non-null value selects the AttachmentsBean adapter.
     */
    private var data: ArrayList<AttachmentsBean>? =   ArrayList()
    private var dataRfi: ArrayList<Attachment>? =  ArrayList()


    companion object {
        @JvmStatic
        fun start(context: Context, data: ArrayList<AttachmentsBean>?, position: Int) {
            val intent = Intent(context, AttachmentPhotoBrowseActivity::class.java)
            // A null list is sent as an empty list, so the "photos" key is always present and
            // setupView takes the AttachmentsBean branch even when there is nothing to show.
            intent.putParcelableArrayListExtra("photos", data ?: ArrayList())
            // Positions at or beyond the list size fall back to 0, e.g. 5 for a 3-item list gives
            // 0; negative values pass through and are raised to 0 in initData.
            intent.putExtra("position", if (data != null && position < data.size) position else 0)
            context.startActivity(intent)
        }

        fun startRfi(context: Context, data: ArrayList<Attachment>?, position: Int) {

            val intent = Intent()
            // Copies into a new list so the filtering below never removes items from the caller's
            // list.
            val listNew:ArrayList<Attachment> = ArrayList()
            if (data !=null){
                for (item in data) {
                    listNew.add(item)
                }
            }
            // Drop attachments with scan status "0" or "3"; any removal resets the start position
            var index = position
            val it = listNew.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (item.scanStatus=="0" || item.scanStatus=="3"){
                    it.remove()
                    index = 0
                }
            }

            // Covers the case where nothing was removed but the position was past the end, e.g.
            // position 4 with 2 kept items gives 0.
            if (index >=  listNew.size){
                index =0
            }

            intent.setClass(context, AttachmentPhotoBrowseActivity::class.java)
            intent.putParcelableArrayListExtra("photosFri", listNew)
            intent.putExtra("position", index)
            context.startActivity(intent)
        }


    }


    override fun onNetworkRefresh() {
    }

    override fun showTitleBar(): Boolean {
        return false
    }
    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun setupView() {
        data = intent.getParcelableArrayListExtra("photos")
        dataRfi = intent.getParcelableArrayListExtra("photosFri")
        position = intent.getIntExtra("position", 0)

        mInquiryPhotoAdapter = AttachmentPhotoAdapter()
        mInquiryPhotoFriAdapter = AttachmentPhotoRfiAdapter()

        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.picRv.layoutManager = manager
        mDataBinding.picRv.setTriggerOffset(0.01f)
        mDataBinding.picRv.setFlingFactor(0.15f)
        mDataBinding.picRv.setHasFixedSize(true)
        // Checked first: start always sets "photos" and startRfi never does, so for intents built
        // by these two methods exactly one branch matches.
        if (data !=null){
            mDataBinding.picRv.adapter = mInquiryPhotoAdapter
        }else if (dataRfi !=null){
            mDataBinding.picRv.adapter = mInquiryPhotoFriAdapter
        }

        mDataBinding.picRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Counter updates are skipped while the view reports -1 as its current position.
            override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                if (data !=null && data!!.size > 0) {
                    val index = mDataBinding.picRv.actualCurrentPosition
                    if (index == -1) {
                        return
                    }
                    mDataBinding.picTvCount.text = "${index + 1}/${data!!.size}"
                }else if (dataRfi !=null && dataRfi!!.size > 0) {
                    val index = mDataBinding.picRv.actualCurrentPosition
                    if (index == -1) {
                        return
                    }
                    mDataBinding.picTvCount.text = "${index + 1}/${dataRfi!!.size}"
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })

        mDataBinding.picIvClose.setOnClickListener {
            finish()
        }
    }


    override fun initData() {
        // Example: position 2 with 5 photos shows "3/5" and later scrolls to index 2; the upper
        // bound is not rechecked here, only in start and startRfi.
        var index = position
        if (index <= 0) {
            index = 0
        }

        if (data !=null && data!!.size > 0) {
            mDataBinding.picTvCount.text = "${index + 1}/${data!!.size}"
            // The !! relies on setupView having created both adapters before initData runs.
            mInquiryPhotoAdapter!!.setList(data)
        }else if (dataRfi !=null && dataRfi!!.size > 0) {
            mDataBinding.picTvCount.text = "${index + 1}/${dataRfi!!.size}"
            mInquiryPhotoFriAdapter!!.setList(dataRfi)
        }

        // The scroll is issued 100 ms later on the main thread, after setList has handed the items
        // to the adapter, and the subscription is bound to this activity through RxLifecycleUtils.
        Flowable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe {
                mDataBinding.picRv.scrollToPosition(index)
            }
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }
}
