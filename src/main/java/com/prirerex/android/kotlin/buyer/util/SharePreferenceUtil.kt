/*
 * Exposes one TsRegisteredResp persisted via Preference under key showGenieInfoConfig, defaulting
 * to seven empty fields.
 */
package com.prirerex.android.kotlin.buyer.util

import com.example.ktbaselib.ext.Preference
import com.prirerex.android.kotlin.buyer.resp.TsRegisteredResp

object SharePreferenceUtil {

    var showGenieInfoConfig: TsRegisteredResp by Preference(TsRegisteredResp("","","","","","",""), "showGenieInfoConfig")

}
