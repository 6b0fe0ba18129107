package com.prirerex.android.buyer.ui.supplier.entity;

/**
 * One feed entry of a supplier: who posted it, when, whether the user follows the supplier, and
 * its video.
 */
public class SupplierFeedsEntity {

    private boolean followed;
    private String companyLogo;
    private String companyName;
    private String supplierId;
    private long updateTime;
    private VideoFeedBean videoFeed;

    public boolean isFollowed() {
        return followed;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public VideoFeedBean getVideoFeed() {
        return videoFeed;
    }

    public static class VideoFeedBean {
        private String videoPic;
        private String videoId;
        private String videoLink;
        private String videoDescript;

        public String getVideoPic() {
            return videoPic;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoDescript() {
            return videoDescript;
        }
    }
}
