package unnamed;

import com.android.volley.AsyncNetwork$OnRequestComplete;
import com.android.volley.Request;
import com.android.volley.RequestTask;
import com.android.volley.toolbox.BasicAsyncNetwork;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads a response body on a worker and passes the bytes, or the read error, back to the network.
 */
public class ByteStreamRequestTask extends RequestTask {
    public AsyncNetwork$OnRequestComplete callback;
    public List headers;
    public InputStream inputStream;
    public final BasicAsyncNetwork network;
    public Request request;
    public HttpResponse response;
    public long startTime;
    public int attempt;

    @Override
    public void run() {
        byte[] bArr;
        try {
            // The content length is used as a size hint, and the network's shared field is passed
            // along for the read.
            bArr = SharedUtil.readStreamBytes(this.inputStream, this.response.getContentLength(),this.network.a_4);
        } catch (IOException e) {
            // A read error goes to the failure path with no body, and the success path is skipped.
            this.network.a(this.request, this.callback, e, this.startTime, this.response, null);
            return;
        }
        // The start time and attempt count are passed through so the network can work out timing
        // and retry.
        this.network.b(this.startTime, this.attempt, this.response, this.request, this.callback, this.headers, bArr);
    }

    public ByteStreamRequestTask(BasicAsyncNetwork basicAsyncNetwork, InputStream inputStream2, HttpResponse httpResponse, Request request2, AsyncNetwork$OnRequestComplete onRequestComplete, long j, List list, int i) {
        super(request2);
        this.network = basicAsyncNetwork;
        this.inputStream = inputStream2;
        this.response = httpResponse;
        this.request = request2;
        this.callback = onRequestComplete;
        this.startTime = j;
        this.headers = list;
        this.attempt = i;
    }
}
