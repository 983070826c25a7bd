// Stand-in for RevenueCat's entitlement (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here.
package com.revenuecat.purchases;

public class EntitlementInfo {
}
