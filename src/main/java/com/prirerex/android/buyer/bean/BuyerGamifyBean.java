package com.prirerex.android.buyer.bean;

/**
 * One entry of the buyer gamify info: the picture's server path and its file name.
 */
public class BuyerGamifyBean {

    private String filepath;
    private String filename;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
