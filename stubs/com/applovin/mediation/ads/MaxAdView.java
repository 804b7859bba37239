// Stand-in for the AppLovin MAX ad service (not rebuilt): called members only.
package com.applovin.mediation.ads;

public class MaxAdView {
}
