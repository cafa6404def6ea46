// Stand-in for the ironSource ad SDK, which is not rebuilt here: it lets the app's code run, never
// has an interstitial or rewarded video ready and shows nothing; the listeners it is given are kept
// but never called.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    static com.ironsource.mediationsdk.t1.l interstitialListener;
    static com.ironsource.mediationsdk.t1.s rewardedVideoListener;

    public enum a_2 {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    public static void a(Activity activity, String appKey, a_2... adUnits) {
    }

    public static void i() {
    }

    public static boolean e() {
        return false;
    }

    public static void w() {
    }

    public static void o(com.ironsource.mediationsdk.t1.l listener) {
        interstitialListener = listener;
    }

    public static boolean f() {
        return false;
    }

    public static void x() {
    }

    public static void s(com.ironsource.mediationsdk.t1.s listener) {
        rewardedVideoListener = listener;
    }
}
