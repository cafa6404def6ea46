/*
 * Passes both int arguments unchanged to the same-named methods of f_2.
 */
package kotlin.r;

public final class d_2 extends f_2 {
    public d_2() {

    }

    public static int b(int first, int second) {
        return f_2.b(first, second);
    }

    public static int a(int first, int second) {
        return f_2.a(first, second);
    }
}
