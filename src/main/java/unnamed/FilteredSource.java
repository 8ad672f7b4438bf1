package unnamed;

import java.util.Set;

/**
 * The intersection of two sets as a view: the elements of unfiltered that predicate contains.
 */
public class FilteredSource {
  /**
   * Both sets are held, not copied, so later changes to either show through the view.
   */
  public final Set unfiltered;
  public final Set predicate;

  public FilteredSource(Set unfiltered, Set predicate) {
    this.unfiltered = unfiltered;
    this.predicate = predicate;
  }
}
