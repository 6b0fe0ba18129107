/*
 * Holds the product, category and supplier values that CreateChatTrack copies into tracking
 * events.
 */
package com.prirerex.android.kotlin.buyer.chat

class ChatTrackConfig {
    var iconType = ""
    var messageType = ""
    var ppId = ""
    var ppName = ""
    var l1Id = ""
    var l2Id = ""
    var l3Id = ""
    var l4Id = ""
    var supplierId = ""
    var supplierName = ""
    var supplierType = ""
    var supplierMaxStartLevel = ""
    var unreadMessage = 0
}
