/*
 * Calls the Kotlin helper classes of the kotlin.* packages straight from Java and pins their
 * results, including edge cases: empty lists, duplicate map keys, NaN, null arguments, an
 * exhausted sequence and negative counts. Several calls end with an int and null. As the cases
 * below show, bit i of that int sends the argument i+1 places after the first to its default.
 */
package kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.q.b.f_2;
import kotlin.s.b_2;

import org.junit.Test;

/** The Kotlin helper classes through their public calls. */
public class KotlinHelpersTest {

    @Test
    public void listHelpers() {
        assertEquals(List.of("a"), kotlin.n.h_2.b("a"));
        assertEquals(List.of("a", "b"), kotlin.n.h_2.f("a", "b"));
        List<String> mutable = kotlin.n.h_2.g("a");
        mutable.add("b");
        assertEquals(List.of("a", "b"), mutable);
        assertEquals("a", kotlin.n.h_2.j(List.of("a", "b")));
        assertNull(kotlin.n.h_2.j(List.of()));
        assertEquals("b", kotlin.n.h_2.n(List.of("a", "b")));
        assertThrows(java.util.NoSuchElementException.class, () -> kotlin.n.h_2.n(List.of()));
        assertEquals(List.of(1, 2), kotlin.n.h_2.i(Arrays.asList(1, 2)));
        List<Integer> copy = kotlin.n.h_2.r(List.of(1));
        copy.add(2);
        assertEquals(List.of(1, 2), copy);
        kotlin.q.a.b_2<Object, CharSequence> upper = item -> item.toString().toUpperCase();
        List<String> items = List.of("a", "b", "c");
        // Mask 0 keeps every given argument: limit 2 shows A and B, then the truncation text "..",
        // all inside "<" and ">".
        assertEquals("<A;B;..>", kotlin.n.h_2.m(items, ";", "<", ">", 2, "..", upper, 0, null));
        // Mask 63 sets all six bits, so all six arguments after the list take their defaults: ", "
        // as separator, and no prefix, postfix, limit or transform.
        assertEquals("a, b, c", kotlin.n.h_2.m(items, ";", "<", ">", 2, "..", upper, 63, null));
        // Mask 8 sets only bit 3, the limit, so its default lifts the limit and all three items
        // show.
        assertEquals("<A;B;C>", kotlin.n.h_2.m(items, ";", "<", ">", 2, "..", upper, 8, null));
    }

    @Test
    public void mapHelpers() {
        assertEquals(5, kotlin.n.x.a(3));
        assertTrue(kotlin.n.x.b().isEmpty());
        // "b" appears twice; the later value 3 wins, while "b" keeps its first place ahead of "a".
        Map<String, Integer> map = kotlin.n.x.c(new h_2<>("b", 2), new h_2<>("a", 1), new h_2<>("b", 3));
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("b", 3);
        expected.put("a", 1);
        // Compared as entry lists, since map equality ignores order and would miss a reordering.
        assertEquals(List.copyOf(expected.entrySet()), List.copyOf(map.entrySet()));
    }

    @Test
    public void equalityAndNullChecks() {
        assertTrue(f_2.a(1.0, 1.0));
        assertFalse(f_2.a(null, 1.0));
        // NaN is not equal to itself here, unlike with Double.equals, which returns true for two
        // NaNs.
        assertFalse(f_2.a(Double.NaN, Double.NaN));
        assertTrue(f_2.b(null, null));
        assertFalse(f_2.b(null, "a"));
        assertTrue(f_2.b("a", "a"));
        f_2.c("value", "name");
        IllegalStateException state = assertThrows(IllegalStateException.class, () -> f_2.c(null, "name"));
        assertEquals("name must not be null", state.getMessage());
        // The top stack frame is expected to be the caller, not the helper that threw.
        assertEquals(KotlinHelpersTest.class.getName(), state.getStackTrace()[0].getClassName());
        IllegalArgumentException argument = assertThrows(IllegalArgumentException.class, () -> checkParameter(null));
        assertEquals("Parameter specified as non-null is null: method " + KotlinHelpersTest.class.getName()
                + ".checkParameter, parameter text", argument.getMessage());
        assertEquals("checkParameter", argument.getStackTrace()[0].getMethodName());
        NullPointerException error = assertThrows(NullPointerException.class, () -> f_2.g());
        assertTrue(error instanceof KotlinNullPointerException);
        assertEquals(KotlinHelpersTest.class.getName(), error.getStackTrace()[0].getClassName());
    }

    /**
     * Gives the null check a named caller and parameter, which its message reports as
     * checkParameter and text.
     */
    private static void checkParameter(String text) {
        f_2.d(text, "text");
    }

    @Test
    public void coercion() {
        assertEquals(3, kotlin.r.d_2.a(1, 3));
        assertEquals(5, kotlin.r.d_2.a(5, 3));
        assertEquals(3, kotlin.r.d_2.b(5, 3));
        assertEquals(1, kotlin.r.d_2.b(1, 3));
    }

    @Test
    public void sequences() {
        b_2<String> sequence = kotlin.s.c_2.a(List.of("a", "b").iterator());
        assertEquals("b", kotlin.s.c_2.c(sequence, 1));
        // Asking the same sequence again throws, as a sequence built on an iterator can be walked
        // only once.
        assertThrows(IllegalStateException.class, () -> kotlin.s.c_2.c(sequence, 0));
        assertNull(kotlin.s.c_2.c(kotlin.s.c_2.a(List.of("a").iterator()), 1));
        // An index past the only element and a negative index both give null.
        assertNull(kotlin.s.c_2.c(kotlin.s.c_2.a(List.of("a").iterator()), -1));
    }

    @Test
    public void textHelpers() throws Exception {
        assertEquals(1.5, kotlin.t.f_2.b("1.5"), 0);
        assertNull(kotlin.t.f_2.b("x"));
        assertTrue(kotlin.t.f_2.c(" \t"));
        assertFalse(kotlin.t.f_2.c(" a"));
        assertTrue(kotlin.t.f_2.f("Hello", "he", true, 0, null));
        // Mask 2 sets bit 1, sending ignoreCase to its default of false, so "he" no longer matches
        // "Hello".
        assertFalse(kotlin.t.f_2.f("Hello", "he", true, 2, null));
        assertEquals("abab", kotlin.t.f_2.q("ab", 2));
        assertThrows(IllegalArgumentException.class, () -> kotlin.t.f_2.q("ab", -1));
        assertEquals("x", kotlin.t.f_2.m("pre-x", "pre-"));
        assertEquals("x", kotlin.t.f_2.m("x", "pre-"));
        assertEquals("a b", kotlin.t.f_2.p(" a b\n").toString());
        StringBuilder builder = new StringBuilder();
        kotlin.t.f_2.a(builder, 5, null);
        kotlin.t.f_2.a(builder, 'c', null);
        kotlin.t.f_2.a(builder, "d", value -> "[" + value + "]");
        // With no transform, the int and the char are appended as text; with one, its result "[d]"
        // is appended instead.
        assertEquals("5c[d]", builder.toString());
        assertEquals(3, kotlin.t.f_2.j("abcb", 'b', 2, false, 0, null));
        assertEquals(1, kotlin.t.f_2.j("aBcb", 'b', 0, true, 0, null));
        // Mask 6 sets bits 1 and 2, so start index 2 and ignoreCase true fall back to 0 and false,
        // and only the lowercase b at index 3 matches.
        assertEquals(3, kotlin.t.f_2.j("aBcb", 'b', 2, true, 6, null));
    }

}
