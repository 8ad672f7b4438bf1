// Stand-in for BitLabs' error listener.
package ai.bitlabs.sdk.util;

public interface OnExceptionListener {
  void onException(Exception exception);
}
