package com.prirerex.android.kotlin.buyer.resp

/**
 * Every property holds the same element type, DictItem. Property names are kept exactly as spelled,
 * including case.
 */
data class DictMapData(
    val AHFJF: List<DictItem>,
    val Accounting: List<DictItem>,
    val CSJF: List<DictItem>,
    val Design: List<DictItem>,
    val Engineering: List<DictItem>,
    val FBJF: List<DictItem>,
    val IT: List<DictItem>,
    val LOGJF: List<DictItem>,
    val MPRJF: List<DictItem>,
    val Management: List<DictItem>,
    val Manufacturing: List<DictItem>,
    val OTHERJF: List<DictItem>,
    val PMJF: List<DictItem>,
    val QIJF: List<DictItem>,
    val RDJF: List<DictItem>,
    val SBDJF: List<DictItem>
)
