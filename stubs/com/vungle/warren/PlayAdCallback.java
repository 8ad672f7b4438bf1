// Stand-in for Vungle's play callback; nothing in the project plays a Vungle ad.
package com.vungle.warren;

public interface PlayAdCallback {
}
