/*
 * Shows a short toast that is centred vertically and built from a custom layout; one static Toast
 * is reused, but a fresh view is inflated on each call.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.seldelio.chdr.R;

public class ToastUtil {
    public static Toast toast;

    public static void showToast(Context context, String text) {
        // The Toast is created once with the first caller's context and kept in a static field;
        // later calls reuse it and only replace its view and text.
        if (toast == null) {
            toast = new Toast(context);
        }
        // FILL_HORIZONTAL stretches the toast across the screen width.
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.custom_toast, null, false);
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TextView text1 = layout.findViewById(R.id.tv_content);
        text1.setText(text);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
