package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * A locally stored image or file attached to a note, kept as JSON in the database.
 */
public class ImageStorePathBean implements Serializable {

    private String filePath;

    public ImageStorePathBean() {
    }

    public ImageStorePathBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
