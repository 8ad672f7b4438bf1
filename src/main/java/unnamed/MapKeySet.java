package unnamed;

/**
 * The key set of an immutable map, over the list of its keys.
 */
public final class MapKeySet extends com.applovin.exoplayer2.common.a.w {
  public final com.applovin.exoplayer2.common.a.u map;
  public final KeysOrValuesList keys;

  public MapKeySet(com.applovin.exoplayer2.common.a.u map, KeysOrValuesList keys) {
    this.map = map;
    this.keys = keys;
  }

  @Override
  public boolean contains(Object key) {
    // Membership goes through the map's lookup, so a key that maps to null reads as absent.
    return map.get(key) != null;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public com.applovin.exoplayer2.common.a.ax a() {
    // Iteration follows the order of the keys list.
    return keys.a();
  }
}
