/*
 * Null and equality checks that end in exceptions whose stack traces start at the first frame
 * after this class. Checks build messages from the name given, and every exception passes through
 * e and then f, which removes the frames of f_2 itself before the throw.
 */
package kotlin.q.b;

import java.util.Arrays;

public class f_2 {

    private f_2() {
    }

    public static boolean a(Double boxed, double primitive) {
        // A null box never matches, so a(null, 0.0) is false; otherwise double ==, where NaN never
        // matches and 0.0 equals -0.0.
        return boxed == null ? false : boxed.doubleValue() == primitive;
    }

    public static boolean b(Object first, Object second) {
        // Two nulls count as equal; a null second with a non-null first is decided by
        // first.equals.
        return first == null ? second == null : first.equals(second);
    }

    public static void c(Object value, String name) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(name + " must not be null");
            throw e(exception);
        }
    }

    public static void d(Object value, String name) {
        if (value == null) {
            h(name);
            // h always throws, so this statement is never reached; it only makes the branch end
            // for the compiler.
            throw null;
        }

    }

    private static <T extends Throwable> T e(T throwable) {
        return f(throwable, f_2.class.getName());
    }

    // Drops every stack frame up to and including the last one of the given class.
    static <T extends Throwable> T f(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;

        for (int index = 0; index < length; ++index) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }

        // Example: with frames [f_2.c, App.run, Main.main] and this class's name, lastIndex is 0
        // and [App.run, Main.main] stays; with no match lastIndex stays -1 and the whole trace is
        // kept.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }

    public static void g() {
        kotlin.KotlinNullPointerException error = new kotlin.KotlinNullPointerException();
        throw e(error);
    }

    private static void h(String name) {
        // When the VM reports every frame, index 0 is getStackTrace, 1 is h and 2 is d, so index 3
        // is d's caller.
        StackTraceElement element = Thread.currentThread().getStackTrace()[3];
        String className = element.getClassName();
        String methodName = element.getMethodName();
        IllegalArgumentException exception = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + name);
        throw e(exception);
    }
}
