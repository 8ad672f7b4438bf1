package unnamed;

/**
 * Marks the constructor that a PDFRenderer uses to make its render task.
 */
public final class PdfTaskAccessor {
  /**
   * Private and never called here, so no instance is made.
   */
  private PdfTaskAccessor() {
  }
}
