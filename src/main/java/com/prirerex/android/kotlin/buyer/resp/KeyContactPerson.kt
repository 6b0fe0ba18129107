/*
 * Holds a contact's salutation, names, job title, department and email as plain strings.
 */
package com.prirerex.android.kotlin.buyer.resp

data class KeyContactPerson(
    val department: String,
    val email: String,
    val firstName: String,
    val jobTitle: String,
    val lastName: String,
    val salutation: String
)
