// Stand-in for RevenueCat's purchasing data (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here.
package com.revenuecat.purchases.models;

public interface PurchasingData {

    String getProductId();
}
