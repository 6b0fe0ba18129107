/*
 * Wraps StatusResultEnum, whose three constants carry an int type of 0, 1 and 2 in declaration
 * order.
 */
package com.prirerex.android.buyer.bean;

public class DownloadEnum {
    public enum StatusResultEnum {

        //未下载
        UN_DOWNLOAD(0),
        //下载中
        DOWNLOADING(1),
        //已下载
        DOWNLOADED(2);

        public int type;
        private StatusResultEnum(int type) {
            this.type = type;
        }
    }
}
