package unnamed;

/**
 * A shape that a ShapeFactory creates and fills in.
 */
public class ShapeModel {
}
