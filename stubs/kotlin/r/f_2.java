// Stand-in for the Kotlin standard library's range functions; hands on to kotlin-stdlib.
package kotlin.r;

import kotlin.ranges.RangesKt;

public class f_2 {

    public static int a(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int b(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
