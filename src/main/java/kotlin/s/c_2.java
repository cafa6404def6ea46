/*
 * Static forwarders: a passes an Iterator to f_2.a, which returns a b_2, and c passes a b_2 and
 * index to h_2.c, whose result may be null.
 */
package kotlin.s;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class c_2 extends h_2 {
    public c_2() {

    }

    @NotNull
    public static <T> b_2<T> a(@NotNull Iterator<? extends T> iterator) {
        return f_2.a(iterator);
    }

    @Nullable
    public static <T> T c(@NotNull b_2<? extends T> sequence, int index) {
        return h_2.c(sequence, index);
    }
}
