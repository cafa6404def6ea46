/*
 * ModAdCloseListener is handed to IronSource.o by ModExtractClickListener. Its a and f callbacks
 * both finish the mod selection by storing the chosen mod index in AdManager.loadCount, handing
 * off to ModGunsExtractMod, dismissing the chooser's dialog and closing ModGunsModsShooser; the
 * other callbacks do nothing.
 */
package galvivan.mcpeweapons.minecraftaddons;

import com.ironsource.mediationsdk.q1.c_2;
import com.ironsource.mediationsdk.t1.l;

class ModAdCloseListener implements l {
    final ModExtractClickListener clickListener;

    ModAdCloseListener(ModExtractClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void i() {
    }

    @Override
    public void l() {
    }

    @Override
    public void c() {
    }

    @Override
    public void a(c_2 error) {
        // These are the same four steps as the direct path in ModExtractClickListener.onClick, so
        // the chosen mod is recorded whichever of a or f fires.
        AdManager.loadCount = clickListener.modIndex;
        AdManager.showInterstitialAndOpen(clickListener.shooser, ModGunsExtractMod.class);
        clickListener.shooser.modDialog.dismiss();
        clickListener.shooser.finish();
    }

    @Override
    public void e(c_2 error) {
    }

    @Override
    public void f() {
        AdManager.loadCount = clickListener.modIndex;
        AdManager.showInterstitialAndOpen(clickListener.shooser, ModGunsExtractMod.class);
        clickListener.shooser.modDialog.dismiss();
        clickListener.shooser.finish();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
