/*
 * A closed set of four sides, so `when` over it is exhaustive without `else`.
 */
package com.view.labelview

 sealed class DrawableState {
    object Top : DrawableState()
    object Left : DrawableState()
    object Right : DrawableState()
    object Bottom : DrawableState()
}
