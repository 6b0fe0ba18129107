package com.prirerex.android.buyer.ui.main.adapter

/**
 * Spacing of the home recommendation grid: [space] px between columns and rows.
 */
class HomeChoiceItemDecoration(space: Int) : ChoiceItemDecoration(space)
