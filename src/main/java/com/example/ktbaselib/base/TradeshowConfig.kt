/*
 * Immutable trade show settings: switches, a closing message and URLs; only the first two switches
 * have defaults (false).
 */
package com.example.ktbaselib.base

data class TradeshowConfig(
        val tradeShowSwitch: Boolean = false,
        val tradeShowEBadgeSwitch: Boolean = false,
        val tradeShowSwitchCloseMsg: String,
        val tradeShowDefaultUrl: String,
        val tradeShowEBadgeUrl: String,
        val tradeShowMyEBadgeSwitch: Boolean,
        val tradeShowRegAfterGSOLRegUrl: String
)
