/*
 * Exposes a dialog's bottom sheet to accessibility services with a dismiss action that cancels the
 * dialog, offered only while the sheet's behavior is hideable.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        boolean dismissable;
        // Dismiss is advertised only while the sheet is hideable. performAccessibilityAction checks the
        // same flag, so the node never offers an action it would refuse.
        if (this.dialog.getBehavior().isHideable()) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            dismissable = true;
        } else {
            dismissable = false;
        }

        // The dismissable flag mirrors whether the dismiss action was added above.
        info.setDismissable(dismissable);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && this.dialog.getBehavior().isHideable()) {
            // Dialog.cancel runs the dialog's cancel listener before dismissing, unlike a plain
            // dismiss.
            this.dialog.cancel();
            return true;
        } else {
            // Any other action, or dismiss on a non-hideable sheet, goes to the default handling.
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
