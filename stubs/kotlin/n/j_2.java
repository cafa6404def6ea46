// Stand-in for the Kotlin standard library's listOf and mutableListOf; hands on to kotlin-stdlib.
package kotlin.n;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class j_2 {

    public static <T> List<T> f(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> g(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
