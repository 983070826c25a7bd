// Stand-in for RevenueCat's purchase parameters (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here.
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {

    private final Package packageToPurchase;

    private PurchaseParams(Package packageToPurchase) {
        this.packageToPurchase = packageToPurchase;
    }

    Package getPackage() {
        return packageToPurchase;
    }

    public static class Builder {

        private final Package packageToPurchase;

        public Builder(Activity activity, Package packageToPurchase) {
            this.packageToPurchase = packageToPurchase;
        }

        public PurchaseParams build() {
            return new PurchaseParams(packageToPurchase);
        }
    }
}
