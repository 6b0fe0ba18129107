/*
 * Lists the event ID strings for the TMX info form: navigation and save, question and final
 * submit, identify, attachment with its type and size errors, per-field validation errors, and
 * submit outcomes. The strings are sent as written, so their mixed separators and spellings must
 * stay unchanged.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

object TmxInfoTCAgentEventID {

    const val TMX_ADDRESS_BACK = "TMX_address back"
    const val TMX_SAVE_BUTTON = "TMX_save button"

    const val TMX_SUBMIT_Q1 = "TMX submit_Q1"
    const val TMX_SUBMIT_Q2 = "TMX_submit_Q2"
    const val TMX_SUBMIT_BUTTON = "TMX_submit button"


    const val TMX_IDENTIFY_BUTTON = "TMX_identify button"

    const val TMX_ATTACH = "TMX_attach"
    const val TMX_ATTACH_WRG_TYPE = "TMX_attach wrg type"
    const val TMX_ATTACH_WRG_SIZE = "TMX_attach wrg size"


    const val TMX_NAME_FILED_ERR = "TMX_name filed err"
    const val TMX_EMAIL_FILED_ERR = "TMX_email filed err"
    const val TMX_PHONE_FILED_ERR = "TMX_phone filed err"
    const val TMX_COMPANY_ERR = "TMX_company err"
    const val TMX_LOCATION_ERR = "TMX_location err"
    const val TMX_ISSUE_FILED_ERR = "TMX_issue filed err"

    const val TMX_ISSUE_BUTTON = "TMX_issue button"

    const val TMX_SUBMIT_SUCESS = "TMX_submit sucess"
    const val TMX_SUBMIT_FAIL = "TMX_submit fail"

    const val TMX_SUBMIT_BACK = "TMX_submit_back"

}
