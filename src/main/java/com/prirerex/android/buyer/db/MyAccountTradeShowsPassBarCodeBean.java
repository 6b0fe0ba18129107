/*
 * LitePal row for one scanned trade-show pass barcode in a session, Parcelable so it can be handed
 * between screens. Besides the barcode and its scan time in scanDate, it holds a note, a local
 * image path, show details (TradeShowID, ConfirmationNumber, ShowPicture) and two status strings,
 * isLocalScanned and serverRemoved. Every field except scanDate travels as a string. The parcel
 * order is fixed jointly by writeToParcel and the Parcel constructor.
 */
package com.prirerex.android.buyer.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class MyAccountTradeShowsPassBarCodeBean extends DataSupport implements Parcelable {
    private String barCode;
    private String note;
    private long scanDate;
    private String urlCookie;
    /**
     * Kept as a String, so it can hold null or any text; the parcel carries it with writeString.
     */
    private String isLocalScanned;
    private String imageFilePath;

    /**
     * The capitalised names are used as written. The setters assign them without this because the
     * lower-case parameter names differ.
     */
    private String TradeShowID;
    private String ConfirmationNumber;
    private String ShowPicture;

    private String serverRemoved;

    public MyAccountTradeShowsPassBarCodeBean() {

    }


    /**
     * The read order is urlCookie, barCode, scanDate, note, imageFilePath, TradeShowID,
     * ConfirmationNumber, ShowPicture, serverRemoved, isLocalScanned, which is not declaration
     * order. It must match writeToParcel exactly, or values land in the wrong fields.
     */
    protected MyAccountTradeShowsPassBarCodeBean(Parcel in) {
        urlCookie = in.readString();
        barCode = in.readString();
        // scanDate is the only non-string value, so it must stay third, where writeToParcel writes
        // it with writeLong.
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
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<MyAccountTradeShowsPassBarCodeBean> CREATOR = new Creator<MyAccountTradeShowsPassBarCodeBean>() {
        @Override
        public MyAccountTradeShowsPassBarCodeBean createFromParcel(Parcel in) {
            return new MyAccountTradeShowsPassBarCodeBean(in);
        }

        @Override
        public MyAccountTradeShowsPassBarCodeBean[] newArray(int size) {
            return new MyAccountTradeShowsPassBarCodeBean[size];
        }
    };

    public String getBarCode() {
        return barCode;
    }

    public String getNote() {
        return note;
    }

    public long getScanDate() {
        return scanDate;
    }

    public String getUrlCookie() {
        return urlCookie;
    }


    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setScanDate(long scanDate) {
        this.scanDate = scanDate;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getIsLocalScanned() {
        return isLocalScanned;
    }

    public void setIsLocalScanned(String isLocalScanned) {
        this.isLocalScanned = isLocalScanned;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same sequence the Parcel constructor reads. A new field must go at the same
     * position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlCookie);
        dest.writeString(barCode);
        dest.writeLong(scanDate);
        dest.writeString(note);
        dest.writeString(imageFilePath);
        dest.writeString(TradeShowID);
        dest.writeString(ConfirmationNumber);
        dest.writeString(ShowPicture);
        dest.writeString(serverRemoved);
        dest.writeString(isLocalScanned);
    }
}
