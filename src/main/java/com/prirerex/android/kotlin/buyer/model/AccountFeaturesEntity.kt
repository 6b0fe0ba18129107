package com.prirerex.android.kotlin.buyer.model

/**
 * Declares no properties or members.
 */
class AccountFeaturesEntity
