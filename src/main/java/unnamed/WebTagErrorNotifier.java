/*
 * Runnable that raises a Web service error naming the tag whose get-value request got no response
 * from the server.
 */
package unnamed;

public class WebTagErrorNotifier implements Runnable {
    public final WebTagRequest tagRequest;

    public WebTagErrorNotifier(WebTagRequest webTagRequest) {
        this.tagRequest = webTagRequest;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.tagRequest.web.WebServiceError("The Web server did not respond to the get value request for the tag " + this.tagRequest.tag + ".");
    }
}
