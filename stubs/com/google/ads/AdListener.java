// Stand-in for the ad SDK, which is not rebuilt here: the listener of an ad's events.
package com.google.ads;

import com.google.ads.AdRequest.ErrorCode;

public interface AdListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, ErrorCode error);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
