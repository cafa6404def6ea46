package galvivan.mcpeweapons.minecraftaddons;

import androidx.multidex.MultiDexApplication;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.r1;

/**
 * Runs once per process before any activity; it passes AdManager.appCenterSecret with the Analytics
 * and Crashes classes.
 */
public class ModGunsMainApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppCenter.start(this, AdManager.appCenterSecret, Analytics.class, Crashes.class);

        r1.p oneSignalId = r1.o1(this);
        oneSignalId.a(r1.b0.Notification);
        oneSignalId.c(true);
        oneSignalId.b();

    }
}
