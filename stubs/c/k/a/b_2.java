// Stand-in for the App Center start call under the name the code uses; hands on to App Center.
package c.k.a;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

public class b_2 {

    @SafeVarargs
    public static void t(Application application, String appSecret, Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }
}
