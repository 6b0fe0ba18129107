/*
 * Shows the suppliers of a live replay in a paged, pull-to-refresh list and handles per-row chat,
 * follow and business-card exchange actions. setupView reads the activity id and replay detail
 * from the arguments, wires the refresh and row listeners and requests the first page through
 * ReplayLiveViewModel. onBindListener feeds that view model's LiveData back into the adapter and
 * the refresh layout. Row actions run only after showMark(true); before that, taps ask the parent
 * replay fragment to show its mask. The host gets the tapped supplier through the callback from
 * setLiveReplayVideoInfo and marks the playing supplier through checkLiveReplayVideoPlaying.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentExhibitorListBinding
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteTools
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveReplaySupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnShowMarkCallback
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierInfoData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.ReplayLiveViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Collections

class ExhibitorListFragment : KBaseFragment(R.layout.fragment_exhibitor_list), OnShowMarkCallback {
    /**
     * Receives the supplier id of a tapped row; it stays uninitialized until
     * setLiveReplayVideoInfo is called, so the item click checks isInitialized before invoking it.
     */
    private lateinit var mLiveReplayVideoInfo: (d: String) -> Unit
    private lateinit var mContext: FragmentActivity
    private val mViewBinding: FragmentExhibitorListBinding by viewBinding2 {
        FragmentExhibitorListBinding.bind(it)
    }
    /**
     * Row index of the last child click handled while the mask flag was set; the first-chat event
     * handler reads the row at this index for tracking.
     */
    private var mPosition = 0

    fun setLiveReplayVideoInfo(liveReplayVideoInfo: (d: String) -> Unit) {
        mLiveReplayVideoInfo = liveReplayVideoInfo

    }

    /**
     * Each of these view models comes from ViewModelProviders.of(this), so it is scoped to this
     * fragment and created on first access.
     */
    private val mViewModel: ReplayLiveViewModel by lazy {
        ViewModelProviders.of(this).get(ReplayLiveViewModel::class.java)
    }

    private val liveDetailViewModel :LiveViewModel by lazy {
        ViewModelProviders.of(this).get(LiveViewModel::class.java)
    }

    val mAdapter = LiveReplaySupplierAdapter()
    /**
     * Set only through showMark; while false, child-view clicks in a row do nothing but ask the
     * parent LiveStreamReplayFragment to show its mask.
     */
    private var mIsShowMark = false



    private val mSupplierDetailViewModel: NewSupplierDetailsViewModel by lazy {
        ViewModelProviders.of(this).get(NewSupplierDetailsViewModel::class.java)
    }

    companion object {
        /**
         * Packs the activity id and replay detail under the keys setupView reads back; a fragment
         * created without them fails in setupView at the non-null assertion on the detail.
         */
        fun newInstance(
            context: FragmentActivity,
            activityId: String,
            liveDetailData: LiveDetailModelData
        ): ExhibitorListFragment {
            val args = Bundle()
            args.putString("activityId", activityId)
            args.putParcelable("extra_live_detail_data", liveDetailData)
            val fragment = ExhibitorListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var activityId = ""
    /**
     * Assigned in setupView; reading it before then throws.
     */
    lateinit var liveDetailData: LiveDetailModelData
    override fun setupView() {
        mViewBinding.rvExhibitorList.initV().adapter = mAdapter
        mViewBinding.srList.setEnableRefresh(true)
        // Arguments are read here, so activityId and liveDetailData hold their values only once
        // setupView has run, and the tracking code reads them.
        activityId = arguments?.getString("activityId").isDefaultValue()
        liveDetailData = arguments?.getParcelable<LiveDetailModelData>("extra_live_detail_data")!!

        // Refresh reloads from the first page and load-more requests the next one; both only
        // forward the flag and the id to the view model.
        mViewBinding.srList.setOnRefreshListener {
            getLiveData(true, activityId.isDefaultValue())
        }
        mViewBinding.srList.setOnLoadMoreListener {
            getLiveData(false, activityId.isDefaultValue())
        }

        // Initial load, sent as a refresh so its result arrives through refreshDataList and
        // replaces the adapter's list.
        getLiveData(true, activityId.isDefaultValue())
        // A row tap scrolls the list back to the top and hands the row's supplier id to the host
        // callback, if one was set.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewBinding.rvExhibitorList.scrollToPosition(0)
            if (::mLiveReplayVideoInfo.isInitialized) {
                mLiveReplayVideoInfo.invoke(mAdapter.data[position].supplierId.isDefaultValue())
            }

        }
        // The adapter's row position is stored in mPosition before dispatching on the view id.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (mIsShowMark) {
                mPosition = position
                when (view.id) {
                    R.id.tvChatNow -> {
                        // Opens a supplier chat and sets the first-message flag, which the
                        // bus_live_replay_sup_first_chat handler checks before sending its chat
                        // track event.
                        ChatTools.Config(requireActivity(),mAdapter.data[position].companyName.isDefaultValue(),
                            ChatTools.ChatType.SUPPLIER)
                            .setSupplierId(mAdapter.data[position].supplierId.isDefaultValue())
                            .toChat()
                        SPUtil.setLiveReplayFirstMsg(true)
                    }
                    R.id.tvFollowing -> {
                        //关注供应商
                        FavoriteTools.Config(context ?: mContext, !mAdapter.data[position].favorite.isDefault(),
                            FavoriteTools.FavoriteType.LIVEREPLAYSUPPLIER)
                            .setSupplierId(mAdapter.data[position].supplierId.isDefaultValue())
                            .setChatSuccessListener {
                                // The success callback flips the row's favorite flag in place and
                                // redraws only that row; the Config call above was passed the
                                // negation of the same flag.
                                mAdapter.data[position].favorite = !mAdapter.data[position].favorite.isDefault()
                                mAdapter.notifyItemChanged(position)
                                // After the flip, the same isDefault() test on the flag chooses
                                // the toast text here and, below, whether SA_gsFollowSupplier is
                                // sent.
                                if(mAdapter.data[position].favorite.isDefault()){
                                    ToastUtil.show("Successfully, received new supplier in following")
                                }else{
                                    ToastUtil.show("Unfollowed Successfully")
                                }


                                if (mAdapter.data[position].favorite.isDefault()) {

                                    // The event carries the row's supplier fields plus the
                                    // replay's room, pavilion and campaign data, with the live
                                    // type fixed to "Replay".
                                    val track = TrackApi.createTrack("SA_gsFollowSupplier")
                                    track.setSupplierId(mAdapter.data[position].supplierId.isDefaultValue())
                                    track.setSupplierType(mAdapter.data[position].supplierType.isDefaultValue())
                                    track.setSupplierPackage(
                                            mAdapter.data[position].supplierType.isDefaultValue(),
                                            mAdapter.data[position].maxContractLevel.toString().isDefaultValue())
                                    track.setRoomId(activityId)
                                    track.setRoomName(liveDetailData.liveDetail?.title.isDefaultValue())
                                    track.setLivePavilion(liveDetailData.liveDetail?.pavilionName.isDefaultValue())
                                    track.setLiveType("Replay")
                                    track.setExhibitorType(
                                            getTrackExhibitorType(liveDetailData.liveDetail?.type))
                                    track.setLiveCampaignId(liveDetailData.liveDetail?.campaignId)
                                    track.track()
                                }
                            }.toFavorite()
                    }
                    R.id.tvExchangeCard -> {
                        // The block runs through LoginContext.isLogin with the exchange login
                        // source; the request is gated on hasExchangeCard being false, but the
                        // replay tracking call below runs for any value.
                        LoginContext.isLogin(context ?: mContext, LoginSource.EXCHANGE_LOGIN) {
                            // Only request an exchange when the card is known not to be exchanged yet
                            if (mAdapter.data[position].hasExchangeCard == false) {
                                // Paired with dismissLoading in the exchange result and limit
                                // observers.
                                showLoading()
                                mSupplierDetailViewModel.exchangeContractCard(
                                    mAdapter.data[position].supplierId.isDefaultValue(), false, "cloudLive", "", true)
                                // Saved so the exchangeContractCardData observer can find this
                                // supplier's row by id, not by position, when the result arrives.
                                mSupplierDetailViewModel.supplierId =
                                    mAdapter.data[position].supplierId.isDefaultValue()
                                mSupplierDetailViewModel.trackExchangeCard("exchange card")
                            }
                            liveDetailViewModel.trackLiveExchangeCard(liveDetailData,
                                mAdapter.data[position],
                                LiveViewModel.TrackLiveExchangeCardPosition.PAGE)
                        }


                    }
                }
            } else {
                (parentFragment as? LiveStreamReplayFragment)?.onLiveReplayShowMask()
            }

        }
    }

    override fun initData() {

    }

    override fun onNetworkRefresh() {

    }

    /**
     * Called through OnShowMarkCallback; it only changes the flag and redraws nothing.
     */
    override fun showMark(isShowMark: Boolean) {
        mIsShowMark = isShowMark
    }

    override fun onBindListener() {
        // Observed with the fragment as lifecycle owner: a refresh result replaces the adapter's
        // data, a load-more result appends to it.
        mViewModel.refreshDataList.observe(this, Observer { list ->
            mAdapter.setList(list)
        })
        mViewModel.onLoadMoreDataList.observe(this, Observer { list ->
            mAdapter.addData(list)
        })
        mViewModel.isHasMorePage.observe(this, Observer { isHasMore ->
            mViewBinding.srList.setEnableLoadMore(isHasMore)
            // When no further page exists the end footer is added; see showEndView.
            showEndView(isHasMore)
        })
        // Any status value ends both the refresh and load-more animations and hides the loading
        // indicator, so it acts as the completion signal for every list request.
        mViewModel.mDataStatus.observe(this, Observer {
            mViewBinding.srList.finishRefresh()
            mViewBinding.srList.finishLoadMore()
            dismissLoading()
        })

        mSupplierDetailViewModel.exchangeContractCardData.observe(this, Observer { success ->
            dismissLoading()
            // If no row has the saved supplier id, indexOfFirst gives -1 and getOrNull gives null,
            // so neither the flip nor the status tracking happens; the toast is still shown.
            val exchangeIndex = mAdapter.data.indexOfFirst {
                it.supplierId.isDefaultValue() == mSupplierDetailViewModel.supplierId
            }
            val exchangeItem = mAdapter.data.getOrNull(exchangeIndex)
            if (success) {
                // The result arrives asynchronously and is applied to the row of the supplier the
                // request was sent for. Requests are only sent while hasExchangeCard is false,
                // so a success flips that row to exchanged.
                if (exchangeItem != null) {
                    exchangeItem.hasExchangeCard = !exchangeItem.hasExchangeCard.isDefault()
                    mAdapter.notifyItemChanged(exchangeIndex)
                }
                ToastUtil.show("Successfully", Toast.LENGTH_LONG)
            }else{
                ToastUtil.show("Failed")
            }
            if (exchangeItem != null) {
                liveDetailViewModel.trackLiveExchangeCardStatus(liveDetailData,
                    exchangeItem,
                    LiveViewModel.TrackLiveExchangeCardPosition.PAGE,
                    exchangeResult = success)
            }
        })
        // A limit response ends the loading started by the exchange request and shows the limit
        // hint instead of a result toast.
        mSupplierDetailViewModel.showLimitedData.observe(this, Observer {
            dismissLoading()
            ToastUtil.show(getString(R.string.tv_live_exchange_card_limit_hint))
        })

        LiveEventBus.get<Any>("BUS_LOGIN").observe(this, Observer {
            // Passes isRefresh true so the list reloads from the first page.
            getLiveData(true, activityId.isDefaultValue(), false)
        })
        // Sends the chat event only while the flag set by the tvChatNow click is true and then
        // clears it, so one chat opened from this list yields at most one event; the supplier
        // fields come from the row at mPosition.
        LiveEventBus.get<Any>("bus_live_replay_sup_first_chat").observe(this, Observer {
            if (SPUtil.isLiveReplayFirstMsg()) {
                val track = TrackApi.createTrack("SA_gsChat")
                track.setRoomId(activityId)
                track.setRoomName(liveDetailData.liveDetail?.title.isDefaultValue())
                track.setLivePavilion(liveDetailData.liveDetail?.pavilionName.isDefaultValue())
                track.setLiveType("Replay")
                track.setExhibitorType(
                    getTrackExhibitorType(liveDetailData.liveDetail?.type))
                track.setIconType("chat icon")
                track.setSupplierId(mAdapter.data[mPosition].supplierId.isDefaultValue())
                track.setSupplierType(mAdapter.data[mPosition].supplierType.isDefaultValue())
                track.setSupplierPackage(
                    mAdapter.data[mPosition].supplierType.isDefaultValue(),
                    mAdapter.data[mPosition].maxContractLevel.toString().isDefaultValue())
                track.setIsFromCalling(false)
                track.setLiveCampaignId(liveDetailData.liveDetail?.campaignId)
                track.track()

                SPUtil.setLiveReplayFirstMsg(false)
            }
        })
    }

    override fun onBindObserve() {
    }

    /**
     * 添加脚标
     */
    private val mFootEndView: View by lazy {
        // Inflated once on first use; requireActivity means this must first happen while the
        // fragment is attached, and the same view is reused whenever showEndView adds it again.
        val view: View = View.inflate(requireActivity(),
            R.layout.view_notification_list_end,
            null)

        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view
    }

    /**
     * With rows present, true removes all footers and false adds the end view unless a footer
     * already exists, so repeated false values never add it twice; an empty adapter shows no
     * footer. Example: 12 rows and no further page gives one footer, and a later result with more
     * pages removes it.
     */
    private fun showEndView(isEndView: Boolean) {
        if (mAdapter.itemCount > 0) {
            if (isEndView) {
                mAdapter.removeAllFooterView()
            } else {
                if (mAdapter.footerLayoutCount == 0) {
                    mAdapter.addFooterView(mFootEndView)
                }
            }
        } else {
            mAdapter.removeAllFooterView()
        }
    }


    /**
     * Maps the replay's type to the exhibitor type sent with tracking: "SUPPLIER" gives "PE",
     * "BRAND_NEW" gives "BE", and anything else, null included, gives "LSE".
     */
    private fun getTrackExhibitorType(sourceType: String?): String {
        return when {
            sourceType == "SUPPLIER" -> {
                "PE"
            }
            sourceType == "BRAND_NEW" -> {
                "BE"
            }
            else -> {
                "LSE"
            }
        }
    }

    /**
     * Flags the row whose supplierId equals the argument as playing, moves it to the top by
     * swapping it with the first row, then redraws the whole list. Example: rows A, B, C with C
     * playing end as C, B, A with only C flagged. An id matching no row leaves every row unflagged
     * and the order unchanged.
     */
    fun checkLiveReplayVideoPlaying(supplierId: String?) {
        mAdapter.data.forEachIndexed { index, it ->
            it.isVideoPlaying = false
            if (supplierId == it.supplierId) {
                it.isVideoPlaying = true
                // The swap happens inside the loop; the displaced first row lands at the matched
                // index, which has already been visited and cleared.
                if (mAdapter.data.size > 1) {
                    Collections.swap(mAdapter.data, index, 0)
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun startMinWindows() {
        LiveEventBus.get<Any>("bus_live_replay_min_windows_key").post("")
    }

    /**
     * Forwards the refresh flag and id to the view model; results come back through
     * refreshDataList, onLoadMoreDataList, isHasMorePage and mDataStatus.
     */
    private fun getLiveData(isRefresh: Boolean, activityId: String, isShowLoading: Boolean = true) {
        mViewModel.getReplayLiveSupplierList(isRefresh, activityId)
    }


}
