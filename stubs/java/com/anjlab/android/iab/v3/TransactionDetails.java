package com.anjlab.android.iab.v3;

/**
 * Stand-in for the anjlab In-App Billing v3 library's TransactionDetails: the purchase record that
 * BillingProcessor hands to onProductPurchased. Its callers read nothing from it.
 */
public class TransactionDetails {
}
