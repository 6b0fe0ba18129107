package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

/**
 * The user-score answer (getUserScore) as the contact-card exchange handlers pass it on.
 */
typealias UserScoreResp = KBaseResp<RfiUserScoreEntity>
