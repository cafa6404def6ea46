// Stand-in for the Appodeal ad SDK's native ad view: an empty container that layouts inflate and
// that the app fills with the ads it gets.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

/**
 * Ignores nativeAd and stays empty in this stub, unlike the SDK's view, which lays out and shows
 * the ad it is given.
 */
public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdViewContentStream(Context context, NativeAd nativeAd) {
        super(context);
    }
}
