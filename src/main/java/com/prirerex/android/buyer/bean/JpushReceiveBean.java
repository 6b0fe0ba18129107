package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * A push message: title, text and the extras that say what it is about.
 */
public class JpushReceiveBean implements Serializable {

    private String title;
    private String description;
    private ExtrasBean extras;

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

    public static class ExtrasBean implements Serializable {
        private String notifyType;
        private String pushType;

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
    }
}
