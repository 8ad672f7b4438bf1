/*
 * Sets a map feature's visibility from a property value, converting the raw object with
 * GeoJSONUtil.d before passing it to Visible.
 */
package unnamed;

import com.google.appinventor.components.runtime.util.GeoJSONUtil;
import com.google.appinventor.components.runtime.util.MapFactory$MapFeature;

public final class FeatureVisibilitySetter implements FeaturePropertySetter {
    @Override
    public void apply(MapFactory$MapFeature feature, Object object){
        feature.Visible(GeoJSONUtil.d(object));
    }
}
