/*
 * Shows one feed video full screen, with a header for either a platform or a supplier, a
 * description, an optional product card and buttons for follow, chat and share. The static start
 * overloads wrap the caller's entity in a DiscoverVideoResp and put it in the intent with a
 * source-type ordinal and a list flag. initData reads these back and builds the screen in
 * updateView, which then starts or takes over playback. Follow changes go through
 * CommonFollowingSupplierViewModel and come back in onBindObserve, which flips the local follow
 * flag and broadcasts the list position. The shared MediaPlayerManager is released on close and
 * destroy only when the screen did not take over a list's player.
 */
package com.prirerex.android.buyer.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DateUtil;
import com.prirerex.android.baselib.util.RxUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.databinding.ActivityOldRecommendedVideoBinding;
import com.prirerex.android.buyer.entity.FollowingItemEntity;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.response.DiscoverVideoResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.ui.supplier.entity.SupplierFeedsEntity;
import com.prirerex.android.buyer.util.EnumUtil;
import com.prirerex.android.buyer.viewmodels.CommonFollowingSupplierViewModel;
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener;
import com.prirerex.android.share.ShareConfig;
import com.prirerex.android.share.ShareDialogClickListener;
import com.prirerex.android.share.entity.ShareInfoEntity;
import com.prirerex.android.share.entity.ShareType;
import com.prirerex.android.uilib.player.FullControlPanel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class VideoPlayerActivity extends BaseChatMvvmActivity<ActivityOldRecommendedVideoBinding> {

  /**
   * Intent extra keys. FROM_TYPE holds an enum ordinal rather than the enum, so reordering
   * FullVideoTypeEnum constants would change how existing intents are read.
   */
  private static final String FROM_TYPE = "from_type";
  private static final String PASS_DATA = "pass_data";
  private static final String CLICK_POS = "click_pos";
  private static final String FROM_DISCOVER_LIST = "from_discover_list";
  /**
   * HOMEPAGE is also the default ordinal when FROM_TYPE is missing. DISCOVERRECOMMEND is compared
   * with videoResp.getFromType() to hide the header time.
   */
  public static final int HOMEPAGE = 0;
  public static final int DISCOVERFOLLOWING = 1;
  public static final int DISCOVERRECOMMEND = 2;
  /**
   * Set in initData from the FROM_TYPE ordinal. It decides between the platform and supplier
   * layouts and the share URL type.
   */
  private EnumUtil.FullVideoTypeEnum fullVideoTypeEnum;
  private DiscoverVideoResp videoResp;
  private CommonFollowingSupplierViewModel mCommonFollowingSupplierViewModel;

  /**
   * List position sent with follow requests. It is read from the intent only for
   * RECOMMENDED_SUPPLIER. In every other mode it keeps the field default of 0, even when the
   * caller passed CLICK_POS.
   */
  private int clickPos;

  @Retention(RetentionPolicy.SOURCE)
  public @interface VideoPlayFrom {

  }

  /**
   * Following-feed entry. It always marks the video FOLLOWING_SUPPLIER and sends no click
   * position.
   */
  public static void start(Context context, FollowingItemEntity followingItemEntity,
      FollowingItemEntity.VideoFeedBean videoBean, boolean fromDiscoverList) {
    DiscoverVideoResp discoverVideo = new DiscoverVideoResp(followingItemEntity, videoBean);
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(FROM_TYPE, EnumUtil.FullVideoTypeEnum.FOLLOWING_SUPPLIER.ordinal());
    intent.putExtra(PASS_DATA, discoverVideo);
    intent.putExtra(FROM_DISCOVER_LIST, fromDiscoverList);
    context.startActivity(intent);
  }

  /**
   * Supplier-feed entry. Like the overload above, it uses FOLLOWING_SUPPLIER with no click
   * position.
   */
  public static void start(Context context, SupplierFeedsEntity feedsEntity,
      boolean fromDiscoverList) {
    DiscoverVideoResp discoverVideo = new DiscoverVideoResp(feedsEntity);
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(FROM_TYPE, EnumUtil.FullVideoTypeEnum.FOLLOWING_SUPPLIER.ordinal());
    intent.putExtra(PASS_DATA, discoverVideo);
    intent.putExtra(FROM_DISCOVER_LIST, fromDiscoverList);
    context.startActivity(intent);
  }

  /**
   * Recommended-feed entry. isPlatformVideo picks RECOMMENDED_PLATFORM or RECOMMENDED_SUPPLIER,
   * and clickPos is kept so a follow change can be reported back to that row.
   */
  public static void start(Context context, RecommendedItemEntity discoverRecommend,
      boolean isPlatformVideo, int clickPos, boolean fromDiscoverList) {
    DiscoverVideoResp discoverVideo = new DiscoverVideoResp(discoverRecommend, isPlatformVideo);
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(FROM_TYPE,
        isPlatformVideo ? EnumUtil.FullVideoTypeEnum.RECOMMENDED_PLATFORM.ordinal()
            : EnumUtil.FullVideoTypeEnum.RECOMMENDED_SUPPLIER.ordinal());
    intent.putExtra(PASS_DATA, discoverVideo);
    intent.putExtra(CLICK_POS, clickPos);
    intent.putExtra(FROM_DISCOVER_LIST, fromDiscoverList);
    context.startActivity(intent);
  }

  public static void start(Context context, RecommendedItemEntity discoverRecommend,
      boolean isPlatformVideo, int clickPos, int videoFrom, boolean fromDiscoverList) {
    // Same as the overload above, but videoFrom is passed into DiscoverVideoResp. updateView later
    // compares it with DISCOVERRECOMMEND via getFromType().
    DiscoverVideoResp discoverVideo = new DiscoverVideoResp(discoverRecommend, isPlatformVideo, videoFrom);
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(FROM_TYPE,
        isPlatformVideo ? EnumUtil.FullVideoTypeEnum.RECOMMENDED_PLATFORM.ordinal()
            : EnumUtil.FullVideoTypeEnum.RECOMMENDED_SUPPLIER.ordinal());
    intent.putExtra(PASS_DATA, discoverVideo);
    intent.putExtra(CLICK_POS, clickPos);
    intent.putExtra(FROM_DISCOVER_LIST, fromDiscoverList);
    context.startActivity(intent);
  }

  @Override
  protected void setFullScreen() {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_old_recommended_video;
  }

  @Override
  public void setupView() {
    // The view model must exist before onBindObserve subscribes to it and before any follow click,
    // so this has to run first.
    mCommonFollowingSupplierViewModel = ViewModelProviders.of(this).get(CommonFollowingSupplierViewModel.class);
    initView();
    initClickListener();
  }

  private void initView() {
    // Starting state: supplier row, both follow buttons and the product card are hidden until
    // updateView fills in data. The follow buttons use INVISIBLE so they keep their layout space.
    mDataBinding.viewTop.viewSupplier.setVisibility(View.GONE);
    mDataBinding.viewTop.tvFollow.setVisibility(View.INVISIBLE);
    mDataBinding.viewTop.tvFollowing.setVisibility(View.INVISIBLE);
    mDataBinding.viewProductInfo.setVisibility(View.GONE);
  }

  private void initClickListener() {
    // Follow and unfollow both send login-less users to LoginActivity first. The spinner turns on
    // here and is turned off by either observer in onBindObserve.
    RxUtil.clickViewAndThrottle(mDataBinding.viewTop.tvFollow, unit -> {
      if (!UserManage.isLogin()) {
        LoginActivity.start(this);
        return;
      }
      if (videoResp != null) {
        mLoadingState.setValue(true);
        // The result does not update the UI directly. It arrives through the add-following index
        // LiveData, which flips hasFollowed.
        mCommonFollowingSupplierViewModel.postAddFollowingSupplier(videoResp.getSupplierId(), clickPos);
      }
    });
    RxUtil.clickViewAndThrottle(mDataBinding.viewTop.tvFollowing, unit -> {
      if (!UserManage.isLogin()) {
        LoginActivity.start(this);
        return;
      }
      if (videoResp != null) {
        mLoadingState.setValue(true);
        mCommonFollowingSupplierViewModel.postUnFollowingSupplier(videoResp.getSupplierId(), clickPos);
      }
    });

    mDataBinding.ivClose.setOnClickListener(view -> {
      // When the screen came from a discover list, the player belongs to that list and must
      // survive the close. It is released only for standalone playback.
      if (!getIntent().getBooleanExtra(FROM_DISCOVER_LIST, false)) {
        MediaPlayerManager.instance().releasePlayerAndView(this);
      }
      finish();
    });

    RxUtil.clickViewAndThrottle(mDataBinding.viewProductInfo, unit -> {
      // Pauses before leaving so audio does not keep playing behind the detail screen.
      MediaPlayerManager.instance().pause();
      // This boolean extra is not set by any start overload here. When a caller adds it, the
      // RFI-flavoured detail entry is used instead of the plain one.
      if (getIntent().getBooleanExtra("key_intent_discover_recommend_video_detail_send_rfi", false)) {
        ProductDetailActivity.onDiscoverRecommendStart(this, videoResp.getProductId());
      } else {
        ProductDetailActivity.start(this, videoResp.getProductId());
      }
    });

    RxUtil.clickViewAndThrottle(mDataBinding.tvShare, unit -> {
      MediaPlayerManager.instance().pause();
      TCAgentUtil.onClickTCAgent(3);
      // The share title names the platform for platform videos and the supplier otherwise.
      boolean isPlatform = fullVideoTypeEnum.equals(EnumUtil.FullVideoTypeEnum.RECOMMENDED_PLATFORM);
      String shareTitle = String.format(
          "Hi！%s posted a briliant video! View now！Check out this product on Sourcing Hub App",
          isPlatform ? videoResp.getPlatformName() : videoResp.getSupplierName());
      // The cover is fetched as the share thumbnail. Both callbacks open the same share dialog,
      // and on failure the bitmap is just null, so a failed download never blocks sharing.
      ShareConfig.INSTANCE
          .downloadShareIcon(videoResp.getVideoCoverUrl(), new OnDownloadShareIconListener() {
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
              ShareInfoEntity shareInfoEntity =
                  new ShareInfoEntity(shareTitle, "", R.drawable.thumb, bitmap, "", null);
              share(shareInfoEntity, isPlatform, shareTitle);
            }

            @Override
            public void onDownloadFail() {
              ShareInfoEntity shareInfoEntity =
                  new ShareInfoEntity(shareTitle, "", R.drawable.thumb, null, "", null);
              share(shareInfoEntity, isPlatform, shareTitle);
            }
          });
    });

    RxUtil.clickViewAndThrottle(mDataBinding.tvChat, unit -> {
      // Pauses even when the user is then sent to login.
      MediaPlayerManager.instance().pause();
      if (!UserManage.isLogin()) {
        LoginActivity.start(this);
        return;
      }
      // Chat prefers the supplier and falls back to the product. If videoResp is null or both ids
      // are empty, the click does nothing.
      if (videoResp != null && !TextUtils.isEmpty(videoResp.getSupplierId())) {
        getSupplierChatId(videoResp.getSupplierId(), videoResp.getSupplierName());
      } else if (videoResp != null && !TextUtils.isEmpty(videoResp.getProductId())) {
        getProductChatId(videoResp.getProductId(), videoResp.getSupplierName());
      }
    });
  }

  /**
   * Shows exactly one of follow or following, based on the local hasFollowed flag. videoResp must
   * already be loaded.
   */
  private void updateFollowStatus() {
    boolean hasFollowed = videoResp.isHasFollowed();
    mDataBinding.viewTop.tvFollow.setVisibility(hasFollowed ? View.INVISIBLE : View.VISIBLE);
    mDataBinding.viewTop.tvFollowing.setVisibility(hasFollowed ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void initData() {
    // Maps the stored ordinal back to the enum. A missing extra maps ordinal 0.
    fullVideoTypeEnum = EnumUtil.FullVideoTypeEnum.getFullVideoTypeEnum(
        getIntent().getIntExtra(FROM_TYPE, HOMEPAGE));
    // updateView dereferences videoResp without a check, so every entry point must supply
    // PASS_DATA.
    videoResp = (DiscoverVideoResp) getIntent().getSerializableExtra(PASS_DATA);
    if (fullVideoTypeEnum.equals(EnumUtil.FullVideoTypeEnum.RECOMMENDED_SUPPLIER)) {
      clickPos = getIntent().getIntExtra(CLICK_POS, -1);
    }
    updateView();
  }

  @Override
  protected void onBindObserve() {
    // Either a loading-state event or a follow result turns the spinner off.
    mCommonFollowingSupplierViewModel.getFollowedLoadingState().observe(this, aBoolean -> mLoadingState.setValue(false));
    // The emitted index is the list position passed with the request. It is posted on the bus so
    // the originating list can refresh that row, and then the local flag is inverted. Both follow
    // and unfollow results come through here.
    mCommonFollowingSupplierViewModel.getAddSupplierFollowingIndexLiveData().observe(this, index -> {
      mLoadingState.setValue(false);
      LiveEventBus.get("bus_recommended_follow_status_changed").post(index);
      videoResp.setHasFollowed(!videoResp.isHasFollowed());
      updateFollowStatus();
    });
  }

  @Override
  public String getTCAgentPageName() {
    return "DiscoverVideoPage";
  }

  /**
   * Builds the whole screen from videoResp and then starts playback. Platform videos get the
   * platform header and an optional supplier card; all others get the top supplier bar with follow
   * buttons.
   */
  private void updateView() {
    boolean isPlatform = fullVideoTypeEnum.equals(EnumUtil.FullVideoTypeEnum.RECOMMENDED_PLATFORM);
    // The product card shows when the name or the price is non-empty. With both empty it is
    // hidden.
    boolean showProduct = !(TextUtils.isEmpty(videoResp.getProductName()) && TextUtils.isEmpty(
        videoResp.getPrice()));
    if (isPlatform) {
      mDataBinding.viewPlatform.setVisibility(View.VISIBLE);
      mDataBinding.viewTop.getRoot().setVisibility(View.GONE);
      ImageLoader.get()
          .display(mDataBinding.ivPlatformIcon, videoResp.getPlatformIcon(), R.mipmap.icon_guanfang,
              R.mipmap.icon_guanfang);
      mDataBinding.tvPlatformName.setText(videoResp.getPlatformName());
      // The platform time is always hidden, although its text is still set.
      mDataBinding.tvPlatformTime.setVisibility(View.GONE);
      mDataBinding.tvPlatformTime.setText(DateUtil.descriptiveData(videoResp.getTime()));
      // For platform videos a supplier card appears only when a supplier name exists.
      boolean isHasSupplierInfo = !TextUtils.isEmpty(videoResp.getSupplierName());
      if (isHasSupplierInfo) {
        // This INVISIBLE is overwritten further down, where the product card visibility is set
        // from showProduct.
        mDataBinding.viewProductInfo.setVisibility(View.INVISIBLE);
        mDataBinding.viewSupplierInfo.setVisibility(View.VISIBLE);
        ImageLoader.get().display(mDataBinding.viewSupplierIvRIV, videoResp.getSupplierIcon(),
            R.mipmap.icon_logo2, R.mipmap.icon_logo2);
        mDataBinding.viewSupplierTvTitle.setText(videoResp.getSupplierName());
        // The "Booth:" label is filled even with an empty booth, but the next statement hides it
        // in that case.
        mDataBinding.viewSupplierTvBootn.setText(String.format("Booth: %s",
            TextUtils.isEmpty(videoResp.getBooth()) ? "" : videoResp.getBooth()));
        mDataBinding.viewSupplierTvBootn.setVisibility(
            TextUtils.isEmpty(videoResp.getBooth()) ? View.GONE : View.VISIBLE);
        // Unlike the top bar, this card uses the throttled click helper instead of the
        // fast-double-click check.
        RxUtil.clickViewAndThrottle(mDataBinding.viewSupplierInfo, unit -> {
          if (getIntent().getBooleanExtra("key_intent_discover_recommend_video_detail_send_rfi", false)) {
            SupplierDetailActivity.onDiscoverRecommendStart(this, videoResp.getSupplierId());
          } else {
            SupplierDetailActivity.onStart(this, videoResp.getSupplierId());
          }
        });
      }
    } else {
      mDataBinding.viewPlatform.setVisibility(View.GONE);
      mDataBinding.viewTop.getRoot().setVisibility(View.VISIBLE);
      mDataBinding.viewTop.viewTopLayout.setOnClickListener(view -> {
        // Drops a tap that comes too soon after the previous one, so the detail screen is not
        // opened twice.
        if (AppUtil.isFastDoubleClick()) {
          return;
        }
        if (getIntent().getBooleanExtra("key_intent_discover_recommend_video_detail_send_rfi", false)) {
          SupplierDetailActivity.onDiscoverRecommendStart(this, videoResp.getSupplierId());
        } else {
          SupplierDetailActivity.onStart(this, videoResp.getSupplierId());
        }
      });
      // The supplier row is hidden only when name and booth are both empty and the time is not
      // positive. For example, name "", booth "" and time 0 hide it, while time 1 alone shows it.
      boolean isHasSupplierInfo =
          !(TextUtils.isEmpty(videoResp.getSupplierName()) && TextUtils.isEmpty(videoResp.getBooth())
              && videoResp.getTime() <= 0);
      boolean isShowFollow = videoResp.isShowFollow();
      mDataBinding.viewTop.viewSupplier.setVisibility(isHasSupplierInfo ? View.VISIBLE : View.GONE);
      // isShowFollow false uses GONE here, while tvFollowing keeps the INVISIBLE set in initView.
      mDataBinding.viewTop.tvFollow.setVisibility(isShowFollow ? View.VISIBLE : View.GONE);
      if (isHasSupplierInfo) {
        ImageLoader.get()
            .display(mDataBinding.viewTop.ivTopIcon, videoResp.getSupplierIcon(), R.mipmap.icon_logo2,
                R.mipmap.icon_logo2);

        mDataBinding.viewTop.tvTopName.setText(videoResp.getSupplierName());
        // The relative time is hidden for videos that came from the recommend feed (getFromType()
        // equal to DISCOVERRECOMMEND).
        mDataBinding.viewTop.tvTopTime.setVisibility(
            videoResp.getFromType() == DISCOVERRECOMMEND ? View.GONE : View.VISIBLE);
        mDataBinding.viewTop.tvTopTime.setText(DateUtil.descriptiveData(videoResp.getTime()));
      }
      if (isShowFollow) {
        // Runs only when following is offered, and chooses between follow and following from
        // hasFollowed.
        updateFollowStatus();
      }
    }
    //Description
    mDataBinding.tvDes.setText(videoResp.getDescription());
    //ProductInfo
    mDataBinding.viewProductInfo.setVisibility(showProduct ? View.VISIBLE : View.GONE);
    if (showProduct) {
      ImageLoader.get().display(mDataBinding.ivProductIcon, videoResp.getProductIcon());
      mDataBinding.tvProductName.setText(videoResp.getProductName());
      mDataBinding.tvProductPrice.setText(videoResp.getPrice());
      mDataBinding.tvProductMoq.setText(videoResp.getMoq());
    }
    // Standalone launches load and start the video themselves. Launches from a discover list take
    // over the media the list is already playing.
    if (!getIntent().getBooleanExtra(FROM_DISCOVER_LIST, false)) {
      startVideo();
    } else {
      continuousPlay();
    }
  }

  // Moves the media already playing in the list onto this full-screen view.
  private void continuousPlay() {
    // If the manager holds no data source, nothing is set up and the view stays empty.
    if (MediaPlayerManager.instance().getDataSource() != null) {
      mDataBinding.videoView.setControlPanel(new FullControlPanel(this));
      // The existing data source and current data are reused, so the media is not loaded again.
      mDataBinding.videoView.setUp(MediaPlayerManager.instance().getDataSource(),
          VideoView.WindowType.FULLSCREEN, MediaPlayerManager.instance().getCurrentData());
      // Removes the texture from its old view and adds it here, then reapplies the current player
      // state so the control panel matches what is playing.
      MediaPlayerManager.instance().removeTextureView();
      MediaPlayerManager.instance().addTextureView(mDataBinding.videoView);
      MediaPlayerManager.instance().updateState(MediaPlayerManager.instance().getPlayerState());
      // The sound is turned on here, and then playback resumes.
      MediaPlayerManager.instance().setMute(false);
      MediaPlayerManager.instance().start();
    }
  }

  private void startVideo() {
    FullControlPanel fullControlPanel = new FullControlPanel(this);
    mDataBinding.videoView.setControlPanel(fullControlPanel);
    // Removes any window-detach callback left from earlier use of this view.
    mDataBinding.videoView.setOnWindowDetachedListener(null);
    // Releases whatever the shared manager was playing before this video is set up, so only one
    // source is active.
    MediaPlayerManager.instance().releasePlayerAndView(this);
    mDataBinding.videoView.setUp(videoResp.getVideoUrl(), VideoView.WindowType.FULLSCREEN,
        videoResp);
    // Mute is cleared and playback starts 100 ms later, after the view has been posted, not inside
    // setup.
    mDataBinding.videoView.postDelayed(() -> {
      MediaPlayerManager.instance().setMute(false);
      mDataBinding.videoView.start();
    }, 100);
  }

  @Override
  protected void onDestroy() {
    // Same ownership rule as the close button: a player taken over from a list is left running for
    // that list.
    if (!getIntent().getBooleanExtra(FROM_DISCOVER_LIST, false)) {
      MediaPlayerManager.instance().releasePlayerAndView(this);
    }
    // Detaches the parent video view and child views so the destroyed activity's view tree does
    // not stay linked to the player.
    mDataBinding.videoView.setParentVideoView(null);
    mDataBinding.videoView.removeAllViews();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pausing the shared manager covers both standalone and list-owned playback.
    MediaPlayerManager.instance().pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Opens the share dialog. Each target fills its own URL, title and description into the entity
   * and fires a tracking call.
   */
  final void share(ShareInfoEntity shareInfoEntity, boolean isPlatform,
      String shareTitle) {
    ShareConfig.INSTANCE.shareDialog(shareInfoEntity, getSupportFragmentManager(),
        new ShareDialogClickListener() {
          @Override
          public void onItemClick(ShareType type,
              ShareInfoEntity shareInfoEntity) {
            // The URL type parameter follows isPlatform, and the model parameter names the target
            // channel. Types other than these three cases leave the entity unchanged.
            switch (type) {
              case WEIXIN:
                String shareUrlWechat;
                if (isPlatform) {
                  shareUrlWechat = String.format(
                      "https://mobileapi.video-share.example/service/video?videoId=%s&platform=android&type=FutureFind&appVersion=v4.6.3(151322)&model=%s",
                      videoResp.getVideoId(), "H5_WeChat");
                } else {
                  shareUrlWechat = String.format(
                      "https://mobileapi.video-share.example/service/video?videoId=%s&platform=android&type=videoFeed&appVersion=v4.6.3(151322)&model=%s",
                      videoResp.getVideoId(), "H5_WeChat");
                }
                shareInfoEntity.setTitle(shareTitle);
                shareInfoEntity.setUrl(shareUrlWechat);
                // The WeChat chat target uses the URL itself as the description.
                shareInfoEntity.setDescription(shareUrlWechat);
                // Fire-and-forget tracking: both the result and any error are discarded, so a
                // tracking failure never affects the share.
                BuyCoreApi.getInstance().setTrackingShare("WeChat_F", "Video", videoResp.getVideoId())
                    .subscribe(respBaseResp -> {},
                        throwable -> {});
                break;
              case WEIXIN_MOMENT:
                String shareUrlMoments;
                if (isPlatform) {
                  shareUrlMoments = String.format(
                      "https://mobileapi.video-share.example/service/video?videoId=%s&platform=android&type=FutureFind&appVersion=v4.6.3(151322)&model=%s",
                      videoResp.getVideoId(), "H5_WeChat");
                } else {
                  shareUrlMoments = String.format(
                      "https://mobileapi.video-share.example/service/video?videoId=%s&platform=android&type=videoFeed&appVersion=v4.6.3(151322)&model=%s",
                      videoResp.getVideoId(), "H5_WeChat");
                }
                shareInfoEntity.setTitle(shareTitle);
                shareInfoEntity.setUrl(shareUrlMoments);
                // Moments keeps the title but gets an empty description.
                shareInfoEntity.setDescription("");
                BuyCoreApi.getInstance().setTrackingShare("WeChat_C", "Video", videoResp.getVideoId())
                    .subscribe(respBaseResp -> {},
                        throwable -> {});
                break;
              case FACEBOOK:
                String shareUrlFb;
                if (isPlatform) {
                  shareUrlFb = String.format(
                      "https://mobileapi.video-share.example/service/video?videoId=%s&platform=android&type=FutureFind&appVersion=v4.6.3(151322)&model=%s",
                      videoResp.getVideoId(), "H5_FB");
                } else {
                  shareUrlFb = String.format(
                      "https://mobileapi.video-share.example/service/video?videoId=%s&platform=android&type=videoFeed&appVersion=v4.6.3(151322)&model=%s",
                      videoResp.getVideoId(), "H5_FB");
                }
                // Facebook gets an empty title and description, so only the URL is shared.
                shareInfoEntity.setTitle("");
                shareInfoEntity.setUrl(shareUrlFb);
                shareInfoEntity.setDescription("");
                BuyCoreApi.getInstance().setTrackingShare("Facebook", "Video", videoResp.getVideoId())
                    .subscribe(respBaseResp -> {},
                        throwable -> {});
                break;
            }
          }

          @Override
          public void onCancelClick() {
          }
        }, null);
  }
}
