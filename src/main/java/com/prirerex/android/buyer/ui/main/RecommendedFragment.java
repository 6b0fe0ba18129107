/*
 * Shows a feed of recommended items in a two-column grid that can switch to one item per row, with
 * pull-to-refresh, load-more, supplier follow toggling, tradeshow tag filtering and muted video
 * autoplay on Wi-Fi. Refresh and load-more call loadData, which passes the current tradeshowIds
 * filter to RecommendedViewModel. The view model answers through LiveData observed in
 * observerData, which replaces or appends itemEntities and runs checkHorizontal before the adapter
 * is notified. setupView builds the adapter and fetches the view models that the observers, the
 * refresh callbacks and onPlayVideo all use, so it must run before initData starts the first
 * refresh.
 */
package com.prirerex.android.buyer.ui.main;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.util.SPUtil;
import com.example.ktbaselib.view.defaultpage.LoadingFailedView;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentRecommendedBinding;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.entity.RecommendedTagEntity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.adapter.RecommendedAdapter;
import com.prirerex.android.buyer.util.HorizontalItemDecoration;
import com.prirerex.android.buyer.ui.view.PlayerVideoView;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.CommonFollowingSupplierViewModel;
import com.prirerex.android.buyer.viewmodels.RecommendedViewModel;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.tcagent.event.RecommendTCAgent;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class RecommendedFragment extends BaseMvvmFragment<FragmentRecommendedBinding> implements OnRefreshListener,
    OnLoadMoreListener {

    private RecommendedAdapter adapter;
    private List<RecommendedItemEntity> itemEntities = new ArrayList<>();
    private RecommendedViewModel viewModel;

    /**
     * Tab index that gates autoplay: the first-page result and a layout switch only start a video
     * when this is 1. It is set by playCurrentVideo and forced to 1 in setupView for logged-out
     * users.
     */
    private int mCurrentTabPosition = 0;
    private CommonFollowingSupplierViewModel mCommonFollowingSupplierViewModel;
    /**
     * True gives every item both grid spans, so one item per row. False puts two per row, and
     * checkHorizontal then drops items that have no video.
     */
    boolean isVer = false;//是否是垂直排列
    private GridLayoutManager gridLayoutManager;

    public RecommendedFragment() {
    }

    public static RecommendedFragment newInstance() {
        return new RecommendedFragment();
    }

    private List<String> stringsTag;
    private String tradeshowIds = "";

    @Override
    public void setupView() {
        // Logged-out users are treated as being on tab 1, so videos autoplay after the first load
        // without a playCurrentVideo call.
        if (!LoginContext.isLogin()) {
            mCurrentTabPosition = 1;
        }
        initRv();
        mDataBinding.srfRecommended.setOnRefreshListener(this);
        mDataBinding.srfRecommended.setOnLoadMoreListener(this);
        // Load-more stays off until rNoMoreResult passes a value to setEnableLoadMore.
        mDataBinding.srfRecommended.setEnableLoadMore(false);

        // Both view models are scoped to the host activity, so other fragments of that activity
        // get the same instances.
        viewModel = ViewModelProviders.of(getActivity()).get(RecommendedViewModel.class);
        mCommonFollowingSupplierViewModel = ViewModelProviders.of(getActivity()).get(CommonFollowingSupplierViewModel.class);

        observerData();
    }

    @Override
    public void initData() {
        mDataBinding.discoverRecommendXLoadingView.showContent();
        mDataBinding.srfRecommended.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment becomes visible again the feed reloads from the first page.
            mDataBinding.srfRecommended.autoRefresh();
        }
    }

    private void initRv() {
        // Follow button callback. A logged-out user is sent to login. Otherwise the loading
        // overlay is shown, and an add or remove request is chosen from the item's current
        // followed flag. The position goes with the request, and the follow-result observer uses
        // it to flip that row.
        adapter = new RecommendedAdapter(itemEntities, position -> {
            if (!UserManage.isLogin()) {
                LoginActivity.start(getActivity());
                return;
            }
            mLoadingState.setValue(true);
            RecommendedItemEntity itemEntity = adapter.getData().get(position);
            if (!itemEntity.isFollowed()) {
                mCommonFollowingSupplierViewModel.postAddFollowingSupplier(itemEntity.getSupplierId(),
                    position);
            } else {
                mCommonFollowingSupplierViewModel.postUnFollowingSupplier(itemEntity.getSupplierId(),
                    position);
            }
        });
        mDataBinding.rvRecommended.setAdapter(adapter);
        String layout = ConfigHelp.getDiscoverRecommendedLayout();
        // Only the config value "1" gives one item per row. "2", null and anything else give the
        // two-column layout.
        if ("2".equals(layout)) {
            isVer = false;
        } else if ("1".equals(layout)) {
            isVer = true;
        } else {
            isVer = false;
        }

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup reads the isVer field on every call, so a later change to isVer takes effect
        // on the next layout pass.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return isVer == true ? 2 : 1;
            }
        });
        mDataBinding.rvRecommended.setLayoutManager(gridLayoutManager);
        mDataBinding.rvRecommended
            .addItemDecoration(new HorizontalItemDecoration(DisplayUtil.dpToPx(6.0F)));
        mDataBinding.rvRecommended.setHasFixedSize(true);
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.rvRecommended, getActivity());

        // When the adapter's detach action fires, the shared player and its view are released, so
        // playback does not continue for a row that has left the screen.
        adapter.setDetachAction(view -> MediaPlayerManager.instance().releasePlayerAndView(getActivity()));

        adapter.setOnPlayVideoClickCallListener(s -> viewModel.postVideoTracking(s, 2));
        // Opens the slide player for the tapped position with the adapter's whole data list and
        // the current tag filter, so the slide page follows the same filtered feed.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.discoverRecommendToPlayerVideo) {
                VideoPlayerSlideActivity
                    .discoverRecommendStart(getActivity(), null, false, position, 2, true,
                        this.adapter.getData(), tradeshowIds, SPUtil.isVideoSlidePageNum());
            }
        });
        // Once scrolling stops on Wi-Fi, this picks the row to autoplay. The grid manager can be
        // cast because GridLayoutManager extends LinearLayoutManager.
        mDataBinding.rvRecommended.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (NetworkUtil.isWifi(getActivity())
                    && newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动已经停止
                    LinearLayoutManager layoutManager =
                        (LinearLayoutManager) mDataBinding.rvRecommended.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (view != null) {
                        int height = view.getHeight();
                        // If more than half of the first visible row has scrolled off the top, the
                        // next position is played instead. For example, with height 400 and top
                        // -250, |−250| > 200, so firstVisibleItemPosition + 1 is used.
                        if (Math.abs(view.getTop()) > height / 2) {
                            //播放下一个
                            onPlayVideo(firstVisibleItemPosition + 1, 0);
                        } else {
                            //继续播放当前
                            onPlayVideo(firstVisibleItemPosition, 0);
                        }
                    }
                }
            }
        });
        mDataBinding.discoverRecommendXLoadingView.setOnRetryClickListener(view -> {
            mDataBinding.discoverRecommendXLoadingView.showContent();
            mDataBinding.srfRecommended.autoRefresh();
        });
    }

    /**
     * Plays the video at a position only on Wi-Fi, only if that position is on screen, and only
     * for item types 1, 2 or 6. If the player is already showing this item, it resumes it muted.
     * Otherwise it releases the old player and starts this one, seeking to currentPlayTime when
     * that is positive.
     */
    private void onPlayVideo(int position, long currentPlayTime) {
        if (!NetworkUtil.isWifi(getActivity())) {
            return;
        }

        // In the two-column layout any positive position is moved forward by one before the
        // visibility check. For example, 3 becomes 4, while 0 stays 0.
        if (!isVer && (position > 0)) {
            position = position + 1;
        }

        LinearLayoutManager layoutManager =
            (LinearLayoutManager) mDataBinding.rvRecommended.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Positions outside the visible range are ignored, because
        // findViewHolderForAdapterPosition would give no holder to start.
        if (position >= firstVisibleItemPosition && position <= lastVisibleItem) {
            RecommendedItemEntity itemEntity = adapter.getItem(position);
            // 视频类型的条目
            if (itemEntity != null && (
                itemEntity.getItemType() == 1
                    || itemEntity.getItemType() == 2
                    || itemEntity.getItemType() == 6)) {

                BaseViewHolder baseViewHolder =
                    (BaseViewHolder) mDataBinding.rvRecommended.findViewHolderForAdapterPosition(position);
                if (baseViewHolder != null) {
                    if (adapter.getItem(position) != null
                        && adapter.getItem(position).getVideoFeed() != null) {
                        // The tracked id comes from the video feed when the item has one, and
                        // otherwise from the item's own video id.
                        TrackingApi
                            .trackingVideoRecommend(adapter.getItem(position).getVideoFeed().getVideoId());
                    } else if (adapter.getItem(position) != null) {
                        TrackingApi.trackingVideoRecommend("" + adapter.getItem(position).getVideoId());
                    }
                    PlayerVideoView playerVideoView = baseViewHolder.getView(R.id.discoverRecommendVideo);
                    // The shared player's current data shows which item last played. If it is this
                    // item (same list position) and its view reports playing, only a muted start
                    // is needed, and the method returns before any release.
                    if (MediaPlayerManager.instance().getCurrentData() instanceof RecommendedItemEntity) {
                        RecommendedItemEntity tempItem = (RecommendedItemEntity) MediaPlayerManager
                            .instance().getCurrentData();
                        if (itemEntity.getListPosition() == tempItem.getListPosition()
                            && playerVideoView.isCurrentPlaying()) {
                            // 继续播放
                            BaseViewHolder holder =
                                (BaseViewHolder) mDataBinding.rvRecommended.findViewHolderForAdapterPosition(
                                    itemEntity.getListPosition());
                            VideoView videoView = holder.getView(R.id.discoverRecommendVideo);
                            MediaPlayerManager.instance().setMute(true);
                            videoView.start();
                            return;
                        }
                    }
                    // A view that is already playing is left alone. Otherwise the adapter stores
                    // this position, so playCurrentVideo can resume it later.
                    if (!playerVideoView.isCurrentPlaying()) {
                        adapter.setCurrentPlayVideoPosition(position);
                        MediaPlayerManager.instance().releasePlayerAndView(getActivity());
                        MediaPlayerManager.instance().setMute(true);
                        playerVideoView.start();
                        // The seek is posted so it runs after start has been queued on the view. A
                        // zero time starts from the beginning.
                        playerVideoView.post(() -> {
                            if (currentPlayTime > 0) {
                                MediaPlayerManager.instance().seekTo(currentPlayTime);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void playCurrentVideo(int currentTabPosition) {
        this.mCurrentTabPosition = currentTabPosition;
        if (currentTabPosition == 1) {
            onPlayVideo(adapter.getCurrentPlayVideoPosition(), adapter.getCurrentPlayTime());
        }
    }


    private void observerData() {
        // Every status except DEFAULT stops both the refresh and the load-more indicators. An
        // empty result shows the empty page. An error shows the failure view only when nothing is
        // listed yet. The loading overlay is always cleared.
        viewModel.mDataStatus.observe(this, dataStatus -> {
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.srfRecommended.finishRefresh(0);
                mDataBinding.srfRecommended.finishLoadMore(0);
            }
            if (dataStatus == BaseViewModel.DataStatus.REFRESHNODATA) {
                mDataBinding.discoverRecommendXLoadingView.showEmpty();
            }
            if (dataStatus == BaseViewModel.DataStatus.ERROR && itemEntities.isEmpty()) {
                LoadingFailedView failedView = new LoadingFailedView(getActivity());
                failedView.setBackground(R.color.color_F6F6F6);
                // The retry button restores the content view and starts the same auto-refresh as
                // initData.
                failedView.setOnRefreshClickListener(view -> {
                    mDataBinding.discoverRecommendXLoadingView.showContent();
                    mDataBinding.srfRecommended.autoRefresh();
                    return null;
                });
                mDataBinding.discoverRecommendXLoadingView.showError(failedView);
            }
            mLoadingState.setValue(false);
        });
        // 关注/取消关注结果，切换关注状态
        mCommonFollowingSupplierViewModel.getAddSupplierFollowingIndexLiveData()
            .observe(this, position -> {
                mLoadingState.setValue(false);
                // A negative position is skipped. Otherwise the row's followed flag is inverted
                // rather than set from the server, so it depends on the request having been sent
                // for the current state.
                if (position >= 0) {
                    RecommendedItemEntity itemEntity = adapter.getData().get(position);
                    boolean followed = !itemEntity.isFollowed();
                    itemEntity.setFollowed(followed);
                    itemEntities.get(position).setFollowed(followed);
                    adapter.notifyItemChanged(position);
                }
            });

        // First-page result. It clears the new-recommendation notice, posts the notice bus event,
        // scrolls to the top and replaces the list. Autoplay of position 0 is posted so it runs
        // after the new rows are laid out.
        viewModel.rResultBeans.observe(this, bookmarkListEntities -> {
            mDataBinding.discoverRecommendXLoadingView.showContent();

            SPUtil.INSTANCE.setDiscoverRecommendNewNotice(false);
            LiveEventBus.get("bus_has_new_push_notice").post("");
            mDataBinding.rvRecommended.scrollToPosition(0);
            respToItemEntity(bookmarkListEntities);

            if (mCurrentTabPosition == 1
                    && NetworkUtil.isWifi(getActivity())) {
                mDataBinding.rvRecommended.post(() -> onPlayVideo(0, 0));
            }

        });
        // Load-more result. New items are appended, and checkHorizontal filters them and notifies
        // the adapter.
        viewModel.rNewMoreBeans.observe(this, bookmarkListEntities -> {
            itemEntities.addAll(bookmarkListEntities);
            checkHorizontal(isVer);
        });
        viewModel.rNoMoreResult.observe(this, noMore -> {
            mDataBinding.srfRecommended.setEnableLoadMore(noMore);
        });
        // A failed-load list also replaces the whole list, just like a first-page result.
        viewModel.rLoadFailedResult.observe(this, failedBeans -> {
            respToItemEntity(failedBeans);
        });

        // Follow changes made on another screen arrive as a list position. The flag is toggled and
        // the row is rebound through setData.
        LiveEventBus.get("bus_recommended_follow_status_changed", Integer.class)
            .observe(this, position -> {
                if (position > -1) {
                    itemEntities.get(position).setFollowed(!itemEntities.get(position).isFollowed());
                    adapter.setData(position, itemEntities.get(position));
                }
            });

        // The layout switch sends a boolean payload that becomes isVer. The span lookup is
        // reinstalled and the list is re-filtered. The autoplay here is posted, so it runs after
        // this handler returns.
        LiveEventBus.get("disvover_recommoned_change").observe(this, o -> {

            if (mCurrentTabPosition == 1
                    && NetworkUtil.isWifi(getActivity())) {
                mDataBinding.rvRecommended.post(() -> onPlayVideo(0, 0));
            }

            RecommendTCAgent.onEvent("OS_Recommeded_Menu");

            isVer = (boolean) o;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    return isVer == true ? 2 : 1;
                }
            });
            checkHorizontal(isVer);
        });

        //标签
        viewModel.rTagList.observe(this, recommendedTagEntityList -> {
            // Tags are rebuilt only while the stored update flag is set. Clearing it afterwards
            // makes later tag emissions leave the existing labels in place.
            if (SPUtil.isUpdateTag()) {
                stringsTag = new ArrayList<>();
                for (RecommendedTagEntity entity : recommendedTagEntityList) {
                    stringsTag.add("#" + entity.getTradeshowName());
                }
                mDataBinding.tradeShowTagFlowLayout.onCreateTag(stringsTag, true);
                SPUtil.setUpdateTag(false);
            }

        });

        // Turns the selected labels back into tradeshow ids. It matches each label against
        // stringsTag and takes the id at the same index from the view model's tag list. Ids follow
        // stringsTag order and end with a trailing comma. For example, with labels "#A","#B","#C"
        // and selection "#C","#A", the result is "idA,idC,". An empty selection leaves "" and
        // reloads without a filter.
        mDataBinding.tradeShowTagFlowLayout.setMoreSelectClickListener((position, title, tagList, selectedList) -> {

            tradeshowIds = "";
            if (selectedList.size() > 0) {
                // This local list shadows the field, which is why the joined string is assigned
                // through this.tradeshowIds.
                List<String> tradeshowIds = new ArrayList<String>();
                for (int i = 0; i < stringsTag.size(); i++) {
                    for (int j = 0; j < selectedList.size(); j++) {
                        if (stringsTag.get(i).equals(selectedList.get(j))) {
                            tradeshowIds.add(viewModel.getTagListItem(i).getTradeshowId());
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (String tradeshowId : tradeshowIds) {
                    sb.append(tradeshowId).append(",");
                }
                this.tradeshowIds = sb.toString();

                RecommendTCAgent.onEvent("OS_Recommeded_<" + StringUtil.ListToString(selectedList, ",") + ">_Tag");

            }
            mLoadingState.setValue(true);
            loadData(false);
        });
    }

    /**
     * Replaces the whole list with a new page and then applies the current layout filter.
     */
    private void respToItemEntity(List<RecommendedItemEntity> bookmarkListEntities) {
        itemEntities.clear();
        itemEntities.addAll(bookmarkListEntities);
        checkHorizontal(isVer);
    }

    /**
     * @param isVertical 是否为纵向排列
     */
    private void checkHorizontal(boolean isVertical) {
        // In one-per-row mode every item is only marked non-horizontal. Items removed earlier in
        // two-column mode come back only when a later load replaces the list.
        if (isVertical) {
            for (int i = 0; i < itemEntities.size(); i++) {
                itemEntities.get(i).setHorizontal(false);
            }
        } else {
            for (int i = 0; i < itemEntities.size(); i++) {
                itemEntities.get(i).setHorizontal(true);
                // Items with neither a video link nor a video feed are removed in two-column mode.
                // Decrementing i re-checks the element that shifted into this index. For example,
                // [video, text, text, video] becomes [video, video].
                if (itemEntities.get(i).getVideoLink() == null && itemEntities.get(i).getVideoFeed() == null) {
                    itemEntities.remove(i);
                    i--;
                }
            }
        }

        // A full notify is needed because removals can shift every later position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a network, a toast is shown if items are already listed, and otherwise the
        // no-network page. Both indicators are finished so the spinner does not hang.
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            loadData(false);
        } else {

            if (itemEntities != null && itemEntities.size() > 0) {
                ToastUtil.show(getString(R.string.error_no_network_connection));
            } else {
                mDataBinding.discoverRecommendXLoadingView.showNoNetwork();
            }
            mDataBinding.srfRecommended.finishRefresh(0);
            mDataBinding.srfRecommended.finishLoadMore(0);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the load-more indicator is finished at once and the list keeps what it
        // has.
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            loadData(true);
        } else {
            mDataBinding.srfRecommended.finishRefresh(0);
            mDataBinding.srfRecommended.finishLoadMore(0);
        }
    }

    @Override
    public void onPause() {
        // The player is shared across screens, so it is paused whenever this fragment pauses.
        MediaPlayerManager.instance().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复视频播放器
        if (MediaPlayerManager.instance().getCurrentData() != null
                && MediaPlayerManager
                    .instance().getCurrentData() instanceof RecommendedItemEntity) {
            adapter.restoreVideoViewPlayer();
        }
    }

    /**
     * The current tag filter is read at call time, so refresh and load-more always use the latest
     * selection.
     */
    private void loadData(boolean isLoadMore) {
        viewModel.loadData(isLoadMore, tradeshowIds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommended;
    }

    /**
     * Fixed page name for tracking events.
     */
    public String getTCAgentPageName() {
        return "RecommendedPage";
    }
}
