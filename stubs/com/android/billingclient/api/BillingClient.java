// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real
// one. There is no Play Store here, so this store answers UNPAID: it connects at once, owns no
// purchases, offers no products (the app then shows no donation items and takes its "no ads_free
// product" path), and every purchase flow ends USER_CANCELED with no later purchase. Acknowledging
// or consuming an unknown token answers ITEM_NOT_OWNED. Answers come on the calling thread.
//
// testPurchases and testProducts: SET ONLY FROM TESTS. They let a test make the store answer paid
// (own those purchases, offer those products, and complete a flow for a product it owns). No main
// code sets them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** Set only from tests: the purchases the store owns (queried as INAPP). */
    public static volatile List<Purchase> testPurchases = Collections.emptyList();
    /** Set only from tests: the products the store offers. */
    public static volatile List<SkuDetails> testProducts = Collections.emptyList();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.<Purchase>emptyList());
        } else if (ProductType.INAPP.equals(params.getProductType())) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(testPurchases));
        } else {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.<Purchase>emptyList());
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> offered = new ArrayList<>();
        for (SkuDetails details : testProducts) {
            if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                offered.add(details);
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), offered);
    }

    /** The flow is launched (OK); the buyer then cancels, unless a test made the store own the product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.getProducts().contains(params.getSkuDetails().getSku())) {
                bought.add(purchase);
            }
        }
        if (bought.isEmpty()) {
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(ownership(params.getPurchaseToken()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(ownership(params.getPurchaseToken()), params.getPurchaseToken());
    }

    private BillingResult ownership(String purchaseToken) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return result(BillingResponseCode.OK);
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED);
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases need no setup in the stand-in. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {}
    }
}
