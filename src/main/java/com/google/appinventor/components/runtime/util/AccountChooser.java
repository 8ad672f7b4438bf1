package com.google.appinventor.components.runtime.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import unnamed.AccountChooserDialogTask;
import unnamed.AccountSelection;

/**
 * Lets the user pick one of the device's accounts of a type.
 */
public class AccountChooser {
  /** The activity that shows the choice, and the choice's title (HTML). */
  public final Context a;
  public final String c;

  public AccountChooser(Activity activity, String title) {
    this.a = activity;
    this.c = title;
  }

  /** Hands the name of the account picked to callback; with one account, that one. */
  public void chooseAccount(String accountType, AsyncCallbackPair<String> callback) {
    Account[] accounts = AccountManager.get(a).getAccountsByType(accountType);
    if (accounts.length == 0) {
      // No accounts of the type: failure at once, with no dialog.
      callback.onFailure("No account of type " + accountType);
    } else if (accounts.length == 1) {
      // A single account is chosen without asking the user.
      callback.onSuccess(accounts[0].name);
    } else {
      String[] names = new String[accounts.length];
      for (int i = 0; i < accounts.length; i++) {
        names[i] = accounts[i].name;
      }
      ((Activity) a).runOnUiThread(
          new AccountChooserDialogTask(new AccountSelection(this, names, callback)));
    }
  }
}
