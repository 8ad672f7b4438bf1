package jay.gupta.PDFRenderer;

import android.content.Context;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import unnamed.PdfPageRenderTask;

/**
 * Renders the pages of a PDF file to PNG images; PageRendered gives their paths.
 */
public class PDFRenderer extends AndroidNonvisibleComponent {
  public final Context context;

  public PDFRenderer(ComponentContainer container) {
    super(container.$form());
    context = container.$context();
  }

  /** Renders each page of the PDF at path (an asset or a file) in the background. */
  public void RenderPages(String path) {
    // The task reads its parameters as a String[], so the array is handed over as it is.
    new PdfPageRenderTask(this, null).execute((Object[]) new String[] {path});
  }

  public void PageRendered(YailList paths) {
    // The event name must match the block's event for handlers to run.
    EventDispatcher.dispatchEvent(this, "PageRendered", paths);
  }
}
