package com.prirerex.android.buyer.response;

import java.util.List;

/**
 * Keyword suggestions (populate keywords) for the text typed into search.
 */
public class PopulateKeyWordsResp {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
