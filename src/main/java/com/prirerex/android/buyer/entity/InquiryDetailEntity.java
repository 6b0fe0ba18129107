package com.prirerex.android.buyer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * RFI detail: the inquiry itself (supplier and products) and the messages of its thread. Each
 * message's full text is loaded separately and set as msgDetail.
 */
public class InquiryDetailEntity {
    private DetailBean detail;
    private List<MessageListBean> messageList;

    public DetailBean getDetail() {
        return detail;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public static class DetailBean {
        private String supplierId;
        private String supplierName;
        private String supplierCompanyName;
        private boolean supplierVerified;
        private String expectedOrderQty;
        private ArrayList<ProductListBean> productList;

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public boolean isSupplierVerified() {
            return supplierVerified;
        }

        public String getExpectedOrderQty() {
            return expectedOrderQty;
        }

        public ArrayList<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {
            private String productId;
            private String productImgUrl;
            private String productModelNum;
            private String productDesc;

            public String getProductId() {
                return productId;
            }

            public String getProductImgUrl() {
                return productImgUrl;
            }

            public String getProductModelNum() {
                return productModelNum;
            }

            public String getProductDesc() {
                return productDesc;
            }
        }
    }

    public static class MessageListBean {
        private String messageId;
        private long creationTimestamp;
        private SenderBean sender;
        private RFIMsgDetailResultEntity.RFIMsgDetailEntity msgDetail;

        public String getMessageId() {
            return messageId;
        }

        public long getCreationTimestamp() {
            return creationTimestamp;
        }

        public SenderBean getSender() {
            return sender;
        }

        public RFIMsgDetailResultEntity.RFIMsgDetailEntity getMsgDetail() {
            return msgDetail;
        }

        public void setMsgDetail(RFIMsgDetailResultEntity.RFIMsgDetailEntity msgDetail) {
            this.msgDetail = msgDetail;
        }

        public static class SenderBean {
            private String firstName;
            private String lastName;
            private String companyName;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
