package unnamed;

import android.graphics.Typeface;

import com.google.appinventor.components.runtime.FloatingActionButton;
import com.google.appinventor.components.runtime.PermissionResultHandler;

public class FontPermissionCallback implements PermissionResultHandler {
    public final FloatingActionButton button;
    public final String fontPath;

    public FontPermissionCallback(FloatingActionButton button, String fontPath) {
        this.button = button;
        this.fontPath = fontPath;
    }

    @Override
    public void HandlePermissionResponse(String permission, boolean granted) {
        // Once storage may be read, the font file goes onto the extended button.
        if (granted && button.extendedFloatingActionButton != null) {
            String path = fontPath.startsWith("file://") ? fontPath.substring(7) : fontPath;
            button.extendedFloatingActionButton.setTypeface(Typeface.createFromFile(path));
        }
    }
}
