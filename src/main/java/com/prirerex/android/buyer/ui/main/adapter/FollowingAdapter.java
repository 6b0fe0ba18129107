/*
 * Binds a followed-suppliers feed with five row kinds, chosen by each entity's item type: a
 * header-only text row, a supplier video row, a product grid, and rows with one or two product
 * pictures. Every kind first fills the shared supplier header through updateTopView, then fills
 * its own body. Video rows set up an inline list player and hand actual playback to
 * VideoPlayerActivity. The adapter keeps the view last sent to full screen, the position last
 * started and the last reported progress. A host can read these back and call
 * restoreVideoViewPlayer to reattach the shared MediaPlayerManager output to that view.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DateUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.RxUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.FollowingItemEntity;
import com.prirerex.android.buyer.ui.main.VideoPlayerActivity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.ui.view.PlayerVideoView;
import com.prirerex.android.uilib.player.ItemControlPanel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.salient.artplayer.Comparator;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.OnWindowDetachedListener;
import org.salient.artplayer.VideoView;

public class FollowingAdapter extends BaseMultiItemQuickAdapter<FollowingItemEntity, BaseViewHolder> {

    /**
     * Maps each item type number to its row layout. convert below dispatches on the same numbers,
     * so a new kind needs both an entry here and a case there.
     */
    public FollowingAdapter(List<FollowingItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_following_word_des);
        addItemType(3, R.layout.item_following_product_info);
        addItemType(2, R.layout.item_following_supplier_local_upload_item);
        addItemType(4, R.layout.item_following_product_single_info);
        addItemType(5, R.layout.item_following_product_second_info);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        // Types with no case fall through to default and get no binding at all.
        switch (item.getItemType()) {
            case 1:
                dealWordDes(helper, item);
                break;
            case 3:
                dealProductInfo(helper, item);
                break;
            case 2:
                dealSupplierLocal(helper, item);
                break;
            case 4:
                singleProductInfo(helper, item);
                break;
            case 5:
                secondProductInfo(helper, item);
                break;
            default:
                break;
        }
    }

    private void singleProductInfo(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        updateTopView(helper, item);
        if (item.getSupplierAlert() != null && item.getSupplierAlert().getProductList() != null && !item.getSupplierAlert().getProductList().isEmpty()) {
            // Only the first product is shown, even when the list holds more.
            FollowingItemEntity.SuppleirAlertBean.ProductListBean productListBean = item.getSupplierAlert().getProductList().get(0);
            if (productListBean != null) {
                ImageLoader.get().display((ImageView) helper.getView(R.id.ivProductPic), productListBean.getProductImage());
                // setGone hides the view when true, so the small video badge shows only for video
                // products.
                helper.setGone(R.id.iv_video_small, !productListBean.isVideoFlag());
                RxUtil.clickViewAndThrottle(helper.getView(R.id.ivProductPic), unit -> {
                    // The product is read from the list again at tap time, so the id comes from
                    // the entity's list as it is when clicked.
                    ProductDetailActivity.start(helper.itemView.getContext(), item.getSupplierAlert().getProductList().get(0).getProductId());
                });
            }
        }
    }

    private void secondProductInfo(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        updateTopView(helper, item);
        if (item.getSupplierAlert() != null && item.getSupplierAlert().getProductList() != null && !item.getSupplierAlert().getProductList().isEmpty()) {
            ImageLoader.get().display((ImageView) helper.getView(R.id.ivPicSecond1), item.getSupplierAlert().getProductList().get(0).getProductImage());
            RxUtil.clickViewAndThrottle(helper.getView(R.id.ivPicSecond1), unit -> {
                ProductDetailActivity.start(helper.itemView.getContext(), item.getSupplierAlert().getProductList().get(0).getProductId());
            });
            helper.setGone(R.id.iv_video_small, !item.getSupplierAlert().getProductList().get(0).isVideoFlag());
            // With only one product, the second slot is cleared: its image, video badge and click
            // listener are all reset. This stops a reused row from keeping a previous item's
            // picture or opening its product.
            if (item.getSupplierAlert().getProductList().size() > 1) {
                ImageLoader.get().display((ImageView) helper.getView(R.id.ivPicSecond2), item.getSupplierAlert().getProductList().get(1).getProductImage());
                RxUtil.clickViewAndThrottle(helper.getView(R.id.ivPicSecond2), unit -> {
                    ProductDetailActivity.start(helper.itemView.getContext(), item.getSupplierAlert().getProductList().get(1).getProductId());
                });
                helper.setGone(R.id.iv_video_small2, !item.getSupplierAlert().getProductList().get(1).isVideoFlag());
            } else {
                helper.setImageDrawable(R.id.ivPicSecond2, null);
                helper.setGone(R.id.iv_video_small2, true);
                helper.getView(R.id.ivPicSecond2).setOnClickListener(null);
            }
        }
    }

    private void dealSupplierLocal(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        updateTopView(helper, item);
        // Without a video feed, only the header is filled.
        if (item.getVideoFeed() == null) {
            return;
        }
        final FollowingItemEntity.VideoFeedBean videoFeedBean = item.getVideoFeed();
        setVideoView(helper, item, videoFeedBean.getVideoPic());
        // Each part hides itself when its source is empty. The description hides with no text, and
        // the video container hides with no cover picture. The product block starts hidden and is
        // shown below only when the feed carries a product.
        helper.setText(R.id.tv_des, videoFeedBean.getVideoDescript())
                .setGone(R.id.tv_des, TextUtils.isEmpty(videoFeedBean.getVideoDescript()))
                .setGone(R.id.view_video, TextUtils.isEmpty(videoFeedBean.getVideoPic()))
                .setGone(R.id.view_product_info, true);

        if (videoFeedBean.getProduct() != null) {
            ImageLoader.get().display((ImageView) helper.getView(R.id.iv_product_icon),
                    videoFeedBean.getProduct().getProductImage());
            // Within the product block, the name, price and MOQ each stay visible only when their
            // text is non-empty.
            helper.setGone(R.id.view_product_info, false)
                    .setVisible(R.id.tv_product_name, !TextUtils.isEmpty(videoFeedBean.getProduct().getSPD()))
                    .setVisible(R.id.tv_product_price, !TextUtils.isEmpty(videoFeedBean.getProduct().getPrice()))
                    .setVisible(R.id.tv_product_moq, !TextUtils.isEmpty(videoFeedBean.getProduct().getMOQ()))
                    .setText(R.id.tv_product_name, videoFeedBean.getProduct().getSPD())
                    .setText(R.id.tv_product_price, videoFeedBean.getProduct().getPrice())
                    .setText(R.id.tv_product_moq, videoFeedBean.getProduct().getMOQ());
        }

        RxUtil.clickViewAndThrottle(helper.getView(R.id.view_product_info), unit -> {
            // The handler reads the feed's product at tap time. The block can only be tapped once
            // it has been made visible above for a feed that has a product.
            ProductDetailActivity.start(getContext(), videoFeedBean.getProduct().getProductId());
        });
    }

    private void dealProductInfo(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        updateTopView(helper, item);
        // A new child adapter is built on every bind from the supplier alert's product list. Its
        // callback opens the detail screen for the tapped product id.
        final FollowingProductAdapter adapter = new FollowingProductAdapter(R.layout.item_following_product, item.getSupplierAlert().getProductList(), productId -> {
            ProductDetailActivity.start(getContext(), productId);
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        RecyclerView recyclerView = helper.getView(R.id.rv_product);
        // Listeners are cleared first because this RecyclerView belongs to a reused row. Without
        // this, each bind would stack another Glide pause/resume listener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Image loading pauses while the grid is dragged or settling and resumes once it
                // is idle. It uses the application context, so the app-wide request manager is
                // paused.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //do resume or pause
                    Glide
                            .with(helper.itemView.getContext().getApplicationContext())
                            .resumeRequests();
                } else {
                    Glide.with(helper.itemView.getContext().getApplicationContext()).pauseRequests();
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void dealWordDes(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        updateTopView(helper, item);
    }

    private void updateTopView(@NotNull BaseViewHolder helper, FollowingItemEntity item) {
        ImageLoader.get()
                .display((ImageView) helper.getView(R.id.iv_top_icon),
                        item.getCompanyLogo(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);
        StringBuffer sb = new StringBuffer();
        // Each update entry becomes a type:value line, and the final newline is cut off by the
        // substring. Entries Phone/123 and Fax/456 show as two lines, Phone:123 and Fax:456, with
        // no empty line after them.
        if (item.getSupplierAlert() != null && item.getSupplierAlert().getUpdateInfo() != null && !item.getSupplierAlert().getUpdateInfo().isEmpty()) {
            for (FollowingItemEntity.SuppleirAlertBean.UpdateInfoBean bean : item.getSupplierAlert().getUpdateInfo()) {
                sb.append(bean.getType());
                sb.append(":");
                sb.append(bean.getValue());
                sb.append("\n");
            }
            helper.setVisible(R.id.supplierInformationUpdateLayout, true).setText(R.id.tv_update_info, sb.toString().substring(0, sb.toString().length() - 1));
        } else {
            helper.setGone(R.id.supplierInformationUpdateLayout, true).setText(R.id.tv_update_info, "");
        }
        // An empty booth number hides the booth text. An empty update time is treated as 0 before
        // DateUtil formats it, while a non-numeric one makes Long.valueOf throw
        // NumberFormatException.
        helper.setText(R.id.tv_top_name, item.getCompanyName())
                .setText(R.id.tv_top_booth, String.format(getContext().getString(R.string.booth_num_format), item.getBoothNo()))
                .setGone(R.id.tv_top_booth, TextUtils.isEmpty(item.getBoothNo()))
                .setText(R.id.tv_top_time, DateUtil.descriptiveData(Long.valueOf(TextUtils.isEmpty(item.getUpdateTime()) ? "0" : item.getUpdateTime())));

        // Taps on the header open the supplier detail screen, registered through
        // RxUtil.clickViewAndThrottle.
        RxUtil.clickViewAndThrottle(helper.getView(R.id.supplierInfo), unit -> {
            SupplierDetailActivity.onStart(getContext(), item.getSupplierId());
        });
    }


    /**
     * 视频窗口改变的监听器
     */
    private OnWindowDetachedListener mOnWindowDetachedListener = null;

    /**
     * This must be set before rows are bound. setVideoView hands each video view the listener that
     * is current at bind time, so rows bound earlier keep the old one.
     */
    public void setDetachAction(OnWindowDetachedListener onWindowDetachedListener) {
        this.mOnWindowDetachedListener = onWindowDetachedListener;
    }

    /**
     * 当前播放视频的  VideoView
     */
    private VideoView mCurrentPlayerVideoView = null;

    /**
     * 当前播放视频所处的位置  position
     */
    private int mCurrentPlayVideoPosition = 0;
    /**
     * Holds the last value passed to the playing row's schedule callback. It stays zero until some
     * playback reports progress.
     */
    private long mCurrentPlayTime = 0;


    private void setVideoView(BaseViewHolder helper, FollowingItemEntity item, String videoCover) {

        // Both overlay views are hidden first, so rows without a video feed or link return with
        // them hidden.
        helper.setGone(R.id.iv_local_video, true);
        helper.setGone(R.id.discoverRecommendToPlayerVideo, true);

        if (item.getVideoFeed() == null) return;
        if (TextUtils.isEmpty(item.getVideoFeed().getVideoLink())) {
            return;
        }

        // A new control panel is created on every bind, and the listeners below are attached to
        // it. They therefore capture this row's helper and item.
        final ItemControlPanel watchControlPanel = new ItemControlPanel(getContext(), false);
        final PlayerVideoView itemVideoView = helper.getView(R.id.discoverRecommendVideo);
        itemVideoView.setControlPanel(watchControlPanel);
        watchControlPanel.setStartIcon(R.mipmap.ic_video_big);
        // The row's adapter position is stored on the item before setUp passes the item in as
        // player data. mComparator matches the playing data to a view by this position.
        item.setListPosition(helper.getAdapterPosition());
        itemVideoView.setUp(item.getVideoFeed().getVideoLink(), VideoView.WindowType.LIST, item);

        // The outline is recomputed from the view's current width and height each time it is asked
        // for, with an 8dp corner radius.
        itemVideoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dpToPx(8));
            }
        });
        //裁剪为圆角
        itemVideoView.setClipToOutline(true);
        itemVideoView.setComparator(mComparator);
        itemVideoView.setOnWindowDetachedListener(mOnWindowDetachedListener);
        //非WIFI下可以进行播放视频
        watchControlPanel.setOnNotWifiStartPlayListener(() -> {

            if (mOnPlayVideoClickCallListener != null) {
                mOnPlayVideoClickCallListener.toPlay(item.getVideoFeed().getVideoId());
            }

            // From the non-Wi-Fi path the player screen opens with false, whereas the start button
            // path below passes true. Both paths report the video id first.
            VideoPlayerActivity.start(getContext(), item, item.getVideoFeed(), false);
        });

        //点击开始按钮的作用
        watchControlPanel.setItemVideoPlayerOnclickListener(() -> {

            if (mOnPlayVideoClickCallListener != null) {
                mOnPlayVideoClickCallListener.toPlay(item.getVideoFeed().getVideoId());
            }

            // Remembering the view lets restoreVideoViewPlayer later reattach the playback output
            // to this row.
            mCurrentPlayerVideoView = itemVideoView;

            //fullscreen (全屏播放)
            VideoPlayerActivity.start(getContext(), item, item.getVideoFeed(), true);
        });

        //视频播放完毕时候回调
        watchControlPanel.setOnPlayerCompleterListener(() -> {
            // Completion releases the shared player only if a view was remembered. It then forgets
            // that view, so later restores do nothing.
            if (mCurrentPlayerVideoView != null) {

                MediaPlayerManager.instance().releasePlayerAndView(mCurrentPlayerVideoView.getContext());

                mCurrentPlayerVideoView = null;
            }
        });

        watchControlPanel.setOnStartPlayerListener(() -> {

            // The position is read at start time, not bind time, so it follows the row if items
            // have moved since binding.
            mCurrentPlayVideoPosition = helper.getAdapterPosition();
        });

        watchControlPanel.setOnPlayScheduleListener((schedule) -> {
            mCurrentPlayTime = schedule;
        });

        ImageLoader.get().display(watchControlPanel.getVideoCover(), videoCover);

    }

    /**
     * Tells the player library whether a view shows the item that is currently playing. It returns
     * true only when both data objects are FollowingItemEntity with equal list positions. Null
     * current data, a null view or any exception gives false.
     */
    private Comparator mComparator = view -> {
        boolean result;

        try {

            Object userInfo = MediaPlayerManager.instance().getCurrentData();

            if (userInfo == null || view == null) return false;

            Object userInfoLife = view.getData();

            result = userInfoLife != null && userInfo instanceof FollowingItemEntity && userInfoLife instanceof FollowingItemEntity
                    && (((FollowingItemEntity) userInfo).getListPosition() == ((FollowingItemEntity) userInfoLife).getListPosition());

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }

        return result;
    };

    /**
     * These are public accessors for the values the row callbacks above record. The setter lets
     * callers overwrite the position.
     */
    public long getCurrentPlayTime() {
        return mCurrentPlayTime;
    }

    public int getCurrentPlayVideoPosition() {
        return mCurrentPlayVideoPosition;
    }

    public void setCurrentPlayVideoPosition(int currentPlayVideoPosition) {
        mCurrentPlayVideoPosition = currentPlayVideoPosition;
    }

    public void restoreVideoViewPlayer() {
        // Does nothing unless a row's start button stored a view. Otherwise it rebinds that view
        // to the manager's current source and data and moves the shared texture onto it. It then
        // re-applies the current player state and starts playback muted.
        if (mCurrentPlayerVideoView != null) {
            mCurrentPlayerVideoView.setUp(MediaPlayerManager.instance().getDataSource(), VideoView.WindowType.LIST, MediaPlayerManager.instance().getCurrentData());
            MediaPlayerManager.instance().removeTextureView();
            MediaPlayerManager.instance().addTextureView(mCurrentPlayerVideoView);
            MediaPlayerManager.instance().updateState(MediaPlayerManager.instance().getPlayerState());
            MediaPlayerManager.instance().setMute(true);
            MediaPlayerManager.instance().start();
            // The completion handler is attached again to the manager's current panel, when that
            // panel is an ItemControlPanel. Finishing playback then still releases the player and
            // clears the remembered view.
            if (MediaPlayerManager.instance().getCurrentControlPanel() instanceof ItemControlPanel) {
                ItemControlPanel watchControlPanel = (ItemControlPanel) MediaPlayerManager.instance().getCurrentControlPanel();
                //视频播放完毕时候回调
                watchControlPanel.setOnPlayerCompleterListener(() -> {
                    if (mCurrentPlayerVideoView != null) {
                        MediaPlayerManager.instance().releasePlayerAndView(mCurrentPlayerVideoView.getContext());
                        mCurrentPlayerVideoView = null;
                    }
                });
            }
        }
    }

    private OnPlayVideoClickCallListener mOnPlayVideoClickCallListener;

    public void setOnPlayVideoClickCallListener(OnPlayVideoClickCallListener onPlayVideoClickCallListener) {
        mOnPlayVideoClickCallListener = onPlayVideoClickCallListener;
    }

    /**
     * Called with the video id before either start path opens VideoPlayerActivity. It is optional,
     * since both paths check for null.
     */
    public interface OnPlayVideoClickCallListener {
        /**
         * 调用播放接口
         *
         * @param videoId
         */
        void toPlay(String videoId);
    }
}
