// Stand-in for the Kotlin standard library's repeat, the superclass of kotlin.t.f_2; hands on to
// kotlin-stdlib.
package kotlin.t;

import kotlin.text.StringsKt;

public class r {

    public static String q(String text, int count) {
        return StringsKt.repeat(text, count);
    }
}
