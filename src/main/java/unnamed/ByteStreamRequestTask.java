/*
 * Reads an HTTP response body into a byte array as a Volley task and reports the outcome to the
 * BasicAsyncNetwork that created it. The constructor captures the request, callback, response,
 * header list, start time and attempt number. run reads the stream, sized by the response's
 * content length and the network's a_4, then calls the network's b with the bytes, or its a with
 * the IOException if reading fails.
 */
package unnamed;

import com.android.volley.AsyncNetwork$OnRequestComplete;
import com.android.volley.Request;
import com.android.volley.RequestTask;
import com.android.volley.toolbox.BasicAsyncNetwork;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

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
        byte[] body;
        try {
            body = SharedUtil.readStreamBytes(this.inputStream, this.response.getContentLength(),this.network.a_4);
        } catch (IOException e) {
            this.network.a(this.request, this.callback, e, this.startTime, this.response, null);
            // Returning here keeps b from running when no body was read.
            return;
        }
        this.network.b(this.startTime, this.attempt, this.response, this.request, this.callback, this.headers, body);
    }

    public ByteStreamRequestTask(BasicAsyncNetwork network, InputStream inputStream, HttpResponse response, Request request, AsyncNetwork$OnRequestComplete callback, long startTime, List headers, int attempt) {
        super(request);
        this.network = network;
        this.inputStream = inputStream;
        this.response = response;
        this.request = request;
        this.callback = callback;
        this.startTime = startTime;
        this.headers = headers;
        this.attempt = attempt;
    }
}
