// Stand-in for the dialog library's dialog, under the name the code uses: a plain Android
// AlertDialog.
package c.g.a;

import android.app.AlertDialog;

public class c_2 {
    final AlertDialog dialog;

    c_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void n() {
        dialog.show();
    }

    public void c() {
        dialog.dismiss();
    }
}
