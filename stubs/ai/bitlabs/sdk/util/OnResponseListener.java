// Stand-in for BitLabs' response listener.
package ai.bitlabs.sdk.util;

public interface OnResponseListener<T> {
  void onResponse(T response);
}
