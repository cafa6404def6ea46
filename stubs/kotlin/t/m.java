// Stand-in for the Kotlin standard library's toDoubleOrNull; hands on to kotlin-stdlib.
package kotlin.t;

import kotlin.text.StringsKt;

public class m {

    public static Double b(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
