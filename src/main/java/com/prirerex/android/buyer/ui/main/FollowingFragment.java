/*
 * Shows the followed-content feed in a vertical list with pull-to-refresh and load-more, and
 * auto-plays muted video items on Wi-Fi. Loading goes through the activity-scoped
 * FollowingViewModel. observerData observes its LiveData results and copies them into
 * followingItemEntities, the same list instance the FollowingAdapter was built with. initData
 * starts a refresh when the user is logged in, and it runs again when the fragment is shown or a
 * login event arrives. When scrolling settles, autoPlayVideo picks the item and onPlayVideo starts
 * it through the shared MediaPlayerManager, while onPause and onResume pause and restore playback.
 */
package com.prirerex.android.buyer.ui.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.util.SPUtil;
import com.example.ktbaselib.view.defaultpage.LoadingFailedView;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentFollowingBinding;
import com.prirerex.android.buyer.entity.FollowingItemEntity;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.ui.main.adapter.FollowingAdapter;
import com.prirerex.android.buyer.ui.view.PlayerVideoView;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.FollowingViewModel;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class FollowingFragment extends BaseMvvmFragment<FragmentFollowingBinding> implements OnRefreshListener, OnLoadMoreListener {
    private FollowingViewModel followingViewModel;
    /**
     * Backing list handed to the adapter; it is refilled in place by respToItemEntity and appended
     * to on load-more rather than replaced.
     */
    private List<FollowingItemEntity> followingItemEntities = new ArrayList<>();
    private FollowingAdapter adapter;
    /**
     * Last tab index given to playCurrentVideo; autoplay of a fresh first page and
     * playCurrentVideo only play when it is 0.
     */
    private int mCurrentTabPosition = 0;

    public static FollowingFragment newInstance() {
        return new FollowingFragment();
    }

    @Override
    public void setupView() {
        // initRv runs before followingViewModel is assigned, which works because its lambdas read
        // the field only when they fire.
        initRv();
        mDataBinding.srfFollowing.setOnRefreshListener(this);
        mDataBinding.srfFollowing.setOnLoadMoreListener(this);
        // Load-more starts off and is switched later by the fNoMoreResult observer.
        mDataBinding.srfFollowing.setEnableLoadMore(false);
        followingViewModel = ViewModelProviders.of(getActivity()).get(FollowingViewModel.class);
        observerData();
    }

    @Override
    public void initData() {
        // Logged-out users trigger no request; autoRefresh opens the refresh header and calls
        // onRefresh, which does the network check and the load.
        if (UserManage.isLogin()) {
            mDataBinding.discoverFollowingXLoadingView.showContent();
            mDataBinding.srfFollowing.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches every time the fragment becomes visible again.
        if (!hidden) {
            initData();
        }
    }

    private void initRv() {
        adapter = new FollowingAdapter(followingItemEntities);
        mDataBinding.rvFollowing.setAdapter(adapter);
        mDataBinding.rvFollowing.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.rvFollowing.setHasFixedSize(true);
        //控制列表滑动时图片加载
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.rvFollowing, getActivity());
        adapter.setOnPlayVideoClickCallListener(s -> followingViewModel.postVideoTracking(s, 1));
        // When the adapter fires its detach action, the shared player and its view are released.
        adapter.setDetachAction(view -> MediaPlayerManager.instance().releasePlayerAndView(getActivity()));
        mDataBinding.rvFollowing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                autoPlayVideo(newState);
            }
        });

        mDataBinding.discoverFollowingXLoadingView.setOnRetryClickListener(view -> {
            mDataBinding.discoverFollowingXLoadingView.showContent();
            mDataBinding.srfFollowing.autoRefresh();
        });
    }

    public void autoPlayVideo(int newState) {
        // Acts only on Wi-Fi and only once scrolling has stopped.
        if (NetworkUtil.isWifi(getActivity())) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mDataBinding.rvFollowing.getLayoutManager();
                int firstVisiablePosition = layoutManager.findFirstVisibleItemPosition();
                View childView = layoutManager.findViewByPosition(firstVisiablePosition);
                if (childView != null) {
                    int height = childView.getHeight();
                    // getTop is zero or negative for a partly scrolled-off first item; with height
                    // 600 and top -350, 350 > 300 so the next position plays, while top -200 keeps
                    // the current one. height / 2 is integer division.
                    int top = Math.abs(childView.getTop());
                    // 如果grid ItemView滑动到自身一半以上，播放下一个视频
                    if (top > height / 2) {
                        onPlayVideo(firstVisiablePosition + 1, 0);
                    } else {
                        // 播放当前的视频
                        onPlayVideo(firstVisiablePosition, 0);
                    }
                }
            }
        }
    }


    private void onPlayVideo(int position, long seekTime) {
        if (!NetworkUtil.isWifi(getActivity())) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDataBinding.rvFollowing.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // Only visible positions play, so a position past the last visible row, such as first + 1
        // at the list's end, is ignored.
        if (firstVisiblePosition <= position && position <= lastVisiblePosition) {
            FollowingItemEntity model = adapter.getItem(position);
            if (model == null) return;
            // Only item types 1 and 2 are handled; any other type returns without playing.
            if (model.getItemType() != 1 && model.getItemType() != 2) {
                return;
            }
            BaseViewHolder viewHolder = (BaseViewHolder) mDataBinding.rvFollowing.findViewHolderForAdapterPosition(position);
            // Null when the holder for that position is not laid out yet.
            if (viewHolder == null) {
                return;
            }
            // Tracking is sent each time this point is reached, including when the item is already
            // playing.
            if (adapter.getItem(position) != null && adapter.getItem(position).getVideoFeed() != null) {
                TrackingApi.trackingVideoFollowing(adapter.getItem(position).getVideoFeed().getVideoId());
            }

            PlayerVideoView videoView =
                    (PlayerVideoView) viewHolder.getView(R.id.discoverRecommendVideo);
            // If the player's current data is a RecommendedItemEntity at the same list position
            // and this view reports playing, the holder at that list position is started muted and
            // nothing is released.
            if (MediaPlayerManager.instance().getCurrentData() instanceof RecommendedItemEntity) {
                RecommendedItemEntity itemEntity = (RecommendedItemEntity) MediaPlayerManager.instance().getCurrentData();
                if (model.getListPosition() == itemEntity.getListPosition() && videoView.isCurrentPlaying()) {
                    BaseViewHolder mHolder = (BaseViewHolder) mDataBinding.rvFollowing.findViewHolderForAdapterPosition(model.getListPosition());
                    VideoView mVideoView = (VideoView) mHolder.getView(R.id.discoverRecommendVideo);
                    MediaPlayerManager.instance().setMute(true);
                    mVideoView.start();
                    return;
                }
            }
            // Otherwise playback starts only if this view is not already playing: the position is
            // stored in the adapter for playCurrentVideo, the previous player is released, and
            // this view starts muted.
            if (!videoView.isCurrentPlaying()) {
                //释放之前管理器内的视频资源
                adapter.setCurrentPlayVideoPosition(position);
                MediaPlayerManager.instance().releasePlayerAndView(getActivity());
                //播放新的视频资源
                MediaPlayerManager.instance().setMute(true);
                videoView.start();
                // The seek is posted to run after start on the view's queue; a seekTime of 0 skips
                // it.
                videoView.post(() -> {
                    if (seekTime > 0) {
                        MediaPlayerManager.instance().seekTo(seekTime);
                    }
                });
            }
        }
    }

    @Override
    public void playCurrentVideo(int mCurrentTabPosition) {
        this.mCurrentTabPosition = mCurrentTabPosition;
        if (mCurrentTabPosition == 0) {
            onPlayVideo(adapter.getCurrentPlayVideoPosition(), adapter.getCurrentPlayTime());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_following;
    }

    private void observerData() {
        followingViewModel.mDataStatus.observe(this, dataStatus -> {
            // Any status other than DEFAULT stops both spinners at once, with no delay.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.srfFollowing.finishRefresh(0);
                mDataBinding.srfFollowing.finishLoadMore(0);
            }
            // The empty and error pages appear only when no items are held; with existing items
            // the list stays as it is.
            if (dataStatus == BaseViewModel.DataStatus.REFRESHNODATA && followingItemEntities.isEmpty()) {
                mDataBinding.discoverFollowingXLoadingView.showEmpty();
            } else if (dataStatus == BaseViewModel.DataStatus.ERROR && followingItemEntities.isEmpty()) {
                LoadingFailedView errorView = new LoadingFailedView(getActivity());
                errorView.setBackground(R.color.color_F6F6F6);
                errorView.setOnRefreshClickListener(view -> {
                    mDataBinding.discoverFollowingXLoadingView.showContent();
                    mDataBinding.srfFollowing.autoRefresh();
                    // The retry listener is a function type that expects a return value, so null
                    // is returned.
                    return null;
                });
                mDataBinding.discoverFollowingXLoadingView.showError(errorView);
            }
        });
        followingViewModel.mIsNotOnePage.observe(this, aBoolean -> {
            // true attaches the no-more-data footer; false removes every footer.
            if (aBoolean) {
                View footView = LayoutInflater.from(getActivity()).inflate(R.layout.view_following_not_more_data, null, false);
                adapter.setFooterView(footView);
            } else {
                adapter.removeAllFooterView();
            }

        });
        // A fresh first page clears the stored new-notice flag, broadcasts the notice event,
        // scrolls to the top and replaces the list contents.
        followingViewModel.fResultBeans.observe(this, resultBeans -> {
            mDataBinding.discoverFollowingXLoadingView.showContent();
            SPUtil.INSTANCE.setDiscoverFollowNewNotice(false);
            LiveEventBus.get("bus_has_new_push_notice").post("");
            mDataBinding.rvFollowing.scrollToPosition(0);
            respToItemEntity(resultBeans);
            adapter.setNewData(followingItemEntities);
            if (mCurrentTabPosition == 0 && NetworkUtil.isWifi(getActivity())) {
                // Posted so it runs after the new data is laid out, when the holder for position 0
                // can be found.
                mDataBinding.rvFollowing.post(() -> onPlayVideo(0, 0));
            }
        });
        followingViewModel.fNewMoreBeans.observe(this, moreResultBeans -> {
            // Appends to the shared list and redraws the whole list.
            followingItemEntities.addAll(moreResultBeans);
            adapter.notifyDataSetChanged();
        });
        // The observed value is passed straight to setEnableLoadMore.
        followingViewModel.fNoMoreResult.observe(this, aBoolean -> mDataBinding.srfFollowing.setEnableLoadMore(aBoolean));
        followingViewModel.fLoadFailedResult.observe(this, resultBeans -> {
            // Replaces the list contents with the given beans and redraws.
            respToItemEntity(resultBeans);
            adapter.notifyDataSetChanged();
        });
        LiveEventBus.get("BUS_LOGIN").observe(this, t -> {
            initData();
        });
        LiveEventBus.get("BUS_LOGOUT").observe(this, t -> {
            // Logout resets the view model's data.
            followingViewModel.restData();
        });
    }

    private void respToItemEntity(List<FollowingItemEntity> resultBeans) {
        // Clears and refills rather than reassigning, so the adapter keeps seeing this list.
        followingItemEntities.clear();
        followingItemEntities.addAll(resultBeans);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            loadData(false);
        } else {
            // Offline with items shows a toast, and offline with an empty list shows the
            // no-network page; both spinners are stopped either way so the header does not stay
            // open.
            List<FollowingItemEntity> data = followingItemEntities;
            if (data != null && data.size() > 0) {
                ToastUtil.show(getString(R.string.error_no_network_connection));
            } else {
                mDataBinding.discoverFollowingXLoadingView.showNoNetwork();
            }
            mDataBinding.srfFollowing.finishRefresh(0);
            mDataBinding.srfFollowing.finishLoadMore(0);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            loadData(true);
        } else {
            mDataBinding.srfFollowing.finishRefresh(0);
            mDataBinding.srfFollowing.finishLoadMore(0);
        }
    }

    private void loadData(boolean isLoadMore) {
        followingViewModel.loadData(isLoadMore);
    }

    public String getTCAgentPageName() {
        return "FollowingPage";
    }

    @Override
    public void onPause() {
        // Pauses the shared player before the fragment itself pauses.
        MediaPlayerManager.instance().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is restored through the adapter only when the player's current data is a
        // FollowingItemEntity; other data types are left alone.
        if (MediaPlayerManager.instance().getCurrentData() != null) {
            if (MediaPlayerManager.instance().getCurrentData() instanceof FollowingItemEntity) {
                adapter.restoreVideoViewPlayer();
            }
        }
    }
}
