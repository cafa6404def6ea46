// Stand-in for the Kotlin standard library's appendElement; hands on to kotlin-stdlib.
package kotlin.t;

import kotlin.text.StringsKt;

public class g_2 {

    public static <T> void a(Appendable appendable, T element, kotlin.q.a.b_2<? super T, ? extends CharSequence> transform) {
        StringsKt.appendElement(appendable, element, transform);
    }
}
