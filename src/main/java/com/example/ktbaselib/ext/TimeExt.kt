/*
 * Turns a nullable timestamp into text: null gives "", zero or below gives the number itself (-5
 * gives "-5"), and positive values go to KTimeUtil.getToDay.
 */
package com.example.ktbaselib.ext

import com.example.ktbaselib.util.KTimeUtil

fun Long?.toDayText(): String {
    return if (this == null) {
        ""
    } else if (this <= 0) {
        this.toString()
    } else
        KTimeUtil.getToDay(this);
}
