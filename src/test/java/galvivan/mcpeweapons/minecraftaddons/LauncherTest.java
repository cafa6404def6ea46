/*
 * Checks the launcher's launch dialog by registering fake activities and intent filters in
 * Robolectric's package manager. With the game's launcher activity present, accepting starts it in
 * a new task. Without it, accepting starts the store link, or the https page when nothing can
 * handle that link.
 */
package galvivan.mcpeweapons.minecraftaddons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The launcher's launch dialog. Its onCreate stops at its three slot images, which are hidden
 * strings, so its dialogs are reached on a launcher that is attached but not created.
 */
public class LauncherTest extends ScreenTest {
    /**
     * The game's package, used for its component and for both store links.
     */
    private static final String GAME = "com.mojang.minecraftpe";

    private ModGunsMcpeLauncher launcher() {
        return Robolectric.buildActivity(ModGunsMcpeLauncher.class).get();
    }

    /**
     * Adds the activity to the package manager with a filter for the action, category and optional
     * data scheme, so intents resolved against those find it.
     */
    private void install(ComponentName activity, String action, String category, String scheme) throws Exception {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        // A null scheme leaves the filter without data, as a launcher filter has.
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        packageManager.addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void launchDialogStartsMinecraftWhenInstalled() throws Exception {
        ComponentName game = new ComponentName(GAME, GAME + ".MainActivity");
        install(game, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
        ModGunsMcpeLauncher launcher = launcher();
        launcher.showLaunchDialog();
        Dialog dialog = latestDialog();
        assertEquals("What To Do?!", text(dialog, R.id.myDialogTt));
        dialog.findViewById(R.id.acceptDialog).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(game, intent.getComponent());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchDialogWithoutMinecraftOpensItsStorePageOrElseTheWebPage() throws Exception {
        ModGunsMcpeLauncher launcher = launcher();
        launcher.showLaunchDialog();
        Dialog dialog = latestDialog();
        assertEquals("No Minecraft!", text(dialog, R.id.myDialogTt));
        // Without the game, the dialog offers a single button.
        assertEquals(View.GONE, dialog.findViewById(R.id.annulerBtn).getVisibility());
        Button install = dialog.findViewById(R.id.acceptDialog);
        assertEquals("Install Mcpe", install.getText().toString());
        install.performClick();
        // With activity checking off, which is Robolectric's default, the store intent is recorded
        // even though no installed activity handles it.
        assertEquals("market://details?id=" + GAME, shadowOf(launcher).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        // From here startActivity throws ActivityNotFoundException when nothing resolves, so the
        // market link fails and the launcher falls back to the https link, which the browser
        // registered below can open.
        shadowOf(app).checkActivities(true);
        install(new ComponentName("browser", "browser.Browser"), Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "https");
        launcher.showLaunchDialog();
        latestDialog().findViewById(R.id.acceptDialog).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + GAME,
                shadowOf(launcher).getNextStartedActivity().getDataString());
    }
}
