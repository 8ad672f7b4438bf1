package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hash helpers of the immutable collections, and reading of response bodies.
 */
public final class SharedUtil {
  private SharedUtil() {
  }

  /** Spreads a hash code's bits so that the low bits, which pick the table slot, all count. */
  public static int smearHash(int hashCode) {
    // Overflow in both multiplications wraps; every int, including 0, is accepted.
    return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
  }

  /** All of in's bytes; contentLength (or -1) sizes the buffer, read bufferSize bytes at a time. */
  public static byte[] readStreamBytes(InputStream in, int contentLength, int bufferSize)
      throws IOException {
    // The initial capacity is never below 256: contentLength -1 gives 256, 10000 gives 10000.
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(contentLength, 256));
    // bufferSize must not be negative.
    byte[] buffer = new byte[bufferSize];
    for (int count; (count = in.read(buffer)) != -1; ) {
      out.write(buffer, 0, count);
    }
    // in is closed here once fully read.
    in.close();
    return out.toByteArray();
  }
}
