// Stand-in for the dialog library's builder, under the name the code uses: it builds a plain
// Android AlertDialog. A button given an empty text shows a word of its own.
package c.g.a;

import android.app.AlertDialog;
import android.content.Context;

public class d_2 {
    private final AlertDialog.Builder builder;
    private boolean cancelOnTouchOutside;
    private boolean cancelable = true;
    private c_2 dialog;

    public d_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void g(String title) {
        builder.setTitle(title);
    }

    public void f(String message) {
        builder.setMessage(message);
    }

    public void b(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public void c(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void e(String text, e_2 listener) {
        builder.setPositiveButton(text.isEmpty() ? "OK" : text, (button, which) -> listener.a(dialog));
    }

    public void d(String text, e_2 listener) {
        builder.setNegativeButton(text.isEmpty() ? "Cancel" : text, (button, which) -> listener.a(dialog));
    }

    public c_2 a() {
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        alertDialog.setCancelable(cancelable);
        dialog = new c_2(alertDialog);
        return dialog;
    }
}
