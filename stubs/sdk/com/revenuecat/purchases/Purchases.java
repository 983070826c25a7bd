// Stand-in for RevenueCat's SDK entry point (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here: it answers unpaid. The customer has no active entitlement, and
// offerings and purchases fail, unless a test's own call has set them.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

public class Purchases {

    private static Purchases sharedInstance;
    private static LogLevel logLevel = LogLevel.INFO;
    private static Offerings offeringsSetByTest;
    private static CustomerInfo purchaseResultSetByTest;
    private static CustomerInfo customerInfo = unpaid();

    private final PurchasesConfiguration configuration;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration);
        return sharedInstance;
    }

    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
        }
        return sharedInstance;
    }

    /** Only a test's own call sets what the store offers; null (the default) makes getOfferings fail. */
    public static synchronized void setOfferingsForTest(Offerings offerings) {
        offeringsSetByTest = offerings;
    }

    /** Only a test's own call sets what a purchase ends with; null (the default) makes it fail. */
    public static synchronized void setPurchaseResultForTest(CustomerInfo result) {
        purchaseResultSetByTest = result;
        customerInfo = unpaid();
    }

    private static CustomerInfo unpaid() {
        return new CustomerInfo(new EntitlementInfos(new java.util.HashMap<>()));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info;
        synchronized (Purchases.class) {
            info = customerInfo;
        }
        post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offerings offerings;
        synchronized (Purchases.class) {
            offerings = offeringsSetByTest;
        }
        if (offerings == null) {
            post(() -> callback.onError(new PurchasesError("The store is not reachable: there are no offerings.")));
        } else {
            post(() -> callback.onReceived(offerings));
        }
    }

    public void purchase(PurchaseParams purchaseParams, PurchaseCallback callback) {
        CustomerInfo result;
        synchronized (Purchases.class) {
            result = purchaseResultSetByTest;
            if (result != null) {
                customerInfo = result;
            }
        }
        if (result == null) {
            post(() -> callback.onError(new PurchasesError("The purchase was cancelled."), true));
        } else {
            post(() -> callback.onCompleted(new StoreTransaction(purchaseParams.getPackage()), result));
        }
    }
}
