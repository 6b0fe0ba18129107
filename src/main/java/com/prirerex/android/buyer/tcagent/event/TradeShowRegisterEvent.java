/*
 * Trade show registration analytics event under Registration_TS; the type passed in selects which
 * step is reported, such as skipping trade fair chances, finishing category choice, or finishing
 * the business profile along with its success or fail variant.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;

public class TradeShowRegisterEvent extends BaseTCAgent {
    public static final String REGISTRATION_TS = "Registration_TS";

    public static final String SKIP_TRADE_FAIR_CHANCES = "Skip_TradeFairChances";
    public static final String DONE_CHOOSE_CATEGORY = "Done_ChooseCategory";
    public static final String DONE_YOUR_BUSINESS_PROFILE = "Done_YourBusinessProfile";
    public static final String DONE_SUCCESS_YOUR_BUSINESS_PROFILE = "DoneSuccess_YourBusinessProfile";
    public static final String DONE_FAIL_YOUR_BUSINESS_PROFILE = "DoneFail_YourBusinessProfile";

    public static final String DONE_OFFICEADDRESS = "Done_OfficeAddress";

    public static final int TYPE_SKIP_TRADE_FAIR_CHANCES = 0;
    public static final int TYPE_DONE_CHOOSE_CATEGORY = 1;
    public static final int TYPE_DONE_YOUR_BUSINESS_PROFILE = 2;
    public static final int TYPE_DONE_SUCCESS_YOUR_BUSINESS_PROFILE = 3;
    public static final int TYPE_DONE_FAIL_YOUR_BUSINESS_PROFILE = 4;

    public TradeShowRegisterEvent(int type) {
        this.type = type;
    }

    @Override
    public String getTCAgentEventDesc() {
        // The getter recomputes the description on each call from the fixed type. Types 0 to 4
        // each set one text, and other values leave the empty initial description; for example,
        // type 2 yields Done_YourBusinessProfile.
        if (type == TYPE_SKIP_TRADE_FAIR_CHANCES) eventDesc = SKIP_TRADE_FAIR_CHANCES;
        if (type == TYPE_DONE_CHOOSE_CATEGORY) eventDesc = DONE_CHOOSE_CATEGORY;
        if (type == TYPE_DONE_YOUR_BUSINESS_PROFILE) eventDesc = DONE_YOUR_BUSINESS_PROFILE;
        // Types 3 and 4 give the success and fail variants of the business profile text.
        if (type == TYPE_DONE_SUCCESS_YOUR_BUSINESS_PROFILE) {
            eventDesc = DONE_SUCCESS_YOUR_BUSINESS_PROFILE;
        }
        if (type == TYPE_DONE_FAIL_YOUR_BUSINESS_PROFILE){
            eventDesc = DONE_FAIL_YOUR_BUSINESS_PROFILE;
        }
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return REGISTRATION_TS;
    }
}
