/*
 * Requests one Android runtime permission. It draws a request code, logs it, records the result
 * handler under that code in the form's b_5 map, and asks the system through ActivityCompat with
 * the host activity.
 */
package unnamed;

import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.PermissionResultHandler;

public class PermissionRequestTask implements Runnable {
    public final Form form;
    public final String permission;
    public final PermissionResultHandler handler;
    public final Form host;

    @Override
    public void run() {
        // nextInt(65535) gives 0 to 65534, which stays within the 16 bits that requestPermissions
        // accepts for a request code.
        int requestCode = this.form.a_29.nextInt(65535);
        StringBuilder builder = new StringBuilder();
        builder.append("askPermission: permission = ");
        builder.append(permission);
        builder.append(" requestCode = ");
        builder.append(requestCode);
        Log.d("Form", builder.toString());
        // Stored before the request is made, so the handler is in place by the time a result for
        // this code can come back.
        this.form.b_5.put(requestCode, handler);
        ActivityCompat.requestPermissions(this.host, new String[]{this.permission}, requestCode);
    }

    public PermissionRequestTask(Form form, String permission, PermissionResultHandler handler, Form host) {
        this.form = form;
        this.permission = permission;
        this.handler = handler;
        this.host = host;
    }
}
