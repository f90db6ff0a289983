// Stand-in for the AdMob SDK's AdRequest: no targeting, no network.
package com.google.ads;

public class AdRequest {
    public enum ErrorCode {
    }
}
