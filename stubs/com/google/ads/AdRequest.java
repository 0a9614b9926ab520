// Stand-in for the ad SDK, which is not rebuilt here: a request for an ad.
package com.google.ads;

public class AdRequest {
    /**
     * Empty here; the SDK defines codes.
     */
    public enum ErrorCode {
    }
}
