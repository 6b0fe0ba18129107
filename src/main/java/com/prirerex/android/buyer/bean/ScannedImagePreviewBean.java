/*
 * Packages a list of image paths with two ints, position and totalNum, so they can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the three
 * fields in the same order.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScannedImagePreviewBean implements Parcelable {
    /**
     * Neither position nor totalNum is checked against imagePathList. For example, position 5 with
     * a two-element list is stored as it is.
     */
    private int position;
    private int totalNum;
    private List<String> imagePathList;

    public List<String> getImagePathList() {
        return imagePathList;
    }

    public int getPosition() {
        return position;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setImagePathList(List<String> imagePathList) {
        this.imagePathList = imagePathList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.totalNum);
        // A null list is written as a count of -1, which createStringArrayList turns back into
        // null.
        dest.writeStringList(this.imagePathList);
    }

    public ScannedImagePreviewBean() {
    }

    protected ScannedImagePreviewBean(Parcel in) {
        this.position = in.readInt();
        this.totalNum = in.readInt();
        this.imagePathList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ScannedImagePreviewBean> CREATOR = new Parcelable.Creator<ScannedImagePreviewBean>() {
        @Override
        public ScannedImagePreviewBean createFromParcel(Parcel source) {
            return new ScannedImagePreviewBean(source);
        }

        @Override
        public ScannedImagePreviewBean[] newArray(int size) {
            return new ScannedImagePreviewBean[size];
        }
    };
}
