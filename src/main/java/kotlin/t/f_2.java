/*
 * Static text helpers that each forward their arguments untouched to m, o, r, p or g_2 and return
 * the result; the class adds only nullness annotations.
 */
package kotlin.t;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class f_2 extends r {
    public f_2() {

    }

    @Nullable
    public static Double b(@NotNull String text) {
        return m.b(text);
    }

    public static boolean c(@NotNull CharSequence text) {
        return o.c(text);
    }

    /**
     * flag, bits and extra go to o.f as given; nothing here reads them.
     */
    public static boolean f(String text, String other, boolean flag, int bits, Object extra) {
        return o.f(text, other, flag, bits, extra);
    }

    @NotNull
    public static String q(@NotNull String text, int count) {
        return r.q(text, count);
    }

    @NotNull
    public static String m(@NotNull String text, @NotNull CharSequence other) {
        return p.m(text, other);
    }

    @NotNull
    public static CharSequence p(@NotNull CharSequence text) {
        return p.p(text);
    }

    /**
     * Any IOException from g_2.a passes straight to the caller.
     */
    public static <T> void a(@NotNull Appendable appendable, T element, @Nullable kotlin.q.a.b_2<? super T, ? extends CharSequence> function) throws IOException {
        g_2.a(appendable, element, function);
    }

    /**
     * The char, number, flag, bits and extra are passed through to p.j without checks.
     */
    public static int j(CharSequence text, char character, int number, boolean flag, int bits, Object extra) {
        return p.j(text, character, number, flag, bits, extra);
    }
}
