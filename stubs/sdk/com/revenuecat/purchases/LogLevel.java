// Stand-in for RevenueCat's log level (com.revenuecat.purchases:purchases), a billing service that is
// not rebuilt here.
package com.revenuecat.purchases;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
