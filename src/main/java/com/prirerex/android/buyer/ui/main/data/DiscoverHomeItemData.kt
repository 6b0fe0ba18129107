/*
 * A sealed base, so a `when` over discover home items can be checked for exhaustiveness.
 */
package com.prirerex.android.buyer.ui.main.data

sealed class DiscoverHomeItemData
