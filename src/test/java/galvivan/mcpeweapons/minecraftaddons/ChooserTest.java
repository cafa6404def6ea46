/*
 * Drives the mod chooser's three tiles and the ad listeners, then checks Back on each later
 * screen. The state checked lives in AdManager's static fields, which ScreenTest resets: loadCount
 * ends up holding the picked mod's number, and interstitialCounter counts navigations toward the
 * next ad. Accepting a pick opens the extract screen and finishes the chooser.
 */
package galvivan.mcpeweapons.minecraftaddons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The mod chooser, and Back on the screens after it. */
public class ChooserTest extends ScreenTest {

    @Test
    public void chooserShowsTheThreeModImages() throws Exception {
        // ScreenTest makes mod n an n-pixel-wide PNG, so assertImage tells each tile apart by its
        // bitmap's width.
        ModGunsModsShooser chooser = start(ModGunsModsShooser.class);
        assertImage(1, chooser.findViewById(R.id.mMod1));
        assertImage(2, chooser.findViewById(R.id.mMod2));
        assertImage(3, chooser.findViewById(R.id.mMod3));
    }

    @Test
    public void pickingAModAsksThenOpensTheExtractScreenWithIt() {
        ModGunsModsShooser chooser = start(ModGunsModsShooser.class);
        chooser.findViewById(R.id.idMod01).performClick();
        Dialog dialog = latestDialog();
        assertEquals("Start This Mod", text(dialog, R.id.myDialogTt));
        dialog.findViewById(R.id.annulerBtn).performClick();
        assertFalse(dialog.isShowing());
        // Nothing is started, because cancelling only dismisses the dialog.
        assertNull(shadowOf(chooser).getNextStartedActivity());

        // The pick counts once, so the next navigation is the ad's turn.
        AdManager.interstitialCounter = 1;
        chooser.findViewById(R.id.idMod02).performClick();
        latestDialog().findViewById(R.id.acceptDialog).performClick();
        // The second tile was picked, so loadCount is 2, the value the extract screen uses to show
        // mod 2.
        assertEquals(2, AdManager.loadCount);
        assertEquals(AdManager.interstitialInterval, AdManager.interstitialCounter);
        assertOpens(ModGunsExtractMod.class, chooser);
        assertTrue(chooser.isFinishing());

        // The third tile has no id; at the ad's turn it still goes on, as no ad is ready.
        AdManager.interstitialCounter = AdManager.interstitialInterval;
        ((ViewGroup) chooser.findViewById(R.id.idMod02).getParent()).getChildAt(2).performClick();
        latestDialog().findViewById(R.id.acceptDialog).performClick();
        assertEquals(3, AdManager.loadCount);
        assertOpens(ModGunsExtractMod.class, chooser);
        // The confirm dialog is closed even though no ad was shown.
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void closedOrFailedAdsGoOnToTheExtractScreenWithThePickedMod() {
        ModGunsModsShooser chooser = start(ModGunsModsShooser.class);
        // The listeners are built and called by hand, since the stubbed ad SDK keeps its callbacks
        // but never calls them.
        chooser.showModDialog(2);
        new ModAdCloseListener(new ModExtractClickListener(chooser, 2)).f();
        assertEquals(2, AdManager.loadCount);
        assertOpens(ModGunsExtractMod.class, chooser);
        assertTrue(chooser.isFinishing());

        // A fresh chooser, so the second path's started activity and dialog are its own.
        chooser = start(ModGunsModsShooser.class);
        chooser.showModDialog(1);
        new ModInterstitialListener(new ModExtractClickListener(chooser, 1)).onInterstitialClosed();
        assertEquals(1, AdManager.loadCount);
        assertOpens(ModGunsExtractMod.class, chooser);
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void backGoesToTheScreenBeforeAndCountsTowardsTheNextAd() {
        AdManager.loadCount = 1;
        // The launcher can't be created (its slot images are hidden strings), but Back needs no view.
        Activity[] screens = {start(ModGunsModsShooser.class), start(ModGunsExtractMod.class),
                start(ModGunsInstallMod.class), Robolectric.buildActivity(ModGunsMcpeLauncher.class).get()};
        // The launcher goes back to the chooser, not to the install screen that comes before it.
        Class<?>[] before = {ModGunsMainViewer.class, ModGunsModsShooser.class, ModGunsExtractMod.class, ModGunsModsShooser.class};
        // The counter is shared across the four screens: Back on each adds one, giving 1 and then
        // 2; the third reaches the ad's turn and, with no ad ready, starts again at 0; the
        // launcher's Back makes it 1.
        int[] counts = {1, 2, 0, 1};
        for (int index = 0; index < screens.length; index++) {
            screens[index].onBackPressed();
            assertOpens(before[index], screens[index]);
            assertTrue(screens[index].isFinishing());
            assertEquals(counts[index], AdManager.interstitialCounter);
        }
    }
}
