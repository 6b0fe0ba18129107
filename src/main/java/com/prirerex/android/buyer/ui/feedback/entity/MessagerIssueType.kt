/*
 * MessagerIssueType passes "Message" as both IssueTypeEntity constructor arguments.
 */
package com.prirerex.android.buyer.ui.feedback.entity

class MessagerIssueType : IssueTypeEntity("Message", "Message")
