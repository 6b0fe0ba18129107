package com.prirerex.android.kotlin.buyer.model

/**
 * Pairs a required cover URL with a required video URL, neither nullable.
 */
data class Video(
    val coverUrl: String,
    val videoUrl: String,
)
