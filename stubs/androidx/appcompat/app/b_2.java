// Stand-in for AppCompat's AlertDialog under the name the code uses; its builder hands on to
// androidx.appcompat.app.AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public void k(CharSequence title) {
            setTitle(title);
        }

        public void f(CharSequence message) {
            setMessage(message);
        }

        public void i(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
        }

        public void g(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
        }

        public void l() {
            show();
        }
    }
}
