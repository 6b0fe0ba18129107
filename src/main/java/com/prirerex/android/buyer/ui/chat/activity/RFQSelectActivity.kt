/*
 * Lets the buyer pick two to six quotations for one request and open a web page that compares
 * them. The quotations, the request id and an optional list of preselected ids arrive as intent
 * extras written by start. If no preselected ids arrive, the last selection saved in RfqSaveIds
 * for the request is restored instead. Each tap toggles the quotation's id in mCheckIdList and its
 * select flag, then redraws that row and the compare button. The selection is saved per request
 * when leaving or comparing, and reloaded when a result with request code 100 comes back.
 */
package com.prirerex.android.buyer.ui.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SPUtil
import com.blankj.utilcode.util.GsonUtils
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRfqSelectBinding
import com.prirerex.android.buyer.entity.RFQEntity
import com.prirerex.android.buyer.tcagent.event.RFQListEvent
import com.prirerex.android.buyer.ui.chat.adapter.RFQSelectAdapter
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.common.RfqSaveIds
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import com.prirerex.android.kotlin.buyer.viewmodel.RfqSelectViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tendcloud.tenddata.TCAgent
import java.io.Serializable
import java.util.Locale

class RFQSelectActivity :
    BaseActivity<RfqSelectViewModel, ActivityRfqSelectBinding>() {

    private val mAdapter by lazy {
        RFQSelectAdapter()
    }

    /**
     * Assigned in initData from the intent. The adapter is handed this same list, so the select
     * flags written here are on the objects it holds.
     */
    lateinit var mList: List<RFQEntity.QuotationEntity>
    /**
     * Ids to restore as checked, taken from the intent, the saved store or the reload in
     * onActivityResult. checkSelectStatus copies them into mCheckIdList.
     */
    var mSelectIdList = mutableListOf<String>()
    /**
     * The live selection, which the item click handler caps at six. It is what gets saved, sent to
     * the comparison URL and counted on the button.
     */
    public val mCheckIdList = mutableListOf<String>()
    var mRequestId = ""

    private val mRfqSelectViewModel by lazy {
        ViewModelProviders.of(this).get(RfqSelectViewModel::class.java)
    }

    override fun getTCAgentPageName(): String {
        return "RFQ_select"
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun setupView() {
        mViewBinding.layoutTitle.commonIvBack.setOnClickListener {
            dealSaveIds()
            finish()
        }
    }

    override fun onBackPressed() {  //有物理按键
        dealSaveIds()
        super.onBackPressed()
    }

    /**
     * Stores the current selection as a JSON array, e.g. ["q1","q2"], keyed by the request id.
     * mRequestId is a non-null String, so the let block always runs, even for an empty id.
     */
    public fun dealSaveIds() {
        mRequestId?.let {
            val listString = Gson().toJson(mCheckIdList)
            RfqSaveIds.saveId(it, listString)
        }
        RFQListEvent.onRfqCompareBackBtn()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, list: List<RFQEntity.QuotationEntity>?, requestId: String,idList : MutableList<String>?) {
            val intent = Intent(context, RFQSelectActivity::class.java)
            if (list != null) {
                intent.putExtra(NAME_NAME, list as Serializable)
            }
            if (idList != null) {
                intent.putExtra(ID_NAME, idList as Serializable)
            }

            intent.putExtra(ID_ID, requestId)

            context.startActivity(intent)
        }


        @JvmStatic
        fun start(context: Activity, list: List<RFQEntity.QuotationEntity>?, requestId: String,idList : MutableList<String>?) {
            val intent = Intent(context, RFQSelectActivity::class.java)
            if (list != null) {
                intent.putExtra(NAME_NAME, list as Serializable)
            }
            if (idList != null) {
                intent.putExtra(ID_NAME, idList as Serializable)
            }

            intent.putExtra(ID_ID, requestId)
            context.startActivityForResult(intent,10001)
        }


        /**
         * Intent extra keys shared by start and initData.
         */
        private const val NAME_NAME = "key_rfq_select_list_name"
        private const val ID_NAME = "key_rfq_select_list_item_select-id"
        private const val ID_ID = "key_rfq_select_list_item_id"
    }

    override fun initData() {
        mList = intent.getSerializableExtra(NAME_NAME) as List<RFQEntity.QuotationEntity>
        mRequestId = intent.getStringExtra(ID_ID)
        // Ids passed in the intent take priority over the saved ones. An empty list still counts
        // as present, so in that case nothing is restored.
        if (intent.getSerializableExtra(ID_NAME) != null) {
            mSelectIdList =
                (intent.getSerializableExtra(ID_NAME) as List<String>).toMutableList()
        }else{
            val containId = RfqSaveIds.getContainId(mRequestId)
            // Skips parsing when nothing is saved or when the saved text is "null", which is what
            // Gson writes for a null list.
            if(!containId.isNullOrEmpty() && !containId.equals("null",true)){
                mSelectIdList = Gson().fromJson(RfqSaveIds.getContainId(mRequestId),
                    object : TypeToken<List<String>>() {}.type)
            }
        }
        mViewBinding.rfqRvSelectList.initV().adapter = mAdapter
        // With no quotations, no click listener is set and the button keeps its layout text.
        if (mList.isNotEmpty()) {
            checkSelectStatus()
            mAdapter.setNewData(mList as MutableList<RFQEntity.QuotationEntity>)

            // A tap on a checked row always unchecks it. With six already checked, a seventh tap
            // only shows a toast and leaves the selection unchanged.
            mAdapter.setOnItemClickListener { adapter, view, i ->
                if (mCheckIdList.contains(mList[i].quotationId)) {
                    mList[i].select = false
                    mCheckIdList.remove(mList[i].quotationId)
                } else {
                    if (mCheckIdList.size >= 6) {
                        RFQListEvent.onRfqCompareMaxSixBtn()
                        ToastUtil.show("Select up to 6 quotes only")
                        return@setOnItemClickListener
                    }
                    mCheckIdList.add(mList[i].quotationId)
                    mList[i].select = true
                }
                mAdapter.notifyItemChanged(i)
                updateCompareBtn()
            }
        }
    }

    /**
     * The button looks enabled only for two or more picks: one pick gives grey text and "Compare
     * Now(1/6)", two give white text. Taps are accepted either way, and onBindListener enforces
     * the minimum.
     */
    private fun updateCompareBtn() {
        this.mViewBinding.rfqTvCompareBtn.setTextColor(
            ContextCompat.getColor(
                this@RFQSelectActivity,
                if (mCheckIdList.size > 1)
                    R.color.white else R.color.color_B7B7B7
            )
        )
        this.mViewBinding.rfqTvCompareBtn.text =
            String.format("Compare Now(%d/6)", mCheckIdList.size)
        this.mViewBinding.rfqTvCompareBtn.setBackgroundResource(
            if (mCheckIdList.size > 1)
                R.drawable.bg_btn_enable7 else R.drawable.bg_btn_disable_eeeeee
        )
    }


    override fun onNetworkRefresh() {
    }

    override fun onBindListener() {
        mViewBinding.rfqTvCompareBtn.setOnClickListener {
            // Ignore rapid repeated taps
            if (KtBaseAppUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (mCheckIdList.size < 2) {
                RFQListEvent.onRfqCompareTwoBtn()
                ToastUtil.show("Please at least choose 2 quotes")
            } else {
                // Saves the selection both globally through SPUtil and under this request id.
                val strList = GsonUtils.toJson(mCheckIdList)
                SPUtil.setRfqSelectIds(strList)
                val token = UserManage.getToken()
                val idsString = StringUtil.ListToString(mCheckIdList,"")
                mRequestId?.let {
                    val listString = Gson().toJson(mCheckIdList)
                    RfqSaveIds.saveId(it, listString)
                }
                RFQListEvent.onRfqCompareNowBtn()
                TCAgent.onPageStart(this@RFQSelectActivity, "RFQ_compare")
                // The token and the id string from StringUtil.ListToString are placed into the
                // query as they are, without URL encoding.
                val url =
                    "${ConfigHelp.getRfqCompareUrl()}?token=${token}&quotationIds=${idsString}"
                CommonH5Activity.startForResult(
                    this@RFQSelectActivity,
                    url,
                    String.format(
                        Locale.CHINA,
                        "Compare RFQs (%d)",
                        mCheckIdList.size
                    ),
                    false,
                    mRequestId
                )
            }
        }

    }

    override fun onBindObserve() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled. It reloads the saved ids, marks the matching rows and
        // redraws the whole list.
        when (requestCode) {
            100 -> {
                val containId = RfqSaveIds.getContainId(mRequestId)
                if(!containId.isNullOrEmpty() && !containId.equals("null",true)){
                    mSelectIdList.clear()
                    mSelectIdList = Gson().fromJson(RfqSaveIds.getContainId(mRequestId),
                        object : TypeToken<List<String>>() {}.type)
                    checkSelectStatus()
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Resets every row's select flag, then sets it when the row's quotationId appears in
     * mSelectIdList. return@loop stops the inner scan at the first match. mCheckIdList is then
     * replaced by mSelectIdList as it stands. For example, rows A, B, C with saved [B, X] check
     * only B, but the button shows 2/6.
     */
    fun checkSelectStatus() {
        if (mSelectIdList.isNotNull()) {
            mList.forEachIndexed { index, quotationEntity ->
                mList[index].select = false
                run loop@{
                    mSelectIdList.forEachIndexed { selectedIndex, s ->
                        if (mList[index].quotationId  == mSelectIdList[selectedIndex]) {
                            mList[index].select = true
                            return@loop
                        }
                    }
                }
            }
            mCheckIdList.clear()
            mCheckIdList.addAll(mSelectIdList)
            updateCompareBtn()
        }
    }
}
