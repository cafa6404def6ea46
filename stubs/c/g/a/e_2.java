// Stand-in for the dialog library's button listener, under the name the code uses.
package c.g.a;

public interface e_2 {
    void a(c_2 dialog);
}
