// Stand-in for RevenueCat's store transaction (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here.
package com.revenuecat.purchases.models;

public class StoreTransaction {

    private final Object purchasedPackage;

    public StoreTransaction(Object purchasedPackage) {
        this.purchasedPackage = purchasedPackage;
    }
}
