/*
 * A shared BooleanExt singleton constructed with true; its Nothing type argument means it carries
 * no value.
 */
package com.example.ktbaselib.ext

object Otherwise : BooleanExt<Nothing>(true)
