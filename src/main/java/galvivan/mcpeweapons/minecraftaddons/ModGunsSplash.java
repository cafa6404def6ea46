/*
 * Startup screen: it initializes Appodeal and runs a package-name check that stops startup if the
 * result differs from the package name. It then initializes IronSource with the INTERSTITIAL and
 * REWARDED_VIDEO values, and after 2456 ms opens ModGunsMainViewer and finishes.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

import java.util.Timer;
import java.util.TimerTask;

public class ModGunsSplash extends AppCompatActivity {
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunssplash);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.initialize(this, AdManager.appodealKey, 643);

        j.a.g.a.a_2 checker = new j.a.g.a.a_2();
        checker.b(getPackageName());
        final String isEnc = checker.a("");
        // The check runs before IronSource init and the timer, so a failing check stops startup
        // before either.
        if (!isEnc.equals(getPackageName())) {
            // Deliberately crashes when the package check fails
            final String nulL = null;
            nulL.getBytes();
        }
        IronSource.a(this, AdManager.ironSourceKey, IronSource.a_2.INTERSTITIAL, IronSource.a_2.REWARDED_VIDEO);
        timer = new Timer();
        timer.schedule(new TimerTask() {
                public void run()
                {
                    startActivity(new Intent(ModGunsSplash.this, ModGunsMainViewer.class));
                    finish();
                }

            }
                , 2456);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending task, so a splash destroyed within 2456 ms, e.g. by Back, does not
        // open the main screen afterwards.
        timer.cancel();
    }

}
