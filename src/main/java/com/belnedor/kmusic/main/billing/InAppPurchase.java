/*
 * Wraps a BillingProcessor for one monthly subscription product. The constructor creates and
 * initializes the processor with the handler below, and purchase() starts the subscription flow.
 * The host activity must pass its activity results through isHandleActivity and call onDestroy to
 * release the processor. A completed purchase sets isPurchase and notifies the listener.
 */
package com.belnedor.kmusic.main.billing;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class InAppPurchase {
    private final String TAG = InAppPurchase.class.getSimpleName();
    private BillingProcessor bp;
    private Activity activity;
    private ListenerPurchase listenerPurchase;
    /**
     * This flag only records purchases completed through this instance since it was created.
     */
    private boolean isPurchase = false;

    private BillingProcessor.IBillingHandler handle = new BillingProcessor.IBillingHandler() {
        @Override
        public void onBillingInitialized() {
            Log.e(TAG, "onBillingInitialized: ");
        }

        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            Log.e(TAG, "onProductPurchased: onTransaction");
            isPurchase = true;
            listenerPurchase.onProductPurchased();
        }

        @Override
        public void onBillingError(int errorCode, Throwable error) {
            Log.e(TAG, "onBillingError: ");
            if (error != null)
                Log.e(TAG, "onBillingError: " + error.getMessage());
            // When a billing error arrives but the product already shows as subscribed, the
            // listener is still told of a purchase, though isPurchase is not set.
            if (bp.isSubscribed("vip_account_premium_monthlysub")) {
                Log.e(TAG, "onProductPurchased: onBillingError ");
                listenerPurchase.onProductPurchased();
            }
        }

        @Override
        public void onPurchaseHistoryRestored() {
            Log.e(TAG, "onPurchaseHistoryRestored: ");
        }
    };

    public InAppPurchase(Activity activity, ListenerPurchase listenerPurchase) {
        this.activity = activity;
        bp = new BillingProcessor(activity, "YOUR_GOOGLE_PLAY_LICENSE_KEY", handle);
        bp.initialize();
        this.listenerPurchase = listenerPurchase;
    }

    public void purchase() {
        bp.subscribe(activity, "vip_account_premium_monthlysub");
        Log.e(TAG, "purchase: ");
    }

    /**
     * Returns true when the billing processor did not consume the result, meaning the caller
     * should handle it itself.
     */
    public boolean isHandleActivity(int requestCode, int resultCode, Intent data) {
        return !bp.handleActivityResult(requestCode, resultCode, data);
    }

    public boolean isPurchased() {
        return isPurchase;
    }

    public void onDestroy() {
        if (bp != null) {
            bp.release();
        }
    }

    public interface ListenerPurchase {
        void onProductPurchased();
    }
}
