// Stand-in for a LEGO Mindstorms brick reached over Bluetooth: it holds what each sensor port reads.
package lego;

import java.util.HashMap;
import java.util.Map;

public final class Brick {
  private static final Map<String, Brick> BRICKS = new HashMap<>();
  private final Map<Integer, Integer> ports = new HashMap<>();

  /** The brick with this Bluetooth address. */
  public static synchronized Brick at(String address) {
    Brick brick = BRICKS.get(address);
    if (brick == null) {
      brick = new Brick();
      BRICKS.put(address, brick);
    }
    return brick;
  }

  /** Makes the sensor on port read value. */
  public synchronized void set(int port, int value) {
    ports.put(port, value);
  }

  /** What the sensor on port reads, or null when nothing is plugged in there. */
  public synchronized Integer read(int port) {
    return ports.get(port);
  }
}
