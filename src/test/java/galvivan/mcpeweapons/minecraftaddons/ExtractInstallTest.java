/*
 * Covers the two screens after the chooser. Extract copies the picked mod's archive into the cache
 * and unpacks it into external storage, but only while storage permission is granted, then opens
 * install after a waiting dialog. Install waits behind its own dialog and opens the launcher,
 * counting a navigation toward the next ad. loadCount, set before a screen starts, selects which
 * mod image that screen shows.
 */
package galvivan.mcpeweapons.minecraftaddons;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;

/** The extract and install screens. */
public class ExtractInstallTest extends ScreenTest {
    /**
     * The permission array handed back to onRequestPermissionsResult, as the system would pass it.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE};

    /**
     * The unpacked file whose presence shows that the archive was extracted.
     */
    private static File modManifest() {
        return new File(Environment.getExternalStorageDirectory(), "games/com.mojang/behavior_packs/MasterSword/manifest.json");
    }

    @Test
    public void extractShowsThePickedModAndDownloadUnpacksItThenOpensInstall() throws Exception {
        AdManager.loadCount = 2;
        ModGunsExtractMod extract = start(ModGunsExtractMod.class);
        assertImage(2, extract.findViewById(R.id.mainImag));
        extract.findViewById(R.id.donloadNow).performClick();
        // Checked straight after the click without idling the looper, so the copying and unpacking
        // finish within the click itself.
        assertTrue(new File(extract.getCacheDir(), "MasterSword.zip").isFile());
        assertTrue(Files.readString(modManifest().toPath()).contains("\"format_version\""));
        Dialog waiting = latestDialog();
        assertEquals("Extracting Mod, Please Wait..", text(waiting, R.id.waiterDialog));
        // Advances the main looper's clock far enough for the delayed step to close the dialog and
        // start install.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4758));
        assertFalse(waiting.isShowing());
        assertOpens(ModGunsInstallMod.class, extract);
        assertTrue(extract.isFinishing());
    }

    @Test
    public void withoutPermissionExtractAsksAndOnlyAGrantedAnswerUnpacks() {
        // Denied before start, so the click must ask for the permission first.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        ModGunsExtractMod extract = start(ModGunsExtractMod.class);
        extract.findViewById(R.id.donloadNow).performClick();
        assertEquals(1, shadowOf(extract).getLastRequestedPermission().requestCode);
        // Discards anything already started, so the null check below sees only what the denied
        // answer started.
        shadowOf(extract).getNextStartedActivity();

        // Request code 1, matching the request above; a denied answer unpacks nothing and starts
        // nothing, even five simulated seconds later.
        extract.onRequestPermissionsResult(1, STORAGE, new int[]{PERMISSION_DENIED});
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(modManifest().exists());
        assertNull(shadowOf(extract).getNextStartedActivity());

        // A granted answer unpacks at once, inside the callback.
        extract.onRequestPermissionsResult(1, STORAGE, new int[]{PERMISSION_GRANTED});
        assertTrue(modManifest().isFile());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4558));
        assertOpens(ModGunsInstallMod.class, extract);
    }

    @Test
    public void installShowsThePickedModAndDownloadWaitsThenOpensTheLauncher() throws Exception {
        AdManager.loadCount = 1;
        // The count goes up, or at the ad's turn starts again, and the launcher opens as no ad is ready.
        for (int[] count : new int[][]{{0, 1}, {AdManager.interstitialInterval, 0}}) {
            // Each pair holds the counter before and after: from 0 it becomes 1; from
            // interstitialInterval it starts again at 0, and the launcher still opens because the
            // stub never has an ad.
            AdManager.interstitialCounter = count[0];
            ModGunsInstallMod install = start(ModGunsInstallMod.class);
            assertImage(1, install.findViewById(R.id.loadModImg));
            install.findViewById(R.id.donloadNow).performClick();
            Dialog dialog = latestDialog();
            assertEquals("Installing Mod, Please Wait..", text(dialog, R.id.waiterDialog));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4856));
            assertFalse(dialog.isShowing());
            assertOpens(ModGunsMcpeLauncher.class, install);
            assertTrue(install.isFinishing());
            assertEquals(count[1], AdManager.interstitialCounter);
        }
    }
}
