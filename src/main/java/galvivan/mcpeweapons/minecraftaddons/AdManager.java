/*
 * Manages ads for the app's screen changes and list views. It uses Appodeal native ads shown in a
 * content-stream view, and interstitials from IronSource or Appodeal shown on a call-count
 * schedule before opening the next activity. It also holds Picasso image loading and a Base64
 * helper. State is kept in static fields shared by every caller, so the interstitial counter is
 * counted across all screens, not per activity.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.ImageView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.q1.c_2;
import com.ironsource.mediationsdk.t1.l;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public static int loadCount = 0;
    public static String appodealKey = "";
    public static String ironSourceKey = "";
    /**
     * Holds the ads handed back by Appodeal; each loadNativeAd call first replaces it with an
     * empty list, then onNativeLoaded swaps in the list it fetches.
     */
    public static List<NativeAd> nativeAds;
    public static String appCenterSecret = "";
    public static String defaultText = decodeBase64("");
    public static String modArchiveName = "MasterSword";
    /**
     * With the increments below, interstitialCounter stays in 0..interstitialInterval and returns
     * to 0 each time an ad attempt is made.
     */
    public static int interstitialCounter = 0, interstitialInterval = 2;
    /**
     * Decoded once during class initialization; a malformed Base64 literal here would make class
     * initialization fail.
     */
    public static String[] decodedStrings = {decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")};

    /**
     * The context must be an Activity, since it is cast to one before caching.
     */
    public static void loadNativeAd(Context context, NativeAdViewContentStream adViewContentStream){
        nativeAds = new ArrayList<>();
        // Autocache is turned off for type 512, so the cache call below is the only load request
        // this method makes.
        Appodeal.setAutoCache(512,false);
        Appodeal.cache((Activity) context, 512);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Takes at most one ad; get(0) needs the returned list to be non-empty, otherwise
                // it throws IndexOutOfBoundsException.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewContentStream stream = new NativeAdViewContentStream(context, nativeAds.get(0));
                adViewContentStream.addView(stream);
            }

            @Override
            public void onNativeFailedToLoad() {

            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }
        });
    }



    // Opens the activity; every (interstitialInterval + 1)-th call tries to show an interstitial first
    public static void showInterstitialAndOpen(Context context, Class<?> nextActivity) {
        // With interstitialInterval 2, the first call moves the counter from 0 to 1 and the second
        // from 1 to 2, both opening directly. The third call finds 2 == 2, resets to 0 and tries
        // an ad.
        if (interstitialCounter == interstitialInterval) {
            interstitialCounter = 0;  // Сбрасываем счетчик, когда пора показать рекламу
            // IronSource is tried first; Appodeal is checked only when IronSource.e() is false. If
            // neither applies, the activity opens at once, with the counter already reset.
            if (IronSource.e()) {
                IronSource.w();
                // Of the listener's methods, only a and f start the next activity, and a calls
                // IronSource.i() first; the others do nothing.
                IronSource.o(new l() {
                    @Override
                    public void a(c_2 interstitialPlacement) {
                        IronSource.i();
                        context.startActivity(new Intent(context, nextActivity));
                    }

                    @Override
                    public void f() {
                        context.startActivity(new Intent(context, nextActivity));
                    }

                    @Override
                    public void c() {
                    }

                    @Override
                    public void e(c_2 interstitialPlacement) {
                    }

                    @Override
                    public void i() {
                    }

                    @Override
                    public void l() {
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }
                });
            } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
                // The next activity opens when the ad closes or fails to show or load, so
                // navigation still happens without a completed ad.
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean b) {
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        context.startActivity(new Intent(context, nextActivity));
                    }

                    @Override
                    public void onInterstitialShown() {
                    }

                    @Override
                    public void onInterstitialShowFailed() {
                        context.startActivity(new Intent(context, nextActivity));
                    }

                    @Override
                    public void onInterstitialClicked() {
                    }

                    @Override
                    public void onInterstitialClosed() {
                        context.startActivity(new Intent(context, nextActivity));
                    }

                    @Override
                    public void onInterstitialExpired() {
                    }
                });
            } else {
                context.startActivity(new Intent(context, nextActivity));
            }
        } else {
            context.startActivity(new Intent(context, nextActivity));
            // The count rises only on calls that skip the ad check.
            interstitialCounter++;
        }
    }
    public static void loadImage(String imageUrl, ImageView imageView){
        // Picasso loads in the background and sets the image when done, so this returns before the
        // image appears.
        Picasso.get()
                .load(imageUrl)
                .into(imageView);
    }
    public static String decodeBase64(String encodedString) {
        // Uses Base64.DEFAULT and reads the bytes as UTF-8; input with bad padding makes
        // Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(encodedString, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
