package unnamed;

import java.util.AbstractSet;

/**
 * Base of the multimap's set views.
 */
public abstract class BaseSet extends AbstractSet {
}
