// Stand-in for the Kotlin standard library's asSequence of an iterator; hands on to kotlin-stdlib,
// whose sequence can be walked once only.
package kotlin.s;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class f_2 {

    public static <T> b_2<T> a(Iterator<? extends T> iterator) {
        Sequence<T> sequence = SequencesKt.asSequence(iterator);
        return sequence::iterator;
    }
}
