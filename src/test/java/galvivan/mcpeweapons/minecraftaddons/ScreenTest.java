/*
 * Base for the screen tests. startHost runs before each test and reuses AppHost's setup, so the
 * tests and the runner start the app alike. The static helpers start a screen through its whole
 * lifecycle, read the latest dialog and the next started activity, and wait for images loaded off
 * the main thread.
 */
package galvivan.mcpeweapons.minecraftaddons;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts each test as the app's host does, with storage permission granted and the shared ad state
 * reset. The mod images are hidden strings that stay empty, so each test gives them its own PNGs,
 * mod n being n pixels wide.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Application app;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.startHostParts(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AdManager's statics outlive a single test within Robolectric's sandbox, so resetting
        // them here keeps one test's counter or picked mod out of the next.
        AdManager.interstitialCounter = 0;
        AdManager.loadCount = 0;
        // Index k holds the file URI of mod k+1's image, so decodedStrings[1] points at the
        // 2-pixel-wide PNG.
        AdManager.decodedStrings = new String[]{image(1), image(2), image(3)};
    }

    private String image(int width) throws Exception {
        // The folder is emptied after each test, and each width gets its own file name.
        File file = folder.newFile("mod" + width + ".png");
        ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file).toString();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void assertOpens(Class<?> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive starts.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Waits for Picasso to load mod n into the view. */
    static void assertImage(int mod, ImageView view) throws InterruptedException {
        // Up to 200 rounds of 10 ms real sleep plus 10 ms of looper time. Picasso decodes on its
        // own threads and posts the bitmap to the main looper, so both kinds of waiting are
        // needed.
        for (int tries = 0; tries < 200 && !(view.getDrawable() instanceof BitmapDrawable); tries++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(mod, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
