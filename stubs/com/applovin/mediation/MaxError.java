// Stand-in for the AppLovin MAX ad service (not rebuilt): called members only.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
