package com.example.ktbaselib.base

import java.util.ArrayList

/**
 * HK showing info
 * @property tsPhase String
 * @property startTime String
 * @property endTime String
 * @property dayStartTime String
 * @property dayEndTime String
 * @property smallTsNames ArrayList<String>
 * @property smallTsIds String
 * @property tsAddr String
 * @property phaseDateStr String
 * @property select Boolean
 * @constructor
 */
data class HkShowInfo(
    val tsPhase: String,
    val startTime: String,
    val endTime: String,
    val dayStartTime: String,
    val dayEndTime: String,
    val smallTsNames: ArrayList<String>,
    val smallTsIds: String,
    val tsAddr: String,
    val phaseDateStr: String,
    var select:Boolean,
)
