package unnamed;

import com.google.appinventor.components.runtime.TinyWebDB;

/**
 * A TinyWebDB request for the value stored under a tag.
 */
public class WebTagRequest {
  public final TinyWebDB web;
  /**
   * Both fields are fixed at construction and the request cannot be retargeted.
   */
  public final String tag;

  public WebTagRequest(TinyWebDB web, String tag) {
    this.web = web;
    this.tag = tag;
  }
}
