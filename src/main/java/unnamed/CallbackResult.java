package unnamed;

/**
 * The outcome of a font request: 0 when it succeeded, else the reason it failed (-3: the font
 * could not be loaded).
 */
public class CallbackResult {
  /**
   * Only stores the code. Nothing limits it to known values.
   */
  public final int result;

  public CallbackResult(int result) {
    this.result = result;
  }
}
