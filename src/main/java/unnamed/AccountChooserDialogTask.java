/*
 * Builds and shows a single-choice dialog that lists the selection's account names, with the
 * selection object handling both item clicks and cancellation of the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.util.Log;

public class AccountChooserDialogTask implements Runnable {
  public final AccountSelection selection;

  public void run() {
    (new AlertDialog.Builder(this.selection.chooser.a))
            .setTitle(Html.fromHtml(this.selection.chooser.c))
            .setOnCancelListener(this.selection)
            .setSingleChoiceItems(this.selection.accountNames, -1, this.selection)
            .show();
    Log.i("AccountChooser", "Dialog showing!");
  }

  public AccountChooserDialogTask(AccountSelection selection) {
    this.selection = selection;
  }
}
