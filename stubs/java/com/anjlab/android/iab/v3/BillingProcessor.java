package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the anjlab Android In-App Billing v3 library's BillingProcessor (Google Play billing
 * cannot be had here). It answers unpaid: subscribe never buys and reports a billing error to the
 * handler, and isSubscribed is false. No main code can change that; only tests set the private
 * static field {@code paid} by reflection, after which subscribe reports a purchase and
 * isSubscribed is true.
 */
public class BillingProcessor {

    /** Billing is not available on this device (the Play billing response code). */
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static boolean paid = false;

    private IBillingHandler eventHandler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.eventHandler = handler;
    }

    public void initialize() {
        if (eventHandler != null) {
            eventHandler.onBillingInitialized();
        }
    }

    public boolean subscribe(Activity activity, String productId) {
        if (eventHandler == null) {
            return false;
        }
        if (paid) {
            eventHandler.onProductPurchased(productId, new TransactionDetails());
            return true;
        }
        eventHandler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
        return false;
    }

    public boolean isSubscribed(String productId) {
        return paid;
    }

    /** No purchase flow is ever started here, so there is no result to consume. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        eventHandler = null;
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
