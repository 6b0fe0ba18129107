package com.prirerex.android.buyer.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the discover "Following" feed: a followed supplier with its latest updates
 * (supplierAlert: new products and changed profile fields) or its latest video (videoFeed).
 * itemType picks the row layout (1..5); listPosition is the row's place in the list, set by the
 * list itself.
 */
public class FollowingItemEntity implements MultiItemEntity, Serializable {

    private int itemType;
    private int listPosition;
    private String supplierId;
    private String companyName;
    private String companyLogo;
    private String boothNo;
    private String updateTime;
    private SuppleirAlertBean supplierAlert;
    private VideoFeedBean videoFeed;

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

    public SuppleirAlertBean getSupplierAlert() {
        return supplierAlert;
    }

    public VideoFeedBean getVideoFeed() {
        return videoFeed;
    }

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
            private String type;
            private String value;

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /** A supplier's video, with the product it shows. */
    public static class VideoFeedBean implements Serializable {
        private String videoId;
        private String videoLink;
        private String videoPic;
        private String videoDescript;
        private ProductBean product;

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

        public static class ProductBean implements Serializable {
            private String productId;
            private String productImage;
            private String SPD;
            private String price;
            private String MOQ;

            public String getProductId() {
                return productId;
            }

            public String getProductImage() {
                return productImage;
            }

            public String getSPD() {
                return SPD;
            }

            public String getPrice() {
                return price;
            }

            public String getMOQ() {
                return MOQ;
            }
        }
    }
}
