package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads response bodies.
 */
public final class SharedUtil {
  private SharedUtil() {
  }

  /** All of in's bytes; contentLength (or -1) sizes the buffer, read bufferSize bytes at a time. */
  public static byte[] readStreamBytes(InputStream in, int contentLength, int bufferSize)
      throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(contentLength, 256));
    byte[] buffer = new byte[bufferSize];
    for (int count; (count = in.read(buffer)) != -1; ) {
      out.write(buffer, 0, count);
    }
    in.close();
    return out.toByteArray();
  }
}
