// Stand-in for RevenueCat's store product (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here.
package com.revenuecat.purchases.models;

public interface StoreProduct {

    Price getPrice();

    PurchasingData getPurchasingData();
}
