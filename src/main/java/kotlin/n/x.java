/*
 * Static forwarders to z and a0: a passes its int to z.a, and b and c return the Map that a0
 * gives.
 */
package kotlin.n;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class x extends b0 {
    public x() {

    }

    public static int a(int number) {
        return z.a(number);
    }

    @NotNull
    public static <K, V> Map<K, V> b() {
        return a0.b();
    }

    @NotNull
    public static <K, V> Map<K, V> c(@NotNull kotlin.h_2<? extends K, ? extends V>... pairs) {
        return a0.c(pairs);
    }
}
