package androidx.media3.common.audio;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * App UI statics the optimizer merged here: t hides the soft keyboard, G shows an error toast,
 * x tells whether this is the app's main process.
 */
public final class c {

    /** Hides the soft keyboard shown for view. */
    public static void t(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows message as a short toast, when the fragment is attached. */
    public static void G(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** True when the running process is the main one (its name is the package name). */
    public static boolean x(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return name == null || name.equals(context.getPackageName());
    }

    /** Navigates to the destination of the tapped menu item (NavigationUI.onNavDestinationSelected). */
    public static boolean D(android.view.MenuItem item, androidx.navigation.NavController navController) {
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController);
    }
}
