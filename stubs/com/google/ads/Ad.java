// Stand-in for the ad SDK, which is not rebuilt here: the type of an ad.
package com.google.ads;

public interface Ad {
}
