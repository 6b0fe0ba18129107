/*
 * Binds a feed of recommendation cards in a RecyclerView. Each entity's item type picks one of
 * seven layouts and a binder that fills supplier headers, product thumbnails or an inline video
 * player. Video binders wire an ItemControlPanel whose callbacks update shared adapter state: the
 * view last tapped, the adapter position that last started playing and the latest progress value.
 * The host reads these through the getters and uses them with restoreVideoViewPlayer. Each bound
 * entity is stamped with its adapter position, and the comparator matches the player's current
 * entity to a view by that number. Taps go out through two listener interfaces or open product,
 * supplier and video screens.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.RxUtil;
import com.prirerex.android.baselib.util.SpannableStringUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.ui.main.VideoPlayerSlideActivity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.ui.view.PlayerVideoView;
import com.prirerex.android.uilib.player.ItemControlPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.salient.artplayer.Comparator;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.OnWindowDetachedListener;
import org.salient.artplayer.VideoView;

/**
 * 发现 推荐适配器
 */
public class RecommendedAdapter
        extends BaseMultiItemQuickAdapter<RecommendedItemEntity, BaseViewHolder> {

  /**
   * Implemented by the host to handle both the follow and the following buttons. It gets the
   * holder's adapter position at tap time, so it can look up the entity in the current data.
   */
  public interface RecommendedFollowCallback {
    void clickFollow(int position);
  }

  private RecommendedFollowCallback recommendedFollowCallback;

  /**
   * Notified just before the video screen opens. It gets the feed's video id when the item has a
   * feed, and otherwise the item's own video id turned into a string.
   */
  public interface OnPlayVideoClickCallListener {
    void toPlay(String videoId);
  }

  private OnPlayVideoClickCallListener mOnPlayVideoClickCallListener;

  /**
   * The data list is handed to the base adapter. The follow callback may be null, in which case
   * follow taps do nothing.
   */
  public RecommendedAdapter(List<RecommendedItemEntity> data,
      RecommendedFollowCallback recommendedFollowCallback) {
    super(data);
    this.recommendedFollowCallback = recommendedFollowCallback;
    // Registering this child id lets the base adapter's child-click listener receive taps on that
    // view in any layout that contains it.
    addChildClickViewIds(R.id.discoverRecommendToPlayerVideo);
    // 0: word des, 1: platform, 2: supplier desc, 3: supplier product,
    // 4: single product, 5: two products, 6: horizontal video
    addItemType(1, R.layout.item_recommended_platform);
    addItemType(2, R.layout.item_recommended_supplier_desc);
    addItemType(0, R.layout.item_recommended_word_des);
    addItemType(3,
        R.layout.item_recommended_supplier_product);

    addItemType(4,
        R.layout.item_recommended_product_single_info);

    addItemType(5,
        R.layout.item_recommended_product_second_info);

    addItemType(6,
        R.layout.item_recommended_horizontal);

  }

  /**
   * Set only when the user taps a video to open it, and cleared when playback completes, so
   * restoreVideoViewPlayer acts only on a tapped video that has not finished.
   */
  private VideoView mCurrentPlayerVideoView = null;
  /**
   * Updated by each panel's start listener to the holder's adapter position. It starts at 0, so
   * the getter returns 0 until something has played or the setter is called.
   */
  private int mCurrentPlayVideoPosition = 0;
  /**
   * Holds the last value passed to any panel's progress listener, whichever card reported it.
   */
  private long mCurrentPlayTime = 0L;

  /**
   * Dispatches on the entity's item type, which also chose the layout in the constructor, so each
   * binder looks up only view ids its own layout has. A type outside 0 to 6 matches no case and
   * the holder keeps whatever it showed before. Type 0 only draws the supplier header.
   */
  @Override
  protected void convert(BaseViewHolder helper, RecommendedItemEntity item) {
    switch (item.getItemType()) {
      case 0:
        updateSupplierTopView(helper, item);
        break;
      case 1:
        dealPlatform(helper, item);
        break;
      case 2:
        dealSupplierDesc(helper, item);
        break;

      case 3:
        dealSupplierProduct(helper, item);
        break;
      case 4:
        singleProductInfo(helper, item);
        break;
      case 5:
        secondProductInfo(helper, item);
        break;
      case 6:
        horizontalView(helper, item);
        break;
    }

  }

  /**
   * Type 6 cards take their text and video either from the attached video feed or from the
   * entity's own video fields. The boolean passed to setHoriVideoView tells it which source to
   * read.
   */
  private void horizontalView(BaseViewHolder helper, RecommendedItemEntity item) {
    //设置Feed视频内容
    if (item.getVideoFeed() != null) {
      // With no trade show the prefix stays empty, so the coloured span covers zero characters and
      // the text begins with a space.
      String temp = "";
      if (item.getVideoFeed().getTradeShowInfoBean() != null) {
        temp = "#" + item.getVideoFeed().getTradeShowInfoBean().getTradeshowName();
      }

      String content = item.getVideoFeed().getVideoDescript() != null ? item.getVideoFeed()
          .getVideoDescript() : "";

      // Example: trade show "Expo" and description "New line" give "#Expo New line". The span then
      // colours indexes 0 to 5, which is just "#Expo".
      String showStr = temp + " " + content;
      helper.setText(R.id.tv_des, SpannableStringUtil.getColorSpannable(showStr,
          helper.itemView.getContext().getResources()
              .getColor(R.color.color_1973E6), 0, temp.length()));
      helper.setGone(R.id.tv_des, false);

      if (item.getVideoFeed().getProduct() != null) {
        // setGone's flag means "gone". False shows the view and true hides it.
        helper.setGone(R.id.iv_hori_shopping_img, false);
        ImageLoader.get().display((ImageView) helper.getView(R.id.iv_hori_shopping_img),
            item.getVideoFeed().getProduct().getProductImage());
      } else {
        helper.setGone(R.id.iv_hori_shopping_img, true);
      }
      // The video area is hidden when the link is null or empty, but the player is still set up
      // either way.
      helper.setGone(R.id.view_video, TextUtils.isEmpty(item.getVideoFeed().getVideoLink()));
      setHoriVideoView(helper, item, false);
    } else {
      //设置Recommended横视频内容
      helper.setText(R.id.tv_des, item.getVideoDesc())
          .setGone(R.id.tv_des, TextUtils.isEmpty(item.getVideoDesc()));

      helper.setGone(R.id.view_video, TextUtils.isEmpty(item.getVideoLink()));
      setHoriVideoView(helper, item, true);
    }
  }

  /**
   * Same wiring as setVideoView, except the panel is built with true as its second argument and no
   * rounded outline provider is installed here. When isItemVideo is false the item must carry a
   * video feed, because the URLs are read from it without a null check.
   */
  public void setHoriVideoView(BaseViewHolder helper, RecommendedItemEntity item,
      boolean isItemVideo) {
    String videoUrl = isItemVideo ? item.getVideoLink() : item.getVideoFeed().getVideoLink();
    String videoCoverUrl = isItemVideo ? item.getVideoImgURL() : item.getVideoFeed().getVideoPic();
    final ItemControlPanel videoControlPanel = new ItemControlPanel(getContext(), true);
    ImageLoader.get().display(videoControlPanel.getVideoCover(), videoCoverUrl);

    PlayerVideoView videoView = helper.getView(R.id.discoverRecommendVideo);

    videoView.setControlPanel(videoControlPanel);

    // The position is stamped before setUp passes the item as the view's data, since the
    // comparator matches the playing item to a view by this number.
    item.setListPosition(helper.getAdapterPosition());
    videoView.setUp(videoUrl, VideoView.WindowType.LIST, item);
    videoView.setClipToOutline(true);
    videoView.setComparator(mComparator);

    videoView.setOnWindowDetachedListener(mOnWindowDetachedListener);

    // Both this path and the tap path notify the host and open the slide screen with the whole
    // data list and the current position. They differ only in one boolean argument, false here and
    // true on tap.
    videoControlPanel.setOnNotWifiStartPlayListener(() -> {
      if (mOnPlayVideoClickCallListener != null) {
        if (item.getVideoFeed() != null) {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoFeed().getVideoId());
        } else {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoId() + "");
        }
      }
      // getAdapterPosition is read when the callback runs, not at bind time. It therefore reflects
      // moves since binding and can be RecyclerView.NO_POSITION if the holder is no longer
      // attached to the adapter.
      VideoPlayerSlideActivity.discoverRecommendStart(getContext(), item, isItemVideo,
          helper.getAdapterPosition(), 2, false, getData(), "", 1);
    });

    videoControlPanel.setItemVideoPlayerOnclickListener(() -> {
      if (mOnPlayVideoClickCallListener != null) {
        if (item.getVideoFeed() != null) {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoFeed().getVideoId());
        } else {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoId() + "");
        }
      }
      // Remembered so a later completion can release it and restoreVideoViewPlayer can reattach
      // playback to it.
      mCurrentPlayerVideoView = videoView;
      VideoPlayerSlideActivity.discoverRecommendStart(getContext(), item, isItemVideo,
          helper.getAdapterPosition(), 2, true, getData(), "", 1);
    });

    // On completion the shared player and its view are released through the tapped view's context,
    // and the reference is cleared. If no view was tapped, nothing happens.
    videoControlPanel.setOnPlayerCompleterListener(() -> {
      if (mCurrentPlayerVideoView != null && mCurrentPlayerVideoView.getContext() != null) {
        MediaPlayerManager.instance()
            .releasePlayerAndView(mCurrentPlayerVideoView.getContext());
        mCurrentPlayerVideoView = null;
      }
    });

    // These two listeners write adapter-wide fields, so with several cards on screen the last card
    // to start or report progress wins.
    videoControlPanel.setOnStartPlayerListener(
        () -> mCurrentPlayVideoPosition = helper.getAdapterPosition());

    videoControlPanel.setOnPlayScheduleListener(
        duration -> mCurrentPlayTime = duration);
  }

  /**
   * Type 3 draws the header, then up to nine products in a three-column grid, which is at most
   * three rows. Without products it returns right after the header, without touching the grid.
   */
  private void dealSupplierProduct(BaseViewHolder helper, RecommendedItemEntity item) {
    updateSupplierTopView(helper, item);
    if (item.getSupplierAlert() == null
        || item.getSupplierAlert().getProductList() == null || item.getSupplierAlert()
        .getProductList().isEmpty()) {
      return;
    }

    helper.setGone(R.id.iv_newly, false);

    List<RecommendedItemEntity.SuppleirAlertBean.ProductListBean> lists;
    // Example: 14 products give subList(0, 9), a view of the first nine. 5 products are used as
    // they are.
    if (item.getSupplierAlert().getProductList() != null
        && item.getSupplierAlert().getProductList().size() > 9) {
      lists = item.getSupplierAlert().getProductList().subList(0, 9);
    } else {
      lists = item.getSupplierAlert().getProductList();
    }

    // A new inner adapter and layout manager are made on each bind, so the nested grid shows this
    // item's products. A tap there hands back a product id and opens its detail page.
    RecommendedItemProductAdapter recommendedItemProductAdapter =
        new RecommendedItemProductAdapter(R.layout.item_following_product,
            lists, productId -> {
          toProductDetail(getContext(), productId);
        });
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    RecyclerView recyclerView = helper.getView(R.id.rv_product);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(recommendedItemProductAdapter);
  }

  /**
   * Draws the supplier header for types 0 and 2 to 5. It also hides or fills the update-info block
   * from the supplier alert.
   */
  private void updateSupplierTopView(BaseViewHolder helper, RecommendedItemEntity item) {
    StringBuffer stringBuffer = new StringBuffer();

    if (item.getSupplierAlert() != null
        && item.getSupplierAlert().getUpdateInfo() != null
        && !item.getSupplierAlert().getUpdateInfo().isEmpty()) {

      // Each entry becomes one "type:value" line. Example: entries (Price, 10) and (MOQ, 5) build
      // "Price:10\nMOQ:5\n", and the substring cut gives "Price:10\nMOQ:5". The non-empty check
      // guarantees at least one line, so there is always a newline to cut.
      for (RecommendedItemEntity.SuppleirAlertBean.UpdateInfoBean info : item.getSupplierAlert()
          .getUpdateInfo()) {
        stringBuffer.append(info.getTypeX());
        stringBuffer.append(":");
        stringBuffer.append(info.getValue());
        stringBuffer.append("\n");
      }
      // drop the trailing line break
      helper.setVisible(R.id.supplierInformationUpdateLayout, true)
          .setText(R.id.tv_update_info,
              stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
    } else {
      helper.setGone(R.id.supplierInformationUpdateLayout, true);
    }

    //头部View内容
    ImageLoader.get().display((ImageView) helper.getView(R.id.iv_top_icon),
        item.getCompanyLogo(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);

    // The following and follow labels take opposite states of isFollowed, so only one of them is
    // visible.
    helper.setText(R.id.tv_top_name, item.getCompanyName()).setVisible(R.id.tv_following,
        item.isFollowed()).setVisible(R.id.tv_follow, !item.isFollowed())
        .setTextColor(R.id.tv_top_name, ContextCompat.getColor(getContext(), R.color.color_2D2D2D));

    // Taps go through RxUtil's throttled click helper. Tapping the header opens the supplier page
    // for the item's supplier id.
    RxUtil.clickViewAndThrottle(helper.getView(R.id.view_supplier), unit ->
        toSupplierDetail(getContext(), item.getSupplierId()));

    // Both follow buttons call the same callback with the position at tap time. The adapter never
    // changes isFollowed itself; the host handles the change.
    RxUtil.clickViewAndThrottle(helper.getView(R.id.tv_follow), unit -> {
      if (recommendedFollowCallback != null) {
        recommendedFollowCallback.clickFollow(helper.getAdapterPosition());
      }
    });

    RxUtil.clickViewAndThrottle(helper.getView(R.id.tv_following), unit -> {
      if (recommendedFollowCallback != null) {
        recommendedFollowCallback.clickFollow(helper.getAdapterPosition());
      }
    });
  }

  /**
   * Type 2 cards need a non-null video feed. After the shopping image check, updateRatioView and
   * the tag code read it without a null check.
   */
  private void dealSupplierDesc(BaseViewHolder helper, RecommendedItemEntity item) {

    if (item.getVideoFeed() != null && item.getVideoFeed().getProduct() != null) {
      helper.setGone(R.id.iv_video_shopping_img, false);
      ImageLoader.get().display((ImageView) helper.getView(R.id.iv_video_shopping_img),
          item.getVideoFeed().getProduct().getProductImage());
    } else {
      helper.setGone(R.id.iv_video_shopping_img, true);
    }


    //头部View内容
    updateSupplierTopView(helper, item);
    //视频View
    updateRatioView(helper, item, false);

    //设置正文和展会摊位标签
    TagFlowLayout tagFlowLayout = helper.getView(R.id.tradeBooth);
    // With a trade show name, the text gets the coloured "#name" prefix as in horizontalView and
    // the booth tags are built later. Otherwise the tags are hidden and the plain description is
    // shown.
    if (item.getVideoFeed().getTradeShowInfoBean() != null
        && !TextUtils
        .isEmpty(item.getVideoFeed().getTradeShowInfoBean().getTradeshowName())) {

      String temp = "#" + item.getVideoFeed().getTradeShowInfoBean().getTradeshowName();
      String content = item.getVideoFeed().getVideoDescript() == null ? "" : item.getVideoFeed()
          .getVideoDescript();

      String showStr = temp + " " + content;
      helper.setText(R.id.tv_des,
          SpannableStringUtil.getColorSpannable(showStr, helper.itemView.getContext().getResources()
              .getColor(R.color.color_1973E6), 0, temp.length()));
      helper.setGone(R.id.tv_des, false);

      // The item is stored as a tag on the layout so the posted task can check that it still
      // belongs to this card.
      tagFlowLayout.setTag(R.id.tradeBooth, item);
      // post runs the task later on the view's message queue. If the holder was rebound in
      // between, the tag holds another item or null and the task stops, so one card's booths never
      // land on another card.
      tagFlowLayout.post(() -> {
        if (tagFlowLayout.getTag(R.id.tradeBooth) != item) {
          return;
        }
        String boothNumber = item.getVideoFeed().getTradeShowInfoBean().getBoothNumber();
        if (boothNumber == null) {
          tagFlowLayout.setVisibility(View.GONE);
          return;
        }
        tagFlowLayout.setVisibility(View.VISIBLE);

        // Booth numbers are comma-separated, and each becomes a "Booth:" tag, with %2s
        // left-padding single characters to width two. Example: "A12,7" gives "Booth:A12" and
        // "Booth: 7".
        List<String> strings = Arrays
            .asList(boothNumber.split(","));
        List<String> bbbb = new ArrayList<>();
        for (String add : strings) {
          bbbb.add(String.format("Booth:%2s", add));
        }
        tagFlowLayout.onItemCreateDrawableTag(bbbb, R.mipmap.icon_xiaojiantou, 4, DisplayUtil
            .dpToPx(4));
      });

    } else {
      // Clearing the tag makes any task still posted from an earlier bind of this holder return
      // without touching the layout.
      tagFlowLayout.setTag(R.id.tradeBooth, null);
      tagFlowLayout.setVisibility(View.GONE);
      helper.setText(R.id.tv_des, item.getVideoFeed().getVideoDescript());
      helper.setGone(R.id.tv_des, TextUtils.isEmpty(item.getVideoFeed().getVideoDescript()));
    }
  }

  /**
   * Type 1 cards show the poster's logo and name with the entity's own video, plus a supplier
   * strip when the entity carries a supplier.
   */
  private void dealPlatform(BaseViewHolder helper, RecommendedItemEntity item) {

    if (item.getVideoFeed() != null && item.getVideoFeed().getProduct() != null) {
      helper.setGone(R.id.iv_video_shopping_img, false);
      ImageLoader.get().display((ImageView) helper.getView(R.id.iv_video_shopping_img),
          item.getVideoFeed().getProduct().getProductImage());
    } else {
      helper.setGone(R.id.iv_video_shopping_img, true);
    }

    //设置正文和整体布局的一些
    ImageLoader.get()
        .display((ImageView) helper.getView(R.id.iv_top_icon), item.getPosterLogoURL(),
            R.mipmap.icon_guanfang, R.mipmap.icon_guanfang);
    helper.setText(R.id.tv_top_name, item.getPosterName());

    helper.setText(R.id.tv_des, item.getVideoDesc())
        .setGone(R.id.tv_des, TextUtils.isEmpty(item.getVideoDesc()));

    helper.setGone(R.id.view_video, TextUtils.isEmpty(item.getVideoLink()));

    //设置视频，判断没有视频的
    setVideoView(helper, item, true);

    if (item.getSupplier() != null) {
      helper.setGone(R.id.view_supplier_info, false);
      ImageLoader.get().display((ImageView) helper.getView(R.id.iv_supplier_icon),
          item.getSupplier().getSupplierLogoURL(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);

      // The booth label is hidden when the booth number is null or empty, but the formatted text
      // is still set.
      helper.setText(R.id.tv_supplier_name, item.getSupplier().getSupplierCompanyName())
          .setGone(R.id.tv_supplier_booth,
              TextUtils.isEmpty(item.getSupplier().getSupplierBoothNum()))
          .setText(R.id.tv_supplier_booth, String.format(
              getContext().getString(R.string.booth_num_format),
              item.getSupplier().getSupplierBoothNum()));

      RxUtil.clickViewAndThrottle(helper.getView(R.id.view_supplier_info), unit ->
          toSupplierDetail(helper.itemView.getContext(),
              item.getSupplier().getSupplierIdX()));

    } else if (item.getProduct() != null) {
      helper.setGone(R.id.view_supplier_info, true);
    } else {
      helper.setGone(R.id.view_supplier_info, true);
    }
  }

  /**
   * Hides the video area according to the feed's link and binds the player from the feed. Callers
   * here always pass false, so the feed's URLs are used and the feed must not be null.
   */
  private void updateRatioView(BaseViewHolder baseViewHolder, RecommendedItemEntity item,
      boolean isItemVideo) {
    baseViewHolder
        .setGone(R.id.view_video, TextUtils.isEmpty(item.getVideoFeed().getVideoLink()));
    setVideoView(baseViewHolder, item, isItemVideo);
  }

  /**
   * Binds the inline player for list playback. It builds a fresh control panel with its cover
   * image, stamps the item's position, sets up the view and hooks the panel callbacks into the
   * adapter's shared playback fields. It differs from setHoriVideoView only in the panel flag and
   * the 8 dp rounded outline.
   */
  public void setVideoView(BaseViewHolder helper, RecommendedItemEntity item, boolean isItemVideo) {
    String videoUrl = isItemVideo ? item.getVideoLink() : item.getVideoFeed().getVideoLink();
    String videoCoverUrl = isItemVideo ? item.getVideoImgURL() : item.getVideoFeed().getVideoPic();
    final ItemControlPanel videoControlPanel = new ItemControlPanel(getContext(), false);
    ImageLoader.get().display(videoControlPanel.getVideoCover(), videoCoverUrl);

    PlayerVideoView videoView = helper.getView(R.id.discoverRecommendVideo);

    videoView.setControlPanel(videoControlPanel);

    item.setListPosition(helper.getAdapterPosition());
    videoView.setUp(videoUrl, VideoView.WindowType.LIST, item);
    // The outline is computed from the view's current size each time it is requested, and clipping
    // to it rounds the video corners by 8 dp.
    videoView.setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dpToPx(8));
      }
    });
    videoView.setClipToOutline(true);
    videoView.setComparator(mComparator);

    // The detach listener is whatever setDetachAction last stored, read at bind time. Views bound
    // before that call keep the earlier value.
    videoView.setOnWindowDetachedListener(mOnWindowDetachedListener);

    videoControlPanel.setOnNotWifiStartPlayListener(() -> {
      if (mOnPlayVideoClickCallListener != null) {
        if (item.getVideoFeed() != null) {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoFeed().getVideoId());
        } else {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoId() + "");
        }
      }
      VideoPlayerSlideActivity.discoverRecommendStart(getContext(), item, isItemVideo,
          helper.getAdapterPosition(), 2, false, getData(), "", 1);
    });

    videoControlPanel.setItemVideoPlayerOnclickListener(() -> {
      if (mOnPlayVideoClickCallListener != null) {
        if (item.getVideoFeed() != null) {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoFeed().getVideoId());
        } else {
          mOnPlayVideoClickCallListener.toPlay(item.getVideoId() + "");
        }
      }
      mCurrentPlayerVideoView = videoView;
      VideoPlayerSlideActivity.discoverRecommendStart(getContext(), item, isItemVideo,
          helper.getAdapterPosition(), 2, true, getData(), "", 1);
    });

    videoControlPanel.setOnPlayerCompleterListener(() -> {
      if (mCurrentPlayerVideoView != null && mCurrentPlayerVideoView.getContext() != null) {
        MediaPlayerManager.instance()
            .releasePlayerAndView(mCurrentPlayerVideoView.getContext());
        mCurrentPlayerVideoView = null;
      }
    });

    videoControlPanel.setOnStartPlayerListener(
        () -> mCurrentPlayVideoPosition = helper.getAdapterPosition());

    videoControlPanel.setOnPlayScheduleListener(
        duration -> mCurrentPlayTime = duration);
  }

  /**
   * Latest progress value from any card's panel; it stays 0 until one reports.
   */
  public long getCurrentPlayTime() {
    return mCurrentPlayTime;
  }

  public int getCurrentPlayVideoPosition() {
    return mCurrentPlayVideoPosition;
  }

  /**
   * Overwrites the value the start listener keeps; the next playback start replaces it again.
   */
  public void setCurrentPlayVideoPosition(int position) {
    mCurrentPlayVideoPosition = position;
  }

  /**
   * Reattaches the shared player to the view the user last tapped, if that video has not
   * completed. The view is set up again with the player's current source and data, the texture
   * moves to it, the state is synced with the player and playback resumes muted.
   */
  public void restoreVideoViewPlayer() {

    if (mCurrentPlayerVideoView != null) {
      mCurrentPlayerVideoView
          .setUp(MediaPlayerManager.instance().getDataSource(),
              VideoView.WindowType.LIST, MediaPlayerManager.instance().getCurrentData());
      // The texture is removed before it is added, so it moves from its previous parent to this
      // view.
      MediaPlayerManager.instance().removeTextureView();
      MediaPlayerManager.instance().addTextureView(mCurrentPlayerVideoView);
      MediaPlayerManager.instance().updateState(MediaPlayerManager.instance().getPlayerState());
      MediaPlayerManager.instance().setMute(true);
      MediaPlayerManager.instance().start();

      // The current panel gets a fresh completion listener that releases the player and clears the
      // tapped view, as the bind-time panels do. Other panel types are left alone.
      if (MediaPlayerManager.instance().getCurrentControlPanel() instanceof ItemControlPanel) {
        ((ItemControlPanel) MediaPlayerManager.instance().getCurrentControlPanel())
            .setOnPlayerCompleterListener(() -> {
              if (mCurrentPlayerVideoView != null) {
                MediaPlayerManager.instance()
                    .releasePlayerAndView(mCurrentPlayerVideoView.getContext());
                mCurrentPlayerVideoView = null;
              }
            });
      }
    }
  }

  /**
   * Call this before binding: setVideoView and setHoriVideoView read the field when they run, so
   * only views bound afterwards get the listener.
   */
  public void setDetachAction(OnWindowDetachedListener onWindowDetachedListener) {
    mOnWindowDetachedListener = onWindowDetachedListener;
  }

  private OnWindowDetachedListener mOnWindowDetachedListener = null;

  /**
   * Tells the player whether a view shows the item now playing. Both data objects must be
   * RecommendedItemEntity and carry the same list position. Example: the playing item was stamped
   * 4, so a view bound at position 4 gives true. Null data, other types or a thrown exception give
   * false.
   */
  private Comparator mComparator = view -> {
    try {
      Object currentData = MediaPlayerManager.instance().getCurrentData();
      if (currentData == null || view == null) {
        return false;
      }
      Object viewData = view.getData();
      if (viewData == null) {
        return false;
      }

      if (currentData instanceof RecommendedItemEntity && viewData instanceof RecommendedItemEntity) {
        RecommendedItemEntity currentItem = (RecommendedItemEntity) currentData;
        RecommendedItemEntity viewItem = (RecommendedItemEntity) viewData;

        return currentItem.getListPosition() == viewItem.getListPosition();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  };

  /**
   * 单视频 卡片
   */
  private void singleProductInfo(BaseViewHolder helper, RecommendedItemEntity item) {
    // Type 4 draws the header and then shows only the first product. An empty or missing list
    // leaves just the header.
    updateSupplierTopView(helper, item);

    if (item.getSupplierAlert() == null || item.getSupplierAlert().getProductList() == null
        || item.getSupplierAlert().getProductList().isEmpty()) {
      return;
    }

    // A null first entry also leaves the card with just its header.
    RecommendedItemEntity.SuppleirAlertBean.ProductListBean listBean =  item.getSupplierAlert()
        .getProductList().get(0);

    if(listBean == null ){
      return ;
    }

    ImageLoader.get().display((ImageView) helper.getView(R.id.ivProductPic),
        listBean.getProductImage());
    // The small video badge shows only when the product is flagged as video, and the newly badge
    // is shown.
    helper.setGone(R.id.iv_video_small, !listBean.isVideoFlag())
        .setGone(R.id.iv_newly,false);

    // The click lambda reads get(0) from the list again at tap time instead of using listBean.
    RxUtil.clickViewAndThrottle(helper.getView(R.id.ivProductPic),
        unit -> toProductDetail(helper.itemView.getContext(),
            item.getSupplierAlert().getProductList().get(0)
                .getProductId()));
  }

  /**
   * 两个视频 卡片
   */
  private void secondProductInfo(BaseViewHolder helper, RecommendedItemEntity item) {

    // Type 5 draws the header and one or two product images. The first image is always bound when
    // the list is non-empty.
    updateSupplierTopView(helper, item);
    if (item.getSupplierAlert() == null || item.getSupplierAlert().getProductList() == null
        || item.getSupplierAlert().getProductList().isEmpty()) {
      return;
    }

    ImageLoader.get().display((ImageView) helper.getView(R.id.ivPicSecond1),
        item.getSupplierAlert().getProductList().get(0)
            .getProductImage());

    RxUtil.clickViewAndThrottle(helper.getView(R.id.ivPicSecond1),
        unit -> toProductDetail(helper.itemView.getContext(),
            item.getSupplierAlert().getProductList().get(0)
                .getProductId()));

    helper.setGone(R.id.iv_video_small, !(item.getSupplierAlert().getProductList().get(0)
        .isVideoFlag())).setGone(R.id.iv_newly,false);

    // A second image and its video badge appear only with two or more products. With one product
    // both are hidden, which also clears whatever a previous bind left there.
    if (item.getSupplierAlert().getProductList().size() > 1) {
      ImageLoader.get().display((ImageView) helper.getView(R.id.ivPicSecond2),
          item.getSupplierAlert().getProductList().get(1)
              .getProductImage());

      RxUtil.clickViewAndThrottle(helper.getView(R.id.ivPicSecond2),
          unit -> toProductDetail(helper.itemView.getContext(),
              item.getSupplierAlert().getProductList().get(1)
                  .getProductId()));

      helper.setGone(R.id.iv_video_small2,
          !item.getSupplierAlert().getProductList().get(1).isVideoFlag())
          .setGone(R.id.ivPicSecond2, false);
    } else {
      helper.setGone(R.id.ivPicSecond2, true).setGone(R.id.iv_video_small2, true);
    }
  }

  /** 跳转商品详情 */
  private void toProductDetail(Context context, String productId) {
    // Both navigation helpers only forward the caller's context and id to the target screen's
    // static starter.
    ProductDetailActivity.onDiscoverRecommendStart(context, productId);
  }

  /** 跳转供应商主页 */
  private void toSupplierDetail(Context context, String supplier) {
    SupplierDetailActivity.onDiscoverRecommendStart(context, supplier);
  }

  /**
   * The listener is read when a panel callback fires, so setting it after binding still takes
   * effect.
   */
  public void setOnPlayVideoClickCallListener(
      OnPlayVideoClickCallListener onPlayVideoClickCallListener) {
    mOnPlayVideoClickCallListener = onPlayVideoClickCallListener;
  }
}
