package com.prirerex.android.buyer.ui.common

/**
 * The chat bot page: a [CommonH5Fragment] whose "url" argument is the configured chat bot address
 * (set by ChatBotActivity).
 */
class ChatBotH5Fragment : CommonH5Fragment()
