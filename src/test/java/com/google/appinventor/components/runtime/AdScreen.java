package com.google.appinventor.components.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** A screen that records the events of the ad and survey components it holds. */
public class AdScreen extends Form {
  final List<String> events = new ArrayList<>();

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // Recorded as name plus arguments. For example, one error argument gives "AdError[No Ads]" and
    // none gives just the name.
    events.add(eventName + (args.length == 0 ? "" : Arrays.toString(args)));
    return true;
  }

  /** Runs the SDK callbacks posted so far and hands back the events raised, clearing them. */
  List<String> events() {
    shadowOf(Looper.getMainLooper()).idle();
    // The list is copied before clearing, so the list handed back is not emptied along with
    // events.
    List<String> raised = new ArrayList<>(events);
    events.clear();
    return raised;
  }

  /** Taps the full-screen ad shown last, then dismisses it. */
  static void tapAndDismissAd() {
    // The ad's view is the first child of the dialog's content frame.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    dialog.dismiss();
  }
}
