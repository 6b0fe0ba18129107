package com.prirerex.android.buyer.ui.feedback.entity

/**
 * A feedback issue type: [name] is shown in the picker, [type] is the value it stands for.
 */
open class IssueTypeEntity(val name: String, val type: String)
