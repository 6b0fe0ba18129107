/*
 * Pairs each exhibitor list status with a string resource ID and a status number from 0 to 6.
 */
package com.prirerex.android.buyer.bean;

import com.prirerex.prirerex_app.R;

/***
 * 展商列表状态与显示文字资源的对应关系枚举，-1 表示无文字
 */
public enum ExhibitorListStatusEnum {
    //初始状态 空
    NONE(-1,0),
    //下载
    NEW(R.string.download, 1),
    //手动更新
    MANUAL_UPDATE(R.string.update, 2),
    //自动更新
    AUTO_UPDATE(R.string.update, 3),
    //更新中
    UPDATING(-1, 4),

    //手动更新成功
    MANUAL_UPDATED(R.string.updated, 5),

    //自动更新成功
    AUTO_UPDATED(R.string.updated, 6);


    ExhibitorListStatusEnum(int res, int statusInt) {
        this.resInt = res;
        this.statusInt = statusInt;
    }


    /**
     * The same resource is shared by MANUAL_UPDATE and AUTO_UPDATE, and by the two updated states,
     * so use statusInt to tell them apart.
     */
    public int resInt;

    public int statusInt;

}
