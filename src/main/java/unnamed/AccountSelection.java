package unnamed;

import android.content.DialogInterface;

import com.google.appinventor.components.runtime.util.AccountChooser;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;

/**
 * The user's answer to an account choice: the account picked, or none when the dialog is
 * cancelled.
 */
public class AccountSelection implements DialogInterface.OnCancelListener,
    DialogInterface.OnClickListener {
  public final AccountChooser chooser;
  public final String[] accountNames;
  private final AsyncCallbackPair<String> callback;

  public AccountSelection(AccountChooser chooser, String[] accountNames,
      AsyncCallbackPair<String> callback) {
    this.chooser = chooser;
    this.accountNames = accountNames;
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog is dismissed before the callback runs.
    dialog.dismiss();
    // which indexes accountNames, so the dialog must list the names in this same order.
    callback.onSuccess(accountNames[which]);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Cancelling already closes the dialog, so only the failure is reported.
    callback.onFailure("No account chosen");
  }
}
