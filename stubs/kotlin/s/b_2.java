// Stand-in for the Kotlin sequence type, under the name the code uses; it is kotlin-stdlib's
// Sequence, so that the standard library takes it as it is.
package kotlin.s;

import kotlin.sequences.Sequence;

public interface b_2<T> extends Sequence<T> {
}
