package com.prirerex.android.buyer.entity;

import java.io.Serializable;

/**
 * A country of the country picker: code, name, the group letter it is listed under and, for the
 * popular countries listed on top, their place there (hotIndex, 0 for the others).
 */
public class SortCountryModel implements Serializable, Cloneable {

    private String code;
    private String name;
    private String sortLetters;
    private int hotIndex;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getHotIndex() {
        return hotIndex;
    }

    public void setHotIndex(int hotIndex) {
        this.hotIndex = hotIndex;
    }

    /** A shallow copy (all fields are values). */
    @Override
    public SortCountryModel clone() {
        try {
            return (SortCountryModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
