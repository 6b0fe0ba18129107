/*
 * SupplierIssueType passes "Supplier" as both IssueTypeEntity constructor arguments.
 */
package com.prirerex.android.buyer.ui.feedback.entity

class SupplierIssueType : IssueTypeEntity("Supplier", "Supplier")
