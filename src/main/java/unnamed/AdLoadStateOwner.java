package unnamed;

/**
 * The ad-load manager that keeps an AdLoadState per ad unit.
 */
public class AdLoadStateOwner {
}
