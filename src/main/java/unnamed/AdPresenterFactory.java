package unnamed;

/**
 * Creates the presenter of a full-screen ad.
 */
public class AdPresenterFactory {
}
