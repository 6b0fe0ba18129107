/*
 * Wraps one list of TradeShowHomeBean entries, which stays null until setTradeshows is called; it
 * has no other state.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class HomeViewTradeShowBean {

    private List<TradeShowHomeBean> tradeshows;

    public List<TradeShowHomeBean> getTradeshows() {
        return tradeshows;
    }

    public void setTradeshows(List<TradeShowHomeBean> tradeshows) {
        this.tradeshows = tradeshows;
    }
}
