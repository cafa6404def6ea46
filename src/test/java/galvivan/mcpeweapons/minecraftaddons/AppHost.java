/*
 * Runs the app on the JVM under Robolectric and reports what its first screen shows. start()
 * resolves the intent, builds the activity through its whole lifecycle and lets the main looper
 * run one simulated second before it prints and draws the screen. startHostParts is also called by
 * ScreenTest before every test, so the runner and the tests prepare providers and frame timing the
 * same way.
 */
package galvivan.mcpeweapons.minecraftaddons;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start on this machine: Robolectric is its host. Starts the manifest's launcher activity
 * as Android does, the Application first, or the activity that -Dactivity names; prints the screen
 * shown with its texts, any dialog and message, and writes its screenshot to target/.
 * Run: mvn -q test -Dtest=AppHost [-Dactivity=ModGunsMainViewer]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called first so the providers and frame timing are in place before any activity code
        // runs.
        startHostParts(app);
        // An empty value selects the manifest's launch intent; any other value is appended to the
        // package name, so ModGunsMainViewer resolves to
        // galvivan.mcpeweapons.minecraftaddons.ModGunsMainViewer.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(app.getPackageName() + "." + name));
        // For a class in the app's package the short name is ".ModGunsMainViewer"; substring(1)
        // drops the dot, giving the printed screen name and the file name.
        String screen = intent.getComponent().getShortClassName().substring(1);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity;
        try {
            // Only a RuntimeException during setup is caught, so a screen that fails to start is
            // reported and the method returns without a screenshot.
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (RuntimeException e) {
            System.out.println("Screen " + screen + " stopped while starting: " + e);
            return;
        }
        // Runs main-looper work due within one simulated second, so dialogs and toasts posted with
        // a short delay are reported.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + screen);
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            System.out.println("Asks for: " + String.join(", ", shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        }
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only one that is still showing is
        // printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, which under Maven is the project root.
        String file = "target/" + screen + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * The host's part that Robolectric leaves out: the manifest's content providers, and frame
     * timing that lets the endless confetti run.
     */
    static void startHostParts(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // While paused, adding a frame callback no longer pushes the clock forward; frames fall
        // due every 16 ms of looper time, so an animation that requests a frame on every frame
        // advances only as far as idleFor moves the clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * Depth first in child order; an invisible or gone view is skipped with its whole subtree, and
     * each visible TextView that has text, Buttons included, prints under its simple class name.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
