/*
 * Entity with two flags recording whether the shorted-exhibitor and showcase guides have been
 * shown, persisted by LitePal; both default to false. It has no urlCookie column, so the flags are
 * shared by every login.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class GuideShowCaseAndShortedExhibitorBean extends DataSupport {

    private boolean hasShowShorted;
    
    private boolean hasShowShowCase;
    
    public boolean isHasShowShorted() {
        return hasShowShorted;
    }
    
    public boolean isHasShowShowCase() {
        return hasShowShowCase;
    }
    
    public void setHasShowShorted(boolean hasShowShorted) {
        this.hasShowShorted = hasShowShorted;
    }
    
    public void setHasShowShowCase(boolean hasShowShowCase) {
        this.hasShowShowCase = hasShowShowCase;
    }

}
