// Stand-in for the Kotlin one-argument function type, under the name the code uses; it is
// kotlin-stdlib's Function1, so that the standard library takes it as it is.
package kotlin.q.a;

import kotlin.jvm.functions.Function1;

public interface b_2<P1, R> extends Function1<P1, R> {
}
