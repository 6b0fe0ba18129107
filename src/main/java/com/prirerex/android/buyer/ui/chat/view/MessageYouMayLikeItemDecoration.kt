package com.prirerex.android.buyer.ui.chat.view

import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration

/**
 * Spacing of the "You may like" product grid of the messages pages: [space] px between columns
 * and rows.
 */
class MessageYouMayLikeItemDecoration(space: Int) : ChoiceItemDecoration(space)
