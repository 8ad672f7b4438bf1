/*
 * Map feature visitor that sets the fill opacity of a feature to the given value after passing it
 * through GeoJSONUtil.g.
 */
package unnamed;

import com.google.appinventor.components.runtime.util.GeoJSONUtil;
import com.google.appinventor.components.runtime.util.MapFactory$HasFill;
import com.google.appinventor.components.runtime.util.MapFactory$MapFeature;

/**
 * A geo feature visitor for setting fill opacity.
 */
public final class FillOpacityVisitor implements FeatureVisitor {
    // FeatureVisitor methods
    @Override
    public void visit(MapFactory$MapFeature feature, Object value) {
        // Features that have no fill are left unchanged, so the visitor can be applied to any
        // feature type.
        if (feature instanceof MapFactory$HasFill) {
            ((MapFactory$HasFill) feature).FillOpacity(GeoJSONUtil.g(value));
        }
    }
}
