/*
 * Shows a vertically paged, full-screen feed of videos, one per page. discoverRecommendStart turns
 * recommended items into DiscoverVideoResp entries, finds the tapped one and passes the list,
 * start position, page number and trade-show ids as extras. initData reads them back, binds
 * VideoAdapter to the RecyclerView with VideoLayoutManager and wires the listeners. Each page
 * selection plays that row's video through the shared MediaPlayerManager player; reaching the
 * bottom requests the next page from RecommendedViewModel, and onBindObserve appends it. Row
 * buttons share one child-click listener, and follow results come back by row index to flip that
 * row's state.
 */
package com.prirerex.android.buyer.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.util.MaskingFactory;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.RxUtil;
import com.prirerex.android.baselib.util.SpannableStringUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.databinding.ActivityRecommendedVideoBinding;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.response.DiscoverVideoResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.util.EnumUtil;
import com.prirerex.android.buyer.viewmodels.CommonFollowingSupplierViewModel;
import com.prirerex.android.buyer.viewmodels.RecommendedViewModel;
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener;
import com.prirerex.android.share.ShareConfig;
import com.prirerex.android.share.ShareDialogClickListener;
import com.prirerex.android.share.entity.ShareInfoEntity;
import com.prirerex.android.share.entity.ShareType;
import com.prirerex.android.uilib.player.FullControlPanel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * The activity keeps the shared player alive across finish only when keepPlayerOnDestroy is set;
 * every other teardown releases it.
 */
public class VideoPlayerSlideActivity extends BaseChatMvvmActivity<ActivityRecommendedVideoBinding> {

    /**
     * Binds one full-screen video page: either a platform header with an optional supplier card,
     * or a supplier top bar with follow state, plus the description and an optional product card.
     */
    static class VideoAdapter extends BaseQuickAdapter<DiscoverVideoResp, BaseViewHolder> {

        public VideoAdapter(int layoutResId, List<DiscoverVideoResp> data) {
            super(layoutResId, data);
            // Registering these ids routes their clicks to the single listener set in
            // initClickListener, which receives the row position.
            addChildClickViewIds(R.id.tv_share, R.id.tv_chat, R.id.iv_close, R.id.tv_follow, R.id.tv_following, R.id.view_product_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscoverVideoResp item) {
            boolean isPlatform = item.getPlatform();
            // The product card is shown when either a product name or a price is present.
            boolean hasData = !TextUtils.isEmpty(item.getProductName()) || !TextUtils.isEmpty(item.getPrice());

            if (isPlatform) {
                // setGone's boolean means gone, so false shows the platform
                // header and hides the supplier top bar.
                helper.setGone(R.id.view_platform, false);
                helper.setGone(R.id.view_top, true);
                ImageLoader.get().display((ImageView) helper.getView(R.id.iv_platform_icon), item.getPlatformIcon(), R.mipmap.icon_guanfang, R.mipmap.icon_guanfang);
                helper.setText(R.id.tv_platform_name, item.getPlatformName());
                // The supplier card inside a platform video appears only when a supplier name is
                // set, and it takes the place of the product card.
                if (!TextUtils.isEmpty(item.getSupplierName())) {
                    helper.setVisible(R.id.view_product_info, false);
                    helper.setVisible(R.id.view_supplier_info, true);
                    ImageLoader.get().display((ImageView) helper.getView(R.id.viewSupplierIvRIV), item.getSupplierIcon(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);
                    helper.setText(R.id.viewSupplierTvTitle, item.getSupplierName());
                    helper.setText(R.id.viewSupplierTvBootn, String.format("Booth: %s", TextUtils.isEmpty(item.getBooth()) ? "" : item.getBooth()));
                    // The booth line is filled with an empty booth first, then hidden when the
                    // booth is empty, so a recycled row never keeps an old booth.
                    helper.setGone(R.id.viewSupplierTvBootn, TextUtils.isEmpty(item.getBooth()));
                    // Throttled clicking keeps a quick double tap from opening the supplier page
                    // twice. The flag picks which supplier-detail entry point is used.
                    RxUtil.clickViewAndThrottle(helper.getView(R.id.viewSupplierInfo), unit -> {
                        if (item.getIntent_discover_recommend_video_detail_send_rfi()) {
                            SupplierDetailActivity.onDiscoverRecommendStart(getContext(), item.getSupplierId());
                        } else {
                            SupplierDetailActivity.onStart(getContext(), item.getSupplierId());
                        }
                    });
                }
            } else {
                helper.setGone(R.id.view_platform, true);
                helper.setGone(R.id.view_top, false);
                ((ConstraintLayout) helper.getView(R.id.view_top)).setOnClickListener(view -> {
                    // Returns early on a second tap in quick succession so only one supplier page
                    // opens.
                    if (AppUtil.isFastDoubleClick())
                        return;
                    if (item.getIntent_discover_recommend_video_detail_send_rfi()) {
                        SupplierDetailActivity.onDiscoverRecommendStart(getContext(), item.getSupplierId());
                    } else {
                        SupplierDetailActivity.onStart(getContext(), item.getSupplierId());
                    }
                });

                // The supplier block shows if any of name, booth or a positive time is present.
                // For example, an empty name and booth with time 0 hide both the block and the
                // follow button.
                boolean showSupplier = !TextUtils.isEmpty(item.getSupplierName()) || !TextUtils.isEmpty(item.getBooth()) || item.getTime() > 0;
                boolean showFollow = item.isShowFollow();
                helper.setGone(R.id.view_supplier, !showSupplier);
                helper.setGone(R.id.tv_follow, !showSupplier);
                if (showSupplier) {
                    ImageLoader.get().display((ImageView) helper.getView(R.id.iv_top_icon), item.getSupplierIcon(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);
                    helper.setText(R.id.tv_top_name, item.getSupplierName());
                }
                if (showFollow) {
                    boolean hasFollowSupplier = item.isHasFollowed();
                    // Follow and following swap with INVISIBLE rather than GONE, so the space they
                    // take stays the same. Follow is also disabled once followed, so it can't be
                    // sent again.
                    helper.getView(R.id.tv_follow).setEnabled(!hasFollowSupplier);
                    helper.getView(R.id.tv_follow).setVisibility(hasFollowSupplier ? View.INVISIBLE : View.VISIBLE);
                    helper.getView(R.id.tv_following).setVisibility(hasFollowSupplier ? View.VISIBLE : View.INVISIBLE);
                }
            }
            // A trade-show name becomes a "#name " prefix. For example, "Expo" and "New line" give
            // "#Expo  New line", and the colour span covers indexes 0 to 6, which is just "#Expo
            // ". An empty name gives a zero-length span.
            String tradeShowName = TextUtils.isEmpty(item.getTradeshowName()) ? "" : "#" + item.getTradeshowName() + " ";
            helper.setText(R.id.tv_des, SpannableStringUtil.getColorSpannable
                    (tradeShowName + " " + (item.getDescription() != null ? item.getDescription() : ""),
                            helper.itemView.getContext().getResources().getColor(R.color.color_1973E6), 0, tradeShowName.length()));
            // This runs for every row after the branch above. It hides the product card when
            // neither a name nor a price is present.
            helper.setGone(R.id.view_product_info, !hasData);
            if (hasData) {
                ImageLoader.get().display((ImageView) helper.getView(R.id.iv_product_icon), item.getProductIcon());
                helper.setText(R.id.tv_product_name, item.getProductName())
                        .setText(R.id.tv_product_price, item.getPrice())
                        .setText(R.id.tv_product_moq, item.getMoq());
            }
        }
    }

    /**
     * 来源
     */
    private static final String FROM_TYPE = "from_type";
    /**
     * PASS_DATA, CLICK_POS and FROM_TYPE are extra keys written by discoverRecommendStart.
     * CLICK_POS and FROM_TYPE are read back in initData.
     */
    private static final String PASS_DATA = "pass_data";
    private static final String CLICK_POS = "click_pos";
    private static final String FROM_DISCOVER_LIST = "from_discover_list";

    /**
     * Set in initData from the FROM_TYPE ordinal, which defaults to 0 when the extra is missing.
     */
    public EnumUtil.FullVideoTypeEnum fullVideoTypeEnum;

    //页码
    private int pageNum;

    /**
     * 展会ID
     */
    private String tradeshowIds;

    /**
     * 播放来源
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoPlayFrom {
    }

    /**
     * DISCOVERRECOMMEND is the source type given to entries appended from later pages in
     * onBindObserve.
     */
    public static final int HOMEPAGE = 0;
    public static final int DISCOVERFOLLOWING = 1;
    public static final int DISCOVERRECOMMEND = 2;

    private VideoAdapter videoAdapter;
    private VideoLayoutManager videoLayoutManager;
    /**
     * Start position within videoListInfo, read from CLICK_POS; it stays 0 when the extra is 0 or
     * missing.
     */
    private int clickPos;
    /**
     * Set only by the close button on a continuous-play video; onDestroy then skips releasing the
     * shared player.
     */
    private boolean keepPlayerOnDestroy;
    private RecommendedViewModel viewModel;

    /**
     * Rows shown by the adapter. Every position passed to the click listeners and to the follow
     * callback indexes into this list.
     */
    private List<DiscoverVideoResp> videoListInfo = new ArrayList<>();

    /**
     * Scratch copy of the most recent page from the view model, filtered before conversion.
     */
    private List<RecommendedItemEntity> itemEntities = new ArrayList<>();

    private CommonFollowingSupplierViewModel mCommonFollowingSupplierViewModel;


    /**
     * Hides the status bar so the video page fills the screen.
     */
    @Override
    protected void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setupView() {
        // The follow view model is created here, before initData and onBindObserve use it.
        mCommonFollowingSupplierViewModel = ViewModelProviders.of(this).get(CommonFollowingSupplierViewModel.class);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_video;
    }
    @Override
    public String getTCAgentPageName() {
        return "DiscoverVideoPage";
    }
    private void initView() {
        // RecommendedViewModel supplies the next pages and the current page number.
        viewModel = ViewModelProviders.of(this).get(RecommendedViewModel.class);
    }
    private void initClickListener() {
        // Only page selection does work. Init and release callbacks are left empty.
        videoLayoutManager.setOnVideoViewPagerListener(new OnVideoViewPagerListener() {
            @Override
            public void onInitComplete() {
            }
            @Override
            public void onPageRelease(boolean isNext, int position) {

            }
            @Override
            public void onPageSelected(Integer position, boolean isBottom) {
                // Plays the newly selected page first. When the page is the last loaded one, it
                // shows the loading state and asks for the next page with the current pageNum,
                // which the view model's pageNum observer keeps updated.
                playVideo(position);
                if (isBottom) {
                    mLoadingState.setValue(true);
                    viewModel.loadVideoData(true, tradeshowIds, pageNum);
                }
            }
        });

        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_close:
                    // A continuous-play video is left running when closing. The flag makes
                    // onDestroy leave the player alone, while other videos release it here.
                    if (!videoListInfo.get(position).getContinuousPlay()) {
                        MediaPlayerManager.instance().releasePlayerAndView(view.getContext());
                    } else {
                        keepPlayerOnDestroy = true;
                    }
                    finish();
                    break;
                case R.id.tv_chat:
                    // Pauses before checking login, so the video stays paused whether the login
                    // screen or chat opens.
                    MediaPlayerManager.instance().pause();
                    if (!UserManage.isLogin()) {
                        LoginActivity.start(VideoPlayerSlideActivity.this);
                        return;
                    }
                    // Chat prefers the supplier id and falls back to the product id. With neither
                    // present, nothing opens.
                    if (videoListInfo.get(position) != null && !TextUtils.isEmpty(videoListInfo.get(position).getSupplierId())) {
                        getSupplierChatId(videoListInfo.get(position).getSupplierId(), videoListInfo.get(position).getSupplierName());
                    } else if (videoListInfo.get(position) != null && !TextUtils.isEmpty(videoListInfo.get(position).getProductId())) {
                        getProductChatId(videoListInfo.get(position).getProductId(), videoListInfo.get(position).getSupplierName());
                    }
                    break;
                case R.id.tv_follow:
                    if (!UserManage.isLogin()) {
                        LoginActivity.start(view.getContext());
                        return;
                    }
                    if (videoListInfo != null) {
                        // The loading state is cleared by the follow view model's loading or index
                        // observers. Passing the position lets the result update the right row.
                        mLoadingState.setValue(true);
                        mCommonFollowingSupplierViewModel.postAddFollowingSupplier(videoListInfo.get(position).getSupplierId(), position);
                    }
                    break;
                case R.id.tv_following:
                    if (!UserManage.isLogin()) {
                        LoginActivity.start(view.getContext());
                        return;
                    }
                    if (videoListInfo != null) {
                        mLoadingState.setValue(true);
                        mCommonFollowingSupplierViewModel.postUnFollowingSupplier(videoListInfo.get(position).getSupplierId(), position);
                    }
                    break;
                case R.id.tv_share:
                    MediaPlayerManager.instance().pause();
                    // Pauses playback while the share dialog is open and records a click event
                    // before building the share text.
                    TCAgentUtil.onClickTCAgent(3);
                    boolean isPlatform = videoListInfo.get(position).getPlatform();
                    // The text names the platform for platform videos and the supplier otherwise.
                    String channel = String.format("Hi！%s posted a briliant video! View now！Check out this product on Trade Hub App",
                            isPlatform ? videoListInfo.get(position).getPlatformName() : videoListInfo.get(position).getSupplierName());
                    // The cover image is downloaded as the share icon. On failure the dialog still
                    // opens with a null bitmap, so sharing never depends on the download.
                    ShareConfig.INSTANCE.downloadShareIcon(videoListInfo.get(position).getVideoCoverUrl(), new OnDownloadShareIconListener() {
                        @Override
                        public void onDownloadSuccess(Bitmap bitmap) {
                            ShareInfoEntity shareInfo = new ShareInfoEntity(channel, "", R.drawable.thumb, bitmap, "", null);
                            share(shareInfo, isPlatform, channel, position);
                        }

                        @Override
                        public void onDownloadFail() {
                            ShareInfoEntity shareInfo = new ShareInfoEntity(channel, "", R.drawable.thumb, null, "", null);
                            share(shareInfo, isPlatform, channel, position);
                        }
                    });

                    break;
                case R.id.view_product_info:
                    MediaPlayerManager.instance().pause();
                    // The flag set on each entry chooses which product-detail entry point is used.
                    if (videoListInfo.get(position).getIntent_discover_recommend_video_detail_send_rfi()) {
                        ProductDetailActivity.onDiscoverRecommendStart(this, videoListInfo.get(position).getProductId());
                    } else {
                        ProductDetailActivity.start(this, videoListInfo.get(position).getProductId());
                    }
                    break;
            }
        });
    }

    private void playVideo(int position) {
        // Looks up the VideoView inside the item view that the layout manager holds at this
        // position, so the page must already be laid out when this runs.
        VideoView videoView = (VideoView) mDataBinding.rvVideoViewiew.getLayoutManager().findViewByPosition(position).findViewById(R.id.video_view);
        String url = (String) MediaPlayerManager.instance().getDataSource();
        // 设置全屏控制面板
        FullControlPanel controlPanel = new FullControlPanel(this);
        // A full control panel is attached, and the detach listener is cleared before switching
        // videos.
        videoView.setControlPanel(controlPanel);
        videoView.setOnWindowDetachedListener(null);
        // Releasing the shared player before setUp makes sure only this page's video plays.
        MediaPlayerManager.instance().releasePlayerAndView(this);

        videoView.setUp(videoListInfo.get(position).getVideoUrl(), VideoView.WindowType.FULLSCREEN, null);
        // Posting with zero delay runs start after the current message, once setUp has been
        // applied. Mute is turned off first so the new video plays with sound.
        videoView.postDelayed(() -> {
            MediaPlayerManager.instance().setMute(false);
            videoView.start();
        }, 0);
    }

    @Override
    public void initData() {
        // The page number defaults to 1 when the extra is missing. It is the page requested next
        // when the bottom is reached.
        pageNum = getIntent().getIntExtra("mPageNum", 1);
        fullVideoTypeEnum = EnumUtil.FullVideoTypeEnum.getFullVideoTypeEnum(getIntent().getIntExtra(FROM_TYPE, 0));
        // The list comes from the extra built by discoverRecommendStart. Without it the activity
        // starts with no rows.
        if (getIntent().getSerializableExtra("key_discover_list_data") != null) {
            videoListInfo.addAll((List<DiscoverVideoResp>) getIntent().getSerializableExtra("key_discover_list_data"));
        }
        videoLayoutManager = new VideoLayoutManager(this, RecyclerView.VERTICAL, false);
        videoAdapter = new VideoAdapter(R.layout.item_recommended_video, videoListInfo);
        mDataBinding.rvVideoViewiew.setLayoutManager(videoLayoutManager);
        // Scrolling is needed only for a non-zero position, because position 0 is already where
        // the list starts.
        if (getIntent().getIntExtra(CLICK_POS, 0) != 0) {
            clickPos = getIntent().getIntExtra(CLICK_POS, 0);
            mDataBinding.rvVideoViewiew.scrollToPosition(clickPos);
        }
        tradeshowIds = getIntent().getStringExtra("mTradeshowIds");
        mDataBinding.rvVideoViewiew.setAdapter(videoAdapter);
        // Listeners are attached last because they need both the layout manager and the adapter
        // created above.
        initClickListener();
    }

    @Override
    protected void onBindObserve() {
        // Keeps pageNum in step with the view model, so each bottom-of-list request asks for the
        // page after the last one loaded.
        viewModel.pageNum.observe(this, data -> {
            pageNum = data;
        });
        //关注请求状态回调，关闭加载
        mCommonFollowingSupplierViewModel.getFollowedLoadingState().observe(this, basePageState -> {
            mLoadingState.setValue(false);
        });
        // On a follow result for a row index, the loading state is cleared, the index is broadcast
        // on the event bus, and that row's followed flag is flipped and redrawn.
        mCommonFollowingSupplierViewModel.getAddSupplierFollowingIndexLiveData().observe(this, index -> {
            mLoadingState.setValue(false);
            LiveEventBus.get("bus_recommended_follow_status_changed").post(index);
            videoListInfo.get(index).setHasFollowed(!videoListInfo.get(index).isHasFollowed());
            videoAdapter.notifyItemChanged(index);
        });
        viewModel.rNewMoreBeans.observe(this, list -> {
            mLoadingState.setValue(false);
            // Replaces the scratch list with the new page and marks each item horizontal.
            itemEntities.clear();
            itemEntities.addAll(list);

            for (int i = 0; i < itemEntities.size(); i++) {
                itemEntities.get(i).setHorizontal(true);
                // Drops items that have neither a video link nor a feed. Decrementing i re-checks
                // the item that shifts into the removed slot.
                if (itemEntities.get(i).getVideoLink() == null && itemEntities.get(i).getVideoFeed() == null) {
                    itemEntities.remove(i);
                    i--;
                }
            }
            List<RecommendedItemEntity> pageItems = new ArrayList<>();
            pageItems.addAll(itemEntities);

            for (int i = 0; i < pageItems.size(); i++) {
                // This check is stricter than the one above: an item whose link is an empty string
                // and whose feed is null passes the removal but is skipped here.
                if (!TextUtils.isEmpty(pageItems.get(i).getVideoLink()) || pageItems.get(i).getVideoFeed() != null) {
                    // New entries are supplier videos with the recommend source type and no
                    // continuous play. They are appended after the existing rows, so current
                    // positions stay valid.
                    DiscoverVideoResp discoverVideoResp = new DiscoverVideoResp(pageItems.get(i), false, DISCOVERRECOMMEND);
                    discoverVideoResp.setIntent_discover_recommend_video_detail_send_rfi(true);
                    discoverVideoResp.setContinuousPlay(false);
                    discoverVideoResp.setPlatform(false);
                    videoListInfo.add(discoverVideoResp);
                }
            }

            videoAdapter.notifyDataSetChanged();
        });

        viewModel.rNoMoreResult.observe(this, data -> {

        });
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player before the activity is torn down, unless a continuous-play
        // video was closed with the close button.
        if (!keepPlayerOnDestroy) {
            // Releases the shared player, as the existing comment above says.
            MediaPlayerManager.instance().releasePlayerAndView(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player whenever the activity leaves the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows guide overlay 5 each time the activity resumes.
        MaskingFactory.showGuide(getSupportFragmentManager(), 5);
    }

    /**
     * Converts recommended items to video entries and starts the activity. click_pos indexes the
     * unfiltered data list, while the activity needs an index into the filtered list.
     */
    public static void discoverRecommendStart(Context context, RecommendedItemEntity entity, boolean isPlatform, int click_pos, int from_type, boolean isFromDiscoverRecommend, List<RecommendedItemEntity> data, String tradeShowIds, int pageNum) {
        DiscoverVideoResp videoResp = null;
        List<DiscoverVideoResp> videoList = new ArrayList<>();
        int clickPos = click_pos;
        for (int i = 0; i < data.size(); i++) {
            // Only items with a non-empty link or a feed become rows, so indexes can shift. For
            // example, if item 1 of 0 to 4 has no video, tapped item 3 becomes row 2.
            if (!TextUtils.isEmpty(data.get(i).getVideoLink()) || data.get(i).getVideoFeed() != null) {
                videoResp = new DiscoverVideoResp(data.get(i), isPlatform, from_type);
                videoResp.setIntent_discover_recommend_video_detail_send_rfi(true);
                videoResp.setContinuousPlay(isFromDiscoverRecommend);
                videoResp.setPlatform(isPlatform);
                videoList.add(videoResp);
            }
        }

        for (int m = 0; m < videoList.size(); m++) {
            // Finds the tapped item's row by its video URL: a match on the link for platform
            // videos, or a match on the feed's link when the tapped item has a feed. With no
            // match, clickPos stays at click_pos.
            if ((isPlatform && videoList.get(m).getVideoUrl().equals(data.get(click_pos).getVideoLink()) ||
                    data.get(click_pos).getVideoFeed() != null && videoList.get(m).getVideoUrl() != null && videoList.get(m).getVideoUrl().equals(data.get(click_pos).getVideoFeed().getVideoLink()))) {
                clickPos = m;
                break;
            }
        }
        // Takes one off the page number when pageNum times 10 exceeds the item count. For example,
        // page 3 with 25 items sends 2, and page 3 with 30 items sends 3.
        int discoverPageNum = pageNum * 10 > data.size() ? pageNum - 1 : pageNum;
        Intent intent = new Intent(context, VideoPlayerSlideActivity.class);
        intent.putExtra(FROM_TYPE, isPlatform ? EnumUtil.FullVideoTypeEnum.RECOMMENDED_PLATFORM.ordinal() : EnumUtil.FullVideoTypeEnum.RECOMMENDED_SUPPLIER.ordinal());
        // videoResp holds the last entry converted in the loop, or null when no item qualified.
        intent.putExtra(PASS_DATA, videoResp);
        intent.putExtra(CLICK_POS, clickPos);
        intent.putExtra("mTradeshowIds", tradeShowIds);
        intent.putExtra("mPageNum", discoverPageNum);
        intent.putExtra("key_intent_discover_recommend_video_detail_send_rfi", true);
        // The list goes through as a Serializable extra, so initData receives its own copy.
        intent.putExtra("key_discover_list_data", (Serializable) videoList);
        intent.putExtra("from_discover_list", isFromDiscoverRecommend);
        context.startActivity(intent);
    }

    /**
     * Returns true and stores the current time when more than 1000 ms have passed since the stored
     * time. For example, a stored 10000 and a now of 10800 give false and store nothing, while a
     * now of 11200 gives true and stores 11200.
     */
    private Boolean checkNotQuickClick() {
        long currentClickTime = System.currentTimeMillis();
        long lastClickTime = SPUtil.isClickTime();
        if (currentClickTime - lastClickTime > 1000) {
            SPUtil.setClickTime(currentClickTime);
            return true;
        }
        return false;
    }

    /**
     * discover页面分享
     */
    final void share(ShareInfoEntity shareInfo, boolean isPlatform, String channel, int position) {
        // Opens the share dialog. The chosen channel then fills in the title, link and description
        // on shareInfo, and a share-tracking call is sent for the video.
        ShareConfig.INSTANCE.shareDialog(shareInfo, getSupportFragmentManager(), new ShareDialogClickListener() {
            @Override
            public void onItemClick(ShareType type, ShareInfoEntity shareInfo) {
                switch (type) {
                    // WeChat Moments uses the title text, the video link and an empty description.
                    // The link type differs between platform videos and supplier videos.
                    case WEIXIN_MOMENT: {
                        String shareUrl;
                        if (isPlatform) { //平台视频
                            shareUrl = String.format("https://mobileapi.tradehub.example/service/video?videoId=%s&platform=android&type=FutureFind&appVersion=v4.6.3(151322)&model=%s", videoListInfo.get(position).getVideoId(), "H5_WeChat");
                        } else { //供应商视频
                            shareUrl = String.format("https://mobileapi.tradehub.example/service/video?videoId=%s&platform=android&type=videoFeed&appVersion=v4.6.3(151322)&model=%s", videoListInfo.get(position).getVideoId(), "H5_WeChat");
                        }
                        shareInfo.setTitle(channel);
                        shareInfo.setUrl(shareUrl);
                        shareInfo.setDescription("");
                        // The tracking call is fire-and-forget. An error consumer is passed, so a
                        // failed request ends without an unhandled error.
                        BuyCoreApi.getInstance().setTrackingShare("WeChat_C", "Video", videoListInfo.get(position).getVideoId())
                                .subscribe(baseResp -> {
                                }, t -> {
                                });
                        break;
                    }

                    case WEIXIN: {
                        String shareUrl;
                        if (isPlatform) { //平台视频
                            shareUrl = String.format("https://mobileapi.tradehub.example/service/video?videoId=%s&platform=android&type=FutureFind&appVersion=v4.6.3(151322)&model=%s", videoListInfo.get(position).getVideoId(), "H5_WeChat");
                        } else { //供应商视频
                            shareUrl = String.format("https://mobileapi.tradehub.example/service/video?videoId=%s&platform=android&type=videoFeed&appVersion=v4.6.3(151322)&model=%s", videoListInfo.get(position).getVideoId(), "H5_WeChat");
                        }
                        shareInfo.setTitle(channel);
                        shareInfo.setUrl(shareUrl);
                        // A WeChat friend share uses the link itself as the description, and it is
                        // tracked under a different tag from Moments.
                        shareInfo.setDescription(shareUrl);
                        BuyCoreApi.getInstance().setTrackingShare("WeChat_F", "Video", videoListInfo.get(position).getVideoId())
                                .subscribe(baseResp -> {
                                }, t -> {
                                });
                        break;
                    }

                    case FACEBOOK: {
                        String shareUrl;
                        if (isPlatform) { //平台视频
                            shareUrl = String.format("https://mobileapi.tradehub.example/service/video?videoId=%s&platform=android&type=FutureFind&appVersion=v4.6.3(151322)&model=%s", videoListInfo.get(position).getVideoId(), "H5_FB");
                        } else { //供应商视频
                            shareUrl = String.format("https://mobileapi.tradehub.example/service/video?videoId=%s&platform=android&type=videoFeed&appVersion=v4.6.3(151322)&model=%s", videoListInfo.get(position).getVideoId(), "H5_FB");
                        }
                        // A Facebook share clears the title and description and sends only the
                        // link, which carries a different model tag.
                        shareInfo.setTitle("");
                        shareInfo.setUrl(shareUrl);
                        shareInfo.setDescription("");
                        BuyCoreApi.getInstance().setTrackingShare("Facebook", "Video", videoListInfo.get(position).getVideoId())
                                .subscribe(baseResp -> {
                                }, t -> {
                                });
                        break;
                    }

                    // Any other share type keeps the share info as built, with the title text and
                    // no link.
                    default:
                        break;
                }
            }

            @Override
            public void onCancelClick() {

            }
        }, null);
    }
}
