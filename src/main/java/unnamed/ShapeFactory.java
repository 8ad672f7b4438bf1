/*
 * Contract for objects that test whether a ShapeModel fits them, populate one given bounds and a
 * float value, and build one from seven floats.
 */
package unnamed;

import android.graphics.RectF;

public interface ShapeFactory {
    boolean accepts(ShapeModel model);

    void populate(RectF bounds, float value, ShapeModel model);

    ShapeModel create(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);
}
