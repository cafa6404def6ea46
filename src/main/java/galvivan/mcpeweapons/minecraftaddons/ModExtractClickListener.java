/*
 * Click handler for the accept button of a mod dialog. When AdManager.interstitialCounter equals
 * interstitialInterval, it tries an IronSource or Appodeal interstitial and leaves the hand-off to
 * ModGunsExtractMod to that ad's listener; otherwise the hand-off runs at once.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.view.View;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

class ModExtractClickListener implements View.OnClickListener {
    final ModGunsModsShooser shooser;
    final int modIndex;

    ModExtractClickListener(ModGunsModsShooser shooser, int modIndex) {
        this.shooser = shooser;
        this.modIndex = modIndex;
    }

    @Override
    public void onClick(View view) {
        // Resetting to 0 before any ad is tried means the next clicks are compared against the
        // interval from zero again.
        if (AdManager.interstitialCounter == AdManager.interstitialInterval) {
            AdManager.interstitialCounter = 0;
            if (IronSource.e()) {
                IronSource.w();
                IronSource.o(new ModAdCloseListener(this));
            } else {
                // This runs when IronSource.e() is false. If Appodeal has no loaded interstitial
                // either, no listener would ever fire, so the hand-off runs here directly.
                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                    Appodeal.show(shooser, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new ModInterstitialListener(this));
                } else {
                    AdManager.loadCount = modIndex;
                    AdManager.showInterstitialAndOpen(shooser, ModGunsExtractMod.class);
                    shooser.modDialog.dismiss();
                    shooser.finish();
                }
            }
        } else {
            AdManager.loadCount = modIndex;
            AdManager.showInterstitialAndOpen(shooser, ModGunsExtractMod.class);
            shooser.modDialog.dismiss();
            shooser.finish();
        }
    }
}
