// Stand-in for the ironSource ad SDK's interstitial listener.
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;

public interface l {
    void a(c_2 error);

    void c();

    void e(c_2 error);

    void f();

    void i();

    void l();

    void onInterstitialAdClicked();
}
