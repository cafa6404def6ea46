// Stand-in for the Kotlin null pointer error, under the name the code uses; it is kotlin-stdlib's.
package kotlin;

public class c_2 extends KotlinNullPointerException {
}
