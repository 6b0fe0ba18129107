/*
 * SearchProductIssueType passes "Search Product" as both IssueTypeEntity constructor arguments.
 */
package com.prirerex.android.buyer.ui.feedback.entity

class SearchProductIssueType : IssueTypeEntity("Search Product", "Search Product")
