package unnamed;

/**
 * Marks the constructors that only the predicate factory calls.
 */
public final class PredicatesMarker {
}
