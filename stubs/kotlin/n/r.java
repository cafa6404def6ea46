// Stand-in for the list functions of the Kotlin standard library, under the name the code uses;
// each hands on to kotlin-stdlib.
package kotlin.n;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class r {

    public static <T> T j(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T n(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> i(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> r(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * joinToString; each bit set in bits puts the default in place of its argument: 1 separator,
     * 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform.
     */
    public static String m(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.q.a.b_2 transform, int bits, Object extra) {
        if ((bits & 1) != 0) {
            separator = ", ";
        }
        if ((bits & 2) != 0) {
            prefix = "";
        }
        if ((bits & 4) != 0) {
            postfix = "";
        }
        if ((bits & 8) != 0) {
            limit = -1;
        }
        if ((bits & 16) != 0) {
            truncated = "...";
        }
        if ((bits & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }
}
