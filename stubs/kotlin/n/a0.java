// Stand-in for the Kotlin standard library's emptyMap and mapOf; hands on to kotlin-stdlib.
package kotlin.n;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class a0 {

    public static <K, V> Map<K, V> b() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> c(kotlin.h_2<? extends K, ? extends V>... pairs) {
        Pair<K, V>[] kotlinPairs = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            kotlinPairs[index] = new Pair<>(pairs[index].first, pairs[index].second);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
