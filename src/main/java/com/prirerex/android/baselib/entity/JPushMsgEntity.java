/*
 * Carries a push notification's titles, description and an ExtrasBean of string IDs and routing
 * fields between Android components as a Parcelable. Both classes write and read their fields
 * positionally, so each writeToParcel and its Parcel constructor must handle fields in the same
 * order. The outer class writes the extras as a nested Parcelable and reads them back with
 * ExtrasBean's class loader.
 */
package com.prirerex.android.baselib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JPushMsgEntity implements Parcelable {
    private String discoverTitle;
    private String title;
    private String description;
    private ExtrasBean extras;

    public String getDiscoverTitle() {
        return discoverTitle;
    }

    public void setDiscoverTitle(String discoverTitle) {
        this.discoverTitle = discoverTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    public JPushMsgEntity() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written before discoverTitle, unlike the field order. The Parcel constructor
        // reads in this same order, and changing one without the other swaps the two titles.
        dest.writeString(this.title);
        dest.writeString(this.discoverTitle);
        dest.writeString(this.description);
        // Null extras are written as null and read back as null. Otherwise
        // ExtrasBean.writeToParcel writes the nested fields.
        dest.writeParcelable(this.extras, flags);
    }

    protected JPushMsgEntity(Parcel in) {
        this.title = in.readString();
        this.discoverTitle = in.readString();
        this.description = in.readString();
        // ExtrasBean's class loader lets the Parcel find that class's CREATOR when rebuilding the
        // nested object.
        this.extras = in.readParcelable(ExtrasBean.class.getClassLoader());
    }

    /**
     * Android rebuilds parcelled objects through a static field that must be named CREATOR.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<JPushMsgEntity> CREATOR = new Parcelable.Creator<JPushMsgEntity>() {
        @Override
        public JPushMsgEntity createFromParcel(Parcel source) {
            return new JPushMsgEntity(source);
        }

        @Override
        public JPushMsgEntity[] newArray(int size) {
            return new JPushMsgEntity[size];
        }
    };

    /**
     * Plain strings taken from the push extras. Any of them may be null, since writeString and
     * readString carry null through.
     */
    public static class ExtrasBean implements Parcelable {

        private String notifyType;
        private String pushType;
        private String requestId;
        private String threadId;
        private String messageId;
        private String quotationId;
        private String tsId;
        private String targetPath;
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTsId() {
            return tsId;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        public String getTargetPath() {
            return targetPath;
        }

        public void setTargetPath(String targetPath) {
            this.targetPath = targetPath;
        }

        public String getQuotationId() {
            return quotationId;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }

        /**
         * Returns the same static CREATOR that Android uses to rebuild ExtrasBean.
         */
        public static Creator<ExtrasBean> getCREATOR() {
            return CREATOR;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getThreadId() {
            return threadId;
        }

        public void setThreadId(String threadId) {
            this.threadId = threadId;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getNotifyType() {
            return notifyType;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public ExtrasBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine strings in a fixed order. A new field must be added here and in the Parcel
            // constructor at the same position, or every later field is read into the wrong slot.
            dest.writeString(this.notifyType);
            dest.writeString(this.pushType);
            dest.writeString(this.requestId);
            dest.writeString(this.threadId);
            dest.writeString(this.messageId);
            dest.writeString(this.quotationId);
            dest.writeString(this.tsId);
            dest.writeString(this.targetPath);
            dest.writeString(this.orderId);
        }

        protected ExtrasBean(Parcel in) {
            // Reads back in exactly the order writeToParcel wrote: notifyType first, orderId last.
            this.notifyType = in.readString();
            this.pushType = in.readString();
            this.requestId = in.readString();
            this.threadId = in.readString();
            this.messageId = in.readString();
            this.quotationId = in.readString();
            this.tsId = in.readString();
            this.targetPath = in.readString();
            this.orderId = in.readString();

        }

        /**
         * Rebuilds ExtrasBean through the Parcel constructor. newArray lets Android create typed
         * arrays when reading lists.
         */
        public static final Creator<ExtrasBean> CREATOR = new Creator<ExtrasBean>() {
            @Override
            public ExtrasBean createFromParcel(Parcel source) {
                return new ExtrasBean(source);
            }

            @Override
            public ExtrasBean[] newArray(int size) {
                return new ExtrasBean[size];
            }
        };
    }

}
