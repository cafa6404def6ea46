// Stand-in for the string-protection helper behind the splash's package check: it takes the key and
// decodes nothing, handing back what it is given, so the check stays in force.
package j.a.g.a;

public class a_2 {
    private String key;

    public void b(String key) {
        this.key = key;
    }

    public String a(String encoded) {
        return encoded;
    }
}
