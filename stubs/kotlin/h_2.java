// Stand-in for the Kotlin standard library's Pair, under the name the code uses.
package kotlin;

/**
 * This stub has no equals, hashCode or toString, so two pairs match only by identity, unlike
 * Kotlin's Pair, a data class that compares and prints by its values.
 */
public final class h_2<A, B> {
    public final A first;
    public final B second;

    public h_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
