// Stand-in for the Kotlin standard library's map functions facade, the superclass of kotlin.n.x.
package kotlin.n;

public class b0 {
}
