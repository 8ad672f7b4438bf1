/*
 * Shows a message as a toast with a custom TextView in place of the default layout. Context,
 * duration and colors come from the Notifier. The toast is created first so its default offsets
 * can be read. The view is then styled, given rounded corners through Decoration, and set before
 * show.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Decoration;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.util.SdkLevel;

public final class ShowToastTask implements Runnable {
    public final String message;
    public final Notifier notifier;

    @Override
    public final void run() {
        int textSize;
        // From API 14 the text is 22 and below it 15. setTextSize(float) interprets these as
        // scaled pixels.
        if (SdkLevel.getLevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textSize = 22;
        } else {
            textSize = 15;
        }

        Toast toast = Toast.makeText(notifier.a_5, message, notifier.a_4);
        // Both offsets are halved from the toast's own defaults.
        toast.setGravity(Gravity.BOTTOM, toast.getXOffset() / 2, toast.getYOffset() / 2);
        TextView view = new TextView(notifier.a_5);
        view.setBackgroundColor(notifier.b);
        view.setTextColor(notifier.c);
        view.setTextSize(textSize);
        view.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        view.setPadding(10, 10, 10, 10);
        // The corner shape is drawn with the same color as the background set above, so both
        // match.
        new Decoration(notifier.a_6).SetViewRadius(view, "10,10,10,10,", notifier.b);
        // The view shows the message with a trailing space. The text given to makeText is replaced
        // by this view.
        view.setText(message + " ");
        toast.setView(view);
        toast.show();
    }

    public ShowToastTask(Notifier notifier, String message) {
        super();
        this.notifier = notifier;
        this.message = message;
    }
}
