package com.prirerex.android.buyer.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the discover "Recommended" feed. itemType picks the row layout (0 text, 1 platform
 * video, 2 supplier description, 3..6 product/video rows); a platform video names its poster, a
 * supplier row the supplier with its latest updates (supplierAlert) and video (videoFeed).
 * listPosition is the row's place in the list, set by the list itself.
 */
public class RecommendedItemEntity implements MultiItemEntity, Serializable {

    private int itemType;
    private int listPosition;
    private long videoId;
    private String videoLink;
    private String videoDesc;
    private String videoImgURL;
    private String posterName;
    private String posterLogoURL;
    private long createDate;
    private boolean followed;
    private String supplierId;
    private String companyName;
    private String companyLogo;
    private String boothNo;
    private String updateTime;
    private SupplierBean supplier;
    private ProductBean product;
    private SuppleirAlertBean supplierAlert;
    private VideoFeedBean videoFeed;
    /** Whether the row shows in the two-column layout; set by the list when it switches layout. */
    private boolean horizontal;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoImgURL() {
        return videoImgURL;
    }

    public String getPosterName() {
        return posterName;
    }

    public String getPosterLogoURL() {
        return posterLogoURL;
    }

    public long getCreateDate() {
        return createDate;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public ProductBean getProduct() {
        return product;
    }

    public SuppleirAlertBean getSupplierAlert() {
        return supplierAlert;
    }

    public VideoFeedBean getVideoFeed() {
        return videoFeed;
    }

    /** The supplier a platform video is about. */
    public static class SupplierBean implements Serializable {
        private String supplierIdX;
        private String supplierCompanyName;
        private String supplierLogoURL;
        private String supplierBoothNum;

        public String getSupplierIdX() {
            return supplierIdX;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public String getSupplierLogoURL() {
            return supplierLogoURL;
        }

        public String getSupplierBoothNum() {
            return supplierBoothNum;
        }
    }

    /** The product a platform video is about. */
    public static class ProductBean implements Serializable {
        private String productId;
        private String productImgURL;
        private String productSPD;
        private String productFOB;
        private String productMOQ;

        public String getProductId() {
            return productId;
        }

        public String getProductImgURL() {
            return productImgURL;
        }

        public String getProductSPD() {
            return productSPD;
        }

        public String getProductFOB() {
            return productFOB;
        }

        public String getProductMOQ() {
            return productMOQ;
        }
    }

    /** What a supplier changed lately: its new products and the updated profile fields. */
    public static class SuppleirAlertBean implements Serializable {
        private List<ProductListBean> productList;
        private List<UpdateInfoBean> updateInfo;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public List<UpdateInfoBean> getUpdateInfo() {
            return updateInfo;
        }

        public static class ProductListBean implements Serializable {
            private String productId;
            private String productImage;
            private boolean videoFlag;

            public String getProductId() {
                return productId;
            }

            public String getProductImage() {
                return productImage;
            }

            public boolean isVideoFlag() {
                return videoFlag;
            }
        }

        /** One updated field, shown as "type:value". */
        public static class UpdateInfoBean implements Serializable {
            private String typeX;
            private String value;

            public String getTypeX() {
                return typeX;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /** A supplier's video, with the product and trade show it shows. */
    public static class VideoFeedBean implements Serializable {
        private String videoId;
        private String videoLink;
        private String videoPic;
        private String videoDescript;
        private ProductBean product;
        private TradeShowInfoBean tradeShowInfoBean;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public String getVideoDescript() {
            return videoDescript;
        }

        public ProductBean getProduct() {
            return product;
        }

        public TradeShowInfoBean getTradeShowInfoBean() {
            return tradeShowInfoBean;
        }

        public static class ProductBean implements Serializable {
            private String productId;
            private String productImage;
            private String spd;
            private String price;
            private String moq;

            public String getProductId() {
                return productId;
            }

            public String getProductImage() {
                return productImage;
            }

            public String getSpd() {
                return spd;
            }

            public String getPrice() {
                return price;
            }

            public String getMoq() {
                return moq;
            }
        }

        public static class TradeShowInfoBean implements Serializable {
            private String tradeshowName;
            private String boothNumber;

            public String getTradeshowName() {
                return tradeshowName;
            }

            public String getBoothNumber() {
                return boothNumber;
            }
        }
    }
}
