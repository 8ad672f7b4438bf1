package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.SnackBar;

/**
 * Raises ButtonClick when the snackbar's action button is tapped.
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final SnackBar snackBar;

    public SnackbarActionListener(SnackBar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public void onClick(View view) {
        snackBar.ButtonClick();
    }
}
