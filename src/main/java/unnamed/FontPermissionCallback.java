package unnamed;

import android.graphics.Typeface;

import com.google.appinventor.components.runtime.FloatingActionButton;
import com.google.appinventor.components.runtime.PermissionResultHandler;

public class FontPermissionCallback implements PermissionResultHandler {
    public final String fontPath;

    public FontPermissionCallback(String fontPath) {
        this.fontPath = fontPath;
    }

    @Override
    public void HandlePermissionResponse(String permission, boolean granted) {
        // Once storage may be read, the font file goes onto the extended button.
        if (granted && FloatingActionButton.extendedFloatingActionButton != null) {
            String path = fontPath.startsWith("file://") ? fontPath.substring(7) : fontPath;
            FloatingActionButton.extendedFloatingActionButton.setTypeface(Typeface.createFromFile(path));
        }
    }
}
