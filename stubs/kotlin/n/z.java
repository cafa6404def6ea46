// Stand-in for the Kotlin standard library's mapCapacity; hands on to kotlin-stdlib.
package kotlin.n;

import kotlin.collections.MapsKt;

public class z {

    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
