// Stand-in for the Kotlin standard library's listOf of one element; hands on to kotlin-stdlib.
package kotlin.n;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class i_2 {

    public static <T> List<T> b(T element) {
        return CollectionsKt.listOf(element);
    }
}
