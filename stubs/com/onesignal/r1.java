// Stand-in for the OneSignal push SDK, which is not rebuilt here: it keeps the settings that the app
// starts it with and receives nothing.
package com.onesignal;

import android.content.Context;

public class r1 {
    /** The settings that the SDK was last started with, or null before it is started. */
    public static p started;

    public enum b0 {
        Notification
    }

    public static p o1(Context context) {
        return new p();
    }

    public static class p {
        public b0 displayOption;
        public boolean unsubscribeWhenNotificationsDisabled;

        public void a(b0 displayOption) {
            this.displayOption = displayOption;
        }

        public void c(boolean unsubscribe) {
            unsubscribeWhenNotificationsDisabled = unsubscribe;
        }

        public void b() {
            started = this;
        }
    }
}
