package unnamed;

/**
 * The video presenter's listener that the video button listener stands for.
 */
public class ProxyListener {
}
