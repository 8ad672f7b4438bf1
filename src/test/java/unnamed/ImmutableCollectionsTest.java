package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ImmutableCollectionsTest {
  @Test
  public void regularMapFindsKeysThroughItsProbeTable() {
    Object[] keysAndValues = {"a", 1, "b", 2, "c", 3, "d", 4};
    // Eight slots, a power of two, so & 7 picks a slot; -1 marks a free slot, and a filled one
    // holds its key's index in keysAndValues (0, 2, 4 or 6).
    int[] table = new int[8];
    Arrays.fill(table, -1);
    for (int i = 0; i < keysAndValues.length; i += 2) {
      int slot = SharedUtil.smearHash(keysAndValues[i].hashCode()) & 7;
      // On a collision the next slot is tried, wrapping 7 to 0. Four keys in eight slots leave
      // free slots, so this loop always ends.
      while (table[slot] != -1) {
        slot = (slot + 1) & 7;
      }
      table[slot] = i;
    }
    RegularImmutableMap map = new RegularImmutableMap(table, keysAndValues, 4);
    assertEquals(3, map.get("c"));
    assertNull(map.get("e"));
    assertEquals(Map.of("a", 1, "b", 2, "c", 3, "d", 4), new HashMap<>(map));
    // Values come back in keysAndValues order, not slot order.
    assertEquals(List.of(1, 2, 3, 4), new ArrayList<>(map.values()));
    assertTrue(map.keySet().contains("d"));
    assertNull(RegularImmutableMap.EMPTY.get("a"));
  }

  @Test
  public void keySetRemovalDropsTheValuesFromTheMultimap() {
    Map<Object, Collection> backing = new HashMap<>();
    backing.put("x", new ArrayList<>(List.of(1, 2, 3)));
    backing.put("y", new ArrayList<>(List.of(4)));
    MultimapBase multimap = new MultimapBase(backing) {};
    MapKeySetView keys = new MapKeySetView(multimap, backing);
    assertTrue(keys.remove("x"));
    assertFalse(keys.remove("x"));
    // totalSize counts values, not keys: dropping x's three values leaves y's one.
    assertEquals(1, multimap.totalSize);
    keys.clear();
    assertEquals(0, multimap.totalSize);
    assertTrue(backing.isEmpty());
  }

  @Test
  public void intersectionAndEqualityPredicate() {
    // Yields the first set's elements that the second holds, in the first set's order (2, then 4);
    // 9 never shows.
    FilteredIterator both = new FilteredIterator(new FilteredSource(
        new LinkedHashSet<>(List.of(1, 2, 3, 4)), new HashSet<>(List.of(4, 2, 9))));
    List<Object> found = new ArrayList<>();
    both.forEachRemaining(found::add);
    assertEquals(List.of(2, 4), found);
    EqualToPredicate isTwo = new EqualToPredicate(2, null);
    assertTrue(isTwo.apply(2));
    assertFalse(isTwo.apply(null));
  }
}
