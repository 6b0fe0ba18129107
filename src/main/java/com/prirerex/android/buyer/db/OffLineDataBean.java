/*
 * LitePal entity for one supplier entry of an exhibition group, cached offline by
 * OffLineDataOperationUtil. Rows are grouped by ulCookie, tsId and showId: a group is deleted and
 * re-inserted as a whole, and endDate carries the group's end timestamp so expired rows can be
 * purged. When written by that utility, ulCookie holds UserSession.getUrlCookie().
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class OffLineDataBean extends DataSupport{
    /**
     * 用户的ULCookie
     */
    private String ulCookie;
    /**
     *展会id
     */
    private String tsId;
    /**
     *展会分组id
     */
    private String showId;
    /**
     * 展会结束时间戳
     */
    private long endDate;
    /**
     * 展会列表的供应商信息字段
     */
    private String supplierName;
    private String supplierID;
    private String contractTSID;
    private String groupTSID;
    private String groupTSName;
    private String country;
    private String verifiedManufacturer;
    private String keyProducts;
    /**
     * queryAllOffLineData reads these columns back by lower-case names, e.g. groupTSID as
     * grouptsid and verifiedManufacturer as verifiedmanufacturer.
     */
    private String booth;

    /**
     * queryAllOffLineData builds beans with this constructor and fills every field by setters.
     */
    public OffLineDataBean() {
    }

    /**
     * Sets only the nine supplier fields; ulCookie, tsId, showId and endDate stay null or 0, and
     * updateThisShowDataByTransaction takes those four from its own arguments and the session
     * instead of the bean.
     */
    public OffLineDataBean(String supplierName, String supplierID, String contractTSID, String groupTSID, String groupTSName, String country, String verifiedManufacturer, String keyProducts, String booth) {
        this.supplierName = supplierName;
        this.supplierID = supplierID;
        this.contractTSID = contractTSID;
        this.groupTSID = groupTSID;
        this.groupTSName = groupTSName;
        this.country = country;
        this.verifiedManufacturer = verifiedManufacturer;
        this.keyProducts = keyProducts;
        this.booth = booth;
    }

    public String getBooth() {
        return booth;
    }

    public String getContractTSID() {
        return contractTSID;
    }

    public String getCountry() {
        return country;
    }

    /**
     * deleteShowOverData removes rows whose endDate is at or below CommonUtil.getShowExpireTime().
     */
    public long getEndDate() {
        return endDate;
    }

    public String getGroupTSID() {
        return groupTSID;
    }

    public String getGroupTSName() {
        return groupTSName;
    }

    public String getKeyProducts() {
        return keyProducts;
    }

    public String getShowId() {
        return showId;
    }

    public String getSupplierID() {
        return supplierID;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTsId() {
        return tsId;
    }

    public String getUlCookie() {
        return ulCookie;
    }

    public String getVerifiedManufacturer() {
        return verifiedManufacturer;
    }

    public void setBooth(String booth) {
        this.booth = booth;
    }

    public void setContractTSID(String contractTSID) {
        this.contractTSID = contractTSID;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * queryAllOffLineData sets it from the stored row; inserts write endDate into ContentValues
     * directly rather than through the bean.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setGroupTSID(String groupTSID) {
        this.groupTSID = groupTSID;
    }

    public void setGroupTSName(String groupTSName) {
        this.groupTSName = groupTSName;
    }

    public void setKeyProducts(String keyProducts) {
        this.keyProducts = keyProducts;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTsId(String tsId) {
        this.tsId = tsId;
    }

    public void setUlCookie(String ulCookie) {
        this.ulCookie = ulCookie;
    }

    public void setVerifiedManufacturer(String verifiedManufacturer) {
        this.verifiedManufacturer = verifiedManufacturer;
    }
}
