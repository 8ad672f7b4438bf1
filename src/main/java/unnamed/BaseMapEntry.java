package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry that equals any entry with an equal key and value.
 */
public abstract class BaseMapEntry implements Map.Entry {
  @Override
  public boolean equals(Object o) {
    return o instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) o).getKey())
        && Objects.equals(getValue(), ((Map.Entry) o).getValue());
  }

  @Override
  public int hashCode() {
    // XOR of the key and value hashes, with null counting as 0, follows Map.Entry's contract, so
    // these entries mix with JDK entries.
    return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
  }

  @Override
  public String toString() {
    return getKey() + "=" + getValue();
  }
}
