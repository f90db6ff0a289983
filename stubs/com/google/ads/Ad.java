// Stand-in for the AdMob SDK's Ad: the type that the banner and the interstitial share.
package com.google.ads;

public interface Ad {
}
