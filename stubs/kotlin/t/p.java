// Stand-in for the Kotlin standard library's removePrefix, trim and indexOf; hands on to
// kotlin-stdlib.
package kotlin.t;

import kotlin.text.StringsKt;

public class p {

    public static String m(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence p(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * indexOf of a char; bit 2 of bits puts the default, 0, in place of startIndex and bit 4 puts
     * false in place of ignoreCase.
     */
    public static int j(CharSequence text, char character, int startIndex, boolean ignoreCase, int bits, Object extra) {
        if ((bits & 2) != 0) {
            startIndex = 0;
        }
        if ((bits & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, character, startIndex, ignoreCase);
    }
}
