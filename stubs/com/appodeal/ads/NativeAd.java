// Stand-in for the Appodeal ad SDK's native ad; the stand-in SDK never loads one.
package com.appodeal.ads;

public interface NativeAd {
}
