/*
 * Turns several feed entity shapes into one serializable video card model. One constructor reads a
 * followed item plus a separate video feed bean, two read a recommended item (one of them fixes
 * fromType at 1), and one reads a supplier feed entry. Each constructor copies whatever supplier,
 * video, product and time values its source offers into the same private fields, and anything the
 * source lacks stays null, false or 0. The recommended-item path fills fields in two passes, so a
 * nested video feed replaces values written by the platform or non-platform branch. Continuous
 * play (false at start), RFI expansion, video type and the platform flag change only through
 * setters.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import com.prirerex.android.buyer.entity.FollowingItemEntity;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.ui.supplier.entity.SupplierFeedsEntity;

import java.io.Serializable;

public class DiscoverVideoResp implements Serializable {
    /**
     * Builds a card that never shows the follow control and starts unfollowed. Both arguments must
     * be non-null because their getters are called directly. fromType stays 0 here, since only the
     * recommended-item constructors set it.
     */
    public DiscoverVideoResp(FollowingItemEntity item, FollowingItemEntity.VideoFeedBean videoFeed) {
        showFollow = false;
        hasFollowed = false;
        supplierIcon = item.getCompanyLogo();
        supplierName = item.getCompanyName();
        supplierId = item.getSupplierId();
        booth = item.getBoothNo();
        // TextUtils.isEmpty is true for null or "", so a missing update time becomes "0" and time
        // is 0. Otherwise the text is parsed as a decimal long, e.g. "12345" gives 12345, and
        // non-numeric text makes Long.valueOf throw NumberFormatException.
        time = Long.valueOf(TextUtils.isEmpty(item.getUpdateTime()) ? "0" : item.getUpdateTime());
        videoUrl = videoFeed.getVideoLink();
        description = videoFeed.getVideoDescript();

        videoId = videoFeed.getVideoId();
        videoCoverUrl = videoFeed.getVideoPic();

        // Without a product, all five product fields stay null, so callers must handle a card that
        // has a video but no product.
        if (videoFeed.getProduct() != null) {
            productId = videoFeed.getProduct().getProductId();
            productIcon = videoFeed.getProduct().getProductImage();
            productName = videoFeed.getProduct().getSPD();
            price = videoFeed.getProduct().getPrice();
            moq = videoFeed.getProduct().getMOQ();
        }
    }

    /**
     * Delegates with fromType 1, the only value this two-argument form can produce.
     */
    public DiscoverVideoResp(RecommendedItemEntity recommendedItem, boolean
            isPlatform) {
        this(recommendedItem, isPlatform, 1);
    }

    /**
     * isPlatform only picks which group of item getters fills the card. The isPlatform field is a
     * different variable and keeps its null default until setPlatform is called.
     */
    public DiscoverVideoResp(RecommendedItemEntity recommendedItem, boolean
            isPlatform, int fromType) {

        this.fromType = fromType;
        // In the platform branch, the poster's name and logo go into the platform fields, and time
        // is copied from the creation date with no string parsing.
        if (isPlatform) {
            platformIcon = recommendedItem.getPosterLogoURL();
            platformName = recommendedItem.getPosterName();
            time = recommendedItem.getCreateDate();
            videoUrl = recommendedItem.getVideoLink();
            description = recommendedItem.getVideoDesc();
            hasFollowed = recommendedItem.isFollowed();
            videoId = String.valueOf(recommendedItem.getVideoId());
            videoCoverUrl = recommendedItem.getVideoImgURL();

            // A nested supplier takes priority over a nested product: product fields are read only
            // when the supplier is null. showFollow becomes true only in the supplier case, so a
            // platform card without a supplier keeps it false.
            if (recommendedItem.getSupplier() != null) {
                supplierIcon = recommendedItem.getSupplier().getSupplierLogoURL();
                supplierId = recommendedItem.getSupplier() != null ? recommendedItem.getSupplier().getSupplierIdX() : "";
                supplierName = recommendedItem.getSupplier().getSupplierCompanyName();
                booth = recommendedItem.getSupplier().getSupplierBoothNum();
                showFollow = true;
            } else if (recommendedItem.getProduct() != null) {
                productId = recommendedItem.getProduct().getProductId();
                productIcon = recommendedItem.getProduct().getProductImgURL();
                productName = recommendedItem.getProduct().getProductSPD();
                price = recommendedItem.getProduct().getProductFOB();
                moq = recommendedItem.getProduct().getProductMOQ();

            }
        } else {
            // In the non-platform branch, supplier fields come from the item itself and the follow
            // control is always shown. videoUrl and description are not read here, so they stay
            // null unless the video feed block below supplies them.
            supplierIcon = recommendedItem.getCompanyLogo();
            supplierId = recommendedItem.getSupplierId();
            supplierName = recommendedItem.getCompanyName();
            booth = recommendedItem.getBoothNo();
            showFollow = true;
            videoId = String.valueOf(recommendedItem.getVideoId());
            videoCoverUrl = recommendedItem.getVideoImgURL();
            hasFollowed = recommendedItem.isFollowed();
            // Uses the same empty-to-"0" rule as the followed-item constructor, so an empty update
            // time gives 0 and non-numeric text throws NumberFormatException.
            time = Long.valueOf(TextUtils.isEmpty(recommendedItem.getUpdateTime()) ? "0" : recommendedItem.getUpdateTime());
        }

        // Video feed data, when present, overrides the values set above
        if (recommendedItem.getVideoFeed() != null) {
            videoCoverUrl = recommendedItem.getVideoFeed().getVideoPic();
            videoId = recommendedItem.getVideoFeed().getVideoId();
            videoUrl = recommendedItem.getVideoFeed().getVideoLink();

            description = recommendedItem.getVideoFeed().getVideoDescript();

            // Feed product values overwrite any product fields set by the platform branch. If the
            // feed has no product, earlier values remain; e.g. a platform item with a nested
            // product but a productless feed keeps the nested product's name and price.
            if (recommendedItem.getVideoFeed().getProduct() != null) {
                productId = recommendedItem.getVideoFeed().getProduct().getProductId();
                productIcon = recommendedItem.getVideoFeed().getProduct().getProductImage();
                productName = recommendedItem.getVideoFeed().getProduct().getSpd();
                price = recommendedItem.getVideoFeed().getProduct().getPrice();
                moq = recommendedItem.getVideoFeed().getProduct().getMoq();
            }

            // tradeshowName is assigned only here, so it stays null for any card whose item has no
            // video feed or no trade show info.
            if (recommendedItem.getVideoFeed().getTradeShowInfoBean() != null) {
                tradeshowName = recommendedItem.getVideoFeed().getTradeShowInfoBean().getTradeshowName();
            }
        }
    }

    /**
     * Builds a card with the follow control always on. Booth and product fields are never set here
     * and stay null. The video fields also stay null when the entry has no video feed.
     */
    public DiscoverVideoResp(SupplierFeedsEntity following) {
        showFollow = true;
        hasFollowed = following.isFollowed();
        supplierIcon = following.getCompanyLogo();
        supplierName = following.getCompanyName();
        supplierId = following.getSupplierId();
        time = following.getUpdateTime();
        if (following.getVideoFeed() != null) {
            videoCoverUrl = following.getVideoFeed().getVideoPic();
            videoId = following.getVideoFeed().getVideoId();
            videoUrl = following.getVideoFeed().getVideoLink();
            description = following.getVideoFeed().getVideoDescript();
        }
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Stays 0 for the followed-item and supplier-feed constructors. The recommended-item
     * constructors set it, and the two-argument one always uses 1.
     */
    private int fromType;
    /**
     * After construction this is true only for the supplier-feed constructor, the non-platform
     * recommended branch, or a platform item with a nested supplier.
     */
    private boolean showFollow;
    private boolean hasFollowed;
    private String supplierIcon;
    private String supplierName;
    private String supplierId;
    private String videoId;
    private String booth;
    /**
     * Holds 0 when the source update time was empty. The followed-item and non-platform paths
     * parse it from a string; the other paths copy it as given.
     */
    private long time;
    private String videoUrl;
    private String videoCoverUrl;
    private String productIcon;
    private String productName;
    private String price;
    private String moq;
    private String productId;
    private String platformName;
    private String platformIcon;
    private String description;
    private Boolean isContinuousPlay = false;//是否连续播放
    private Boolean intent_discover_recommend_video_detail_send_rfi;//是否展开RFI
    private String fullVideoTypeEnum;
    /**
     * Nothing in this class assigns this field except setPlatform, so it reads null after any
     * constructor.
     */
    private Boolean isPlatform;
    private String tradeshowName;

    public String getSupplierId() {
        return supplierId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public String getSupplierIcon() {
        return supplierIcon;
    }

    public void setSupplierIcon(String supplierIcon) {
        this.supplierIcon = supplierIcon;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBooth() {
        return booth;
    }

    public void setBooth(String booth) {
        this.booth = booth;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns a Boolean object that starts as false, but setContinuousPlay may store null, so
     * unboxing the result can throw NullPointerException.
     */
    public Boolean getContinuousPlay() {
        return isContinuousPlay;
    }

    public void setContinuousPlay(Boolean continuousPlay) {
        isContinuousPlay = continuousPlay;
    }

    /**
     * Null until its setter runs, so callers must check for null before unboxing it.
     */
    public Boolean getIntent_discover_recommend_video_detail_send_rfi() {
        return intent_discover_recommend_video_detail_send_rfi;
    }

    public void setIntent_discover_recommend_video_detail_send_rfi(Boolean intent_discover_recommend_video_detail_send_rfi) {
        this.intent_discover_recommend_video_detail_send_rfi = intent_discover_recommend_video_detail_send_rfi;
    }

    public String getFullVideoTypeEnum() {
        return fullVideoTypeEnum;
    }

    public void setFullVideoTypeEnum(String fullVideoTypeEnum) {
        this.fullVideoTypeEnum = fullVideoTypeEnum;
    }

    public Boolean getPlatform() {
        return isPlatform;
    }

    public void setPlatform(Boolean platform) {
        isPlatform = platform;
    }

    public String getTradeshowName() {
        return tradeshowName;
    }

    public void setTradeshowName(String tradeshowName) {
        this.tradeshowName = tradeshowName;
    }
}
