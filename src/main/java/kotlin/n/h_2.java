/*
 * Static entry points that hand each call, arguments unchanged, to r, i_2 or j_2 and return their
 * result; h_2 extends r, keeps no state and adds only the nullness annotations on its signatures.
 */
package kotlin.n;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class h_2 extends r {
    public h_2() {

    }

    @NotNull
    public static <T> List<T> b(T element) {
        return i_2.b(element);
    }

    @NotNull
    public static <T> List<T> f(@NotNull T... elements) {
        return j_2.f(elements);
    }

    @Nullable
    public static <T> T j(@NotNull List<? extends T> list) {
        // Marked nullable, unlike n below, which has no nullness annotation; both pass the list
        // straight to r.
        return r.j(list);
    }

    /**
     * All nine arguments, bits and extra included, go to r.m untouched; h_2 reads none of them.
     */
    public static String m(Iterable iterable, CharSequence firstText, CharSequence secondText, CharSequence thirdText, int number, CharSequence fourthText, kotlin.q.a.b_2 function, int bits, Object extra) {
        return r.m(iterable, firstText, secondText, thirdText, number, fourthText, function, bits, extra);
    }

    public static <T> T n(@NotNull List<? extends T> list) {
        return r.n(list);
    }

    @NotNull
    public static <T> List<T> i(@NotNull Iterable<? extends T> iterable) {
        return r.i(iterable);
    }

    @NotNull
    public static <T> List<T> g(@NotNull T... elements) {
        return j_2.g(elements);
    }

    @NotNull
    public static <T> List<T> r(@NotNull Collection<? extends T> collection) {
        return r.r(collection);
    }
}
