package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.google.appinventor.components.runtime.SnackBar;

public class SnackbarCallback extends Snackbar.Callback {
    public final SnackBar snackBar;

    public SnackbarCallback(SnackBar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public void onShown(Snackbar snackbar) {
        snackBar.Shown();
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        // event is Snackbar's DISMISS_EVENT_ constant saying why, passed unchanged.
        snackBar.Dismissed(event);
    }
}
