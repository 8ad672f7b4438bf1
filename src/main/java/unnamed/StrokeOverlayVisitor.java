package unnamed;

import com.google.appinventor.components.runtime.util.MapFactory$HasStroke;

import org.osmdroid.views.overlay.OverlayWithIWVisitor;

/**
 * Keeps only the stroke target; the arguments object is not stored.
 */
public class StrokeOverlayVisitor implements OverlayWithIWVisitor {
    public final MapFactory$HasStroke stroke;

    public StrokeOverlayVisitor(OverlayArguments arguments, MapFactory$HasStroke stroke) {
        super();
        this.stroke = stroke;
    }
}
