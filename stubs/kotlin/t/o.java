// Stand-in for the Kotlin standard library's isBlank and startsWith; hands on to kotlin-stdlib.
package kotlin.t;

import kotlin.text.StringsKt;

public class o {

    public static boolean c(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * startsWith; bit 2 of bits puts the default, false, in place of ignoreCase.
     */
    public static boolean f(String text, String prefix, boolean ignoreCase, int bits, Object extra) {
        if ((bits & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
