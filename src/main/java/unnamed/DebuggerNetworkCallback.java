/*
 * Network task callback that passes both outcomes on to the a_4 member of the stored debugger
 * listener, casting the response to a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public class DebuggerNetworkCallback extends com.applovin.impl.sdk.f.u {

    public final com.applovin.impl.mediation.debugger.c.a listener;

    public DebuggerNetworkCallback(com.applovin.impl.mediation.debugger.c.a listener, com.applovin.impl.sdk.network.c request, com.applovin.impl.sdk.n sdk, boolean flag) {
        super(request, sdk, flag);
        this.listener = listener;
    }

    @Override // com.applovin.impl.sdk.f.u
    public void a(int errorCode, String message, Object response) {
        // On failure the code, message and response are forwarded; a non-null response that is not
        // a JSONObject throws ClassCastException.
        this.listener.a_4.a(errorCode, message, (JSONObject) response);
    }

    @Override // com.applovin.impl.sdk.f.u
    public void a(Object response, int code) {
        this.listener.a_4.a((JSONObject) response, code);
    }
}
