/*
 * Models a notification payload as a title, a description and a nested ExtrasBean of string
 * attributes, all settable and readable with no logic. The outer bean only references the extras
 * object, so getExtras returns null until setExtras is called. Callers reaching into it must check
 * for null before reading any of its fields.
 */
package com.prirerex.android.buyer.bean;

public class TradeShowDetailReceiveBean {

    private String description;
    private ExtrasBean extras;
    private String title;

    public String getDescription() {
        return description;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static and nested, so it can be created without an outer instance. Every field is a String,
     * including the two DisplayFlag values, so a caller must compare text to decide whether a
     * button or a box is shown.
     */
    public static class ExtrasBean {
        private String notifyType;
        private String pushType;
        private String regButtonDisplayFlag;
        private String searchBoxDisplayFlag;
        private String showId;
        private String tsId;

        public String getNotifyType() {
            return notifyType;
        }

        public String getPushType() {
            return pushType;
        }

        public String getRegButtonDisplayFlag() {
            return regButtonDisplayFlag;
        }

        public String getSearchBoxDisplayFlag() {
            return searchBoxDisplayFlag;
        }

        public String getShowId() {
            return showId;
        }

        public String getTsId() {
            return tsId;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public void setRegButtonDisplayFlag(String regButtonDisplayFlag) {
            this.regButtonDisplayFlag = regButtonDisplayFlag;
        }

        public void setSearchBoxDisplayFlag(String searchBoxDisplayFlag) {
            this.searchBoxDisplayFlag = searchBoxDisplayFlag;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }
    }
}
