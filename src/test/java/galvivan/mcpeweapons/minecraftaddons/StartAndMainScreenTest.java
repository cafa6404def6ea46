/*
 * Checks the application's start, the splash and the main screen. The application's SDK setup is
 * observed through the captured log and r1.started. The main screen is checked with a denied
 * permission and with no network, along with its rate and activation buttons and the start
 * button's ad counting in AdManager.interstitialCounter.
 */
package galvivan.mcpeweapons.minecraftaddons;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import com.github.jinatonic.confetti.ConfettiView;
import com.microsoft.appcenter.AppCenter;
import com.onesignal.r1;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's start, the splash and the main screen. */
public class StartAndMainScreenTest extends ScreenTest {
    /**
     * The toast the main screen shows when it finds no network or cannot open the activation link.
     */
    private static final String OFFLINE = "No Internet Connection To load Mods!";

    @Test
    public void appStartsAnalyticsCrashReportingAndPushNotifications() {
        assertTrue(app instanceof ModGunsMainApp);
        // Started again with App Center's log on, to see it handed the empty AdManager.appCenterSecret.
        AppCenter.setLogLevel(Log.VERBOSE);
        // Cleared so the checks read what this second onCreate sets, not what Robolectric's own
        // application start left there.
        r1.started = null;
        app.onCreate();
        // ShadowLog captures android.util.Log calls, so the SDK's complaint can be searched here.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("appSecret may not be null or empty")));
        assertEquals(r1.b0.Notification, r1.started.displayOption);
        assertTrue(r1.started.unsubscribeWhenNotificationsDisabled);
    }

    @Test
    public void splashStopsAtItsPackageCheck() {
        // Building with setup() throws, and three simulated seconds later nothing has started, so
        // the failed create leaves no delayed start behind.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(ModGunsSplash.class).setup());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainScreenAsksForStorageAndRainsConfetti() {
        // Denied before start, so the main screen has to ask for it.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        ModGunsMainViewer main = start(ModGunsMainViewer.class);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        ViewGroup layout = main.findViewById(R.id.myRelaMain);
        // The confetti view is the layout's last child, so it draws over everything else.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof ConfettiView);
        // Robolectric reports an active network by default, so no offline toast appears.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenShowsOfflineMessageWithoutNetwork() {
        // A null active network is read as offline; the screen then shows the toast and requests
        // no permission.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ModGunsMainViewer main = start(ModGunsMainViewer.class);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void rateAppOpensOwnStorePage() {
        ModGunsMainViewer main = start(ModGunsMainViewer.class);
        main.findViewById(R.id.rateApp).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=galvivan.mcpeweapons.minecraftaddons", intent.getDataString());
    }

    @Test
    public void activationTipsOpenTheLinkOrShowOfflineMessage() {
        ModGunsMainViewer main = start(ModGunsMainViewer.class);
        main.findViewById(R.id.mInstallModTips).performClick();
        Dialog dialog = latestDialog();
        assertEquals("Activation", text(dialog, R.id.myDialogTt));
        // Cancel only closes the dialog, so nothing starts.
        dialog.findViewById(R.id.annulerBtn).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.mInstallModTips).performClick();
        latestDialog().findViewById(R.id.acceptDialog).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is AdManager.defaultText parsed as a URI.
        assertEquals(Uri.parse(AdManager.defaultText), intent.getData());
        assertFalse(latestDialog().isShowing());

        // With activity checking on, a view intent that nothing handles fails to start, and the
        // screen shows the offline message instead while still closing the dialog.
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.mInstallModTips).performClick();
        latestDialog().findViewById(R.id.acceptDialog).performClick();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void startOpensChooserAndEveryThirdNavigationTriesAnAdFirst() {
        ModGunsMainViewer main = start(ModGunsMainViewer.class);
        // No ad is ever ready here, so the third navigation resets the count and goes straight on.
        for (int count : new int[]{1, 2, 0, 1}) {
            // Every click opens the chooser, whether or not it is the ad's turn.
            main.findViewById(R.id.chooStartMod).performClick();
            assertOpens(ModGunsModsShooser.class, main);
            assertEquals(count, AdManager.interstitialCounter);
        }
    }
}
