// Stand-in for the Kotlin standard library's sequence functions; hands on to kotlin-stdlib.
package kotlin.s;

import kotlin.sequences.SequencesKt;

public class h_2 {

    public static <T> T c(b_2<? extends T> sequence, int index) {
        return SequencesKt.elementAtOrNull(sequence, index);
    }
}
