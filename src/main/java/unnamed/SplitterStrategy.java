/*
 * Single-method contract that turns a Splitter and a character sequence into an iterator.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Splitter;

import java.util.Iterator;

public interface SplitterStrategy {
  Iterator split(Splitter splitter, CharSequence cs);
}
