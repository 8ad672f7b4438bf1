// Stand-in for the utilities of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.l;

public final class ai_2 {
  /** The value, typed as non-null. */
  public static Object a(Object value) {
    return value;
  }

  /**
   * The index of the first element of the sorted array at or above value (or above it, when not
   * inclusive); with stayInBounds, at most the last index.
   */
  public static int b(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    int index = 0;
    // With inclusive and values equal to value, this gives the first equal index, whereas
    // ExoPlayer gives the last.
    while (index < array.length && (array[index] < value || !inclusive && array[index] == value)) {
      index++;
    }
    return stayInBounds ? Math.min(array.length - 1, index) : index;
  }
}
