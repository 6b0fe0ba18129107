package com.prirerex.android.kotlin.buyer.resp

/**
 * Every property holds the same element type, AHFJF. Property names are kept exactly as spelled,
 * including case.
 */
data class DictMapData(
    val AHFJF: List<AHFJF>,
    val Accounting: List<AHFJF>,
    val CSJF: List<AHFJF>,
    val Design: List<AHFJF>,
    val Engineering: List<AHFJF>,
    val FBJF: List<AHFJF>,
    val IT: List<AHFJF>,
    val LOGJF: List<AHFJF>,
    val MPRJF: List<AHFJF>,
    val Management: List<AHFJF>,
    val Manufacturing: List<AHFJF>,
    val OTHERJF: List<AHFJF>,
    val PMJF: List<AHFJF>,
    val QIJF: List<AHFJF>,
    val RDJF: List<AHFJF>,
    val SBDJF: List<AHFJF>
)
