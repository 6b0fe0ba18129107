/*
 * LitePal row holding one session's image password, tied to a urlCookie, and Parcelable so it can
 * be passed in an Intent or Bundle. ImagePasswordOperationUtil stores the hashed form in password
 * and sets passwordState to true on the first insert.
 */
package com.prirerex.android.buyer.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class ImagePasswordBean extends DataSupport implements Parcelable {
    private String password;
    private boolean passwordState;
    private String urlCookie;
    private String shaKey;

    public ImagePasswordBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Adding or reordering a field in
     * one place but not the other shifts every later value.
     */
    protected ImagePasswordBean(Parcel in) {
        password = in.readString();
        // The flag travels as a single byte, and any non-zero value means true.
        passwordState = in.readByte() != 0;
        urlCookie = in.readString();
        shaKey = in.readString();
    }

    /**
     * Parcelable requires CREATOR; Android uses it to rebuild instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<ImagePasswordBean> CREATOR = new Creator<ImagePasswordBean>() {
        @Override
        public ImagePasswordBean createFromParcel(Parcel in) {
            return new ImagePasswordBean(in);
        }

        @Override
        public ImagePasswordBean[] newArray(int size) {
            return new ImagePasswordBean[size];
        }
    };

    public String getPassword() {
        return password;
    }

    public boolean isPasswordState() {
        return passwordState;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordState(boolean passwordState) {
        this.passwordState = passwordState;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getShaKey() {
        return shaKey;
    }

    public void setShaKey(String shaKey) {
        this.shaKey = shaKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(password);
        dest.writeByte((byte) (passwordState ? 1 : 0));
        dest.writeString(urlCookie);
        dest.writeString(shaKey);
    }
}
