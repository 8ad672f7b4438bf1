package unnamed;

/**
 * The arguments of an overlay update.
 */
public class OverlayArguments {
}
