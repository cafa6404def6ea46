/*
 * Appodeal interstitial callbacks registered by ModExtractClickListener. Closing, failing to load
 * and failing to show all end the mod selection the same way: they store the mod index, hand off
 * to ModGunsExtractMod, dismiss the chooser's dialog and finish the chooser. The remaining
 * callbacks do nothing.
 */
package galvivan.mcpeweapons.minecraftaddons;

import com.appodeal.ads.InterstitialCallbacks;

class ModInterstitialListener implements InterstitialCallbacks {
    final ModExtractClickListener clickListener;

    ModInterstitialListener(ModExtractClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onInterstitialClosed() {
        AdManager.loadCount = clickListener.modIndex;
        AdManager.showInterstitialAndOpen(clickListener.shooser, ModGunsExtractMod.class);
        clickListener.shooser.modDialog.dismiss();
        clickListener.shooser.finish();
    }

    @Override
    public void onInterstitialFailedToLoad() {
        AdManager.loadCount = clickListener.modIndex;
        AdManager.showInterstitialAndOpen(clickListener.shooser, ModGunsExtractMod.class);
        clickListener.shooser.modDialog.dismiss();
        clickListener.shooser.finish();
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        // Delegates so that a failed show takes the same path as a closed ad.
        onInterstitialClosed();
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
