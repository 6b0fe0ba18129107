/*
 * Groups, for one hall, a hall name, a TradeshowSummaryReturnBean, that hall's HallPositionBean
 * from FloorPlanInfoReturnBean, and a highlight flag, in a plain mutable holder with no logic that
 * is not Parcelable.
 */
package com.prirerex.android.buyer.bean;

public class FloorPlanShow {
    private String hallName;
    private TradeshowSummaryReturnBean tradeshowSummaryReturnBean;
    private FloorPlanInfoReturnBean.HallPositionBean hallPositionBean;
    /**
     * Defaults to false, so a new instance is not highlighted until setShowHighlighted(true) is
     * called.
     */
    private boolean showHighlighted;

    public String getHallName() {
        return hallName;
    }

    public FloorPlanInfoReturnBean.HallPositionBean getHallPositionBean() {
        return hallPositionBean;
    }

    public TradeshowSummaryReturnBean getTradeshowSummaryReturnBean() {
        return tradeshowSummaryReturnBean;
    }

    public boolean isShowHighlighted() {
        return showHighlighted;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public void setHallPositionBean(FloorPlanInfoReturnBean.HallPositionBean hallPositionBean) {
        this.hallPositionBean = hallPositionBean;
    }

    public void setShowHighlighted(boolean showHighlighted) {
        this.showHighlighted = showHighlighted;
    }

    public void setTradeshowSummaryReturnBean(TradeshowSummaryReturnBean tradeshowSummaryReturnBean) {
        this.tradeshowSummaryReturnBean = tradeshowSummaryReturnBean;
    }
}
