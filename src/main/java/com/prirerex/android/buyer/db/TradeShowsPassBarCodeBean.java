/*
 * Describes one scanned trade show pass as a LitePal row (it extends DataSupport) that can also be
 * passed between Android components as a Parcelable. Fields are plain values with getters and
 * setters. writeToParcel flattens them into a fixed sequence of values, and the Parcel constructor
 * rebuilds them from it.
 */
package com.prirerex.android.buyer.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class TradeShowsPassBarCodeBean extends DataSupport implements Parcelable {
    private String urlCookie;

    private String barCode;
    /**
     * serverRemoved and isLocalScanned are kept as strings, not booleans, and travel through the
     * parcel as strings.
     */
    private String serverRemoved;
    private String isLocalScanned;
    /**
     * The only non-string field, so it is parcelled with writeLong and readLong at its own
     * position.
     */
    private long scanDate;
    private String note;
    private String imageFilePath;
    private String TradeShowID;
    private String ConfirmationNumber;
    private String ShowPicture;

    /**
     * No-argument constructor for creating an empty instance and filling it through the setters.
     */
    public TradeShowsPassBarCodeBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, which differs from the field
     * declaration order: serverRemoved and isLocalScanned come last. A field added on one side
     * must be added at the same position on the other, or every later value lands in the wrong
     * field.
     */
    protected TradeShowsPassBarCodeBean(Parcel in) {
        urlCookie = in.readString();
        barCode = in.readString();
        scanDate = in.readLong();
        note = in.readString();
        imageFilePath = in.readString();
        TradeShowID = in.readString();
        ConfirmationNumber = in.readString();
        ShowPicture = in.readString();
        serverRemoved = in.readString();
        isLocalScanned = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel hands off to the Parcel
     * constructor, and newArray only allocates.
     */
    public static final Creator<TradeShowsPassBarCodeBean> CREATOR = new Creator<TradeShowsPassBarCodeBean>() {
        @Override
        public TradeShowsPassBarCodeBean createFromParcel(Parcel in) {
            return new TradeShowsPassBarCodeBean(in);
        }

        @Override
        public TradeShowsPassBarCodeBean[] newArray(int size) {
            return new TradeShowsPassBarCodeBean[size];
        }
    };

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public long getScanDate() {
        return scanDate;
    }

    public void setScanDate(long scanDate) {
        this.scanDate = scanDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getTradeShowID() {
        return TradeShowID;
    }

    public void setTradeShowID(String tradeShowID) {
        TradeShowID = tradeShowID;
    }

    public String getConfirmationNumber() {
        return ConfirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        ConfirmationNumber = confirmationNumber;
    }

    public String getShowPicture() {
        return ShowPicture;
    }

    public void setShowPicture(String showPicture) {
        ShowPicture = showPicture;
    }

    public String getServerRemoved() {
        return serverRemoved;
    }

    public void setServerRemoved(String serverRemoved) {
        this.serverRemoved = serverRemoved;
    }

    public String getIsLocalScanned() {
        return isLocalScanned;
    }

    public void setIsLocalScanned(String isLocalScanned) {
        this.isLocalScanned = isLocalScanned;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. The write order here is the contract that the Parcel
     * constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(urlCookie);
        parcel.writeString(barCode);
        parcel.writeLong(scanDate);
        parcel.writeString(note);
        parcel.writeString(imageFilePath);
        parcel.writeString(TradeShowID);
        parcel.writeString(ConfirmationNumber);
        parcel.writeString(ShowPicture);
        parcel.writeString(serverRemoved);
        parcel.writeString(isLocalScanned);
    }
}
