// Stand-in for the toast library under the name the code uses: gives a plain Android Toast.
package d.a.a;

import android.content.Context;
import android.widget.Toast;

public class e_2 {

    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
