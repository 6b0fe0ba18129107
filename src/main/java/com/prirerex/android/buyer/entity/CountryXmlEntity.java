/*
 * Holds a code, descriptions for the en, zh_CN and zh_TW locales, and a parent code, all as
 * strings. It implements Parcelable, so an instance can be written to a Parcel and rebuilt from
 * one, for example inside an Intent or Bundle.
 */
package com.prirerex.android.buyer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryXmlEntity implements Parcelable {

    private String code;
    private String description_en;
    private String description_zh_CN;
    private String description_zh_TW;
    private String parentCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription_en() {
        return description_en;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public String getDescription_zh_CN() {
        return description_zh_CN;
    }

    public void setDescription_zh_CN(String description_zh_CN) {
        this.description_zh_CN = description_zh_CN;
    }

    public String getDescription_zh_TW() {
        return description_zh_TW;
    }

    public void setDescription_zh_TW(String description_zh_TW) {
        this.description_zh_TW = description_zh_TW;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel and the Parcel constructor must use the same order: code, description_en,
        // description_zh_CN, description_zh_TW, parentCode. A field added to one but not the other
        // would shift every later value into the wrong field.
        dest.writeString(this.code);
        dest.writeString(this.description_en);
        dest.writeString(this.description_zh_CN);
        dest.writeString(this.description_zh_TW);
        dest.writeString(this.parentCode);
    }

    /**
     * Leaves all five fields null.
     */
    public CountryXmlEntity() {
    }

    protected CountryXmlEntity(Parcel in) {
        this.code = in.readString();
        this.description_en = in.readString();
        this.description_zh_CN = in.readString();
        this.description_zh_TW = in.readString();
        this.parentCode = in.readString();
    }

    /**
     * Parcel looks up this static CREATOR to rebuild instances. createFromParcel hands the work to
     * the protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CountryXmlEntity> CREATOR = new Parcelable.Creator<CountryXmlEntity>() {
        @Override
        public CountryXmlEntity createFromParcel(Parcel source) {
            return new CountryXmlEntity(source);
        }

        @Override
        public CountryXmlEntity[] newArray(int size) {
            return new CountryXmlEntity[size];
        }
    };
}
