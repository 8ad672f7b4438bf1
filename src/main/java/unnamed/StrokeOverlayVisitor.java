/*
 * Overlay visitor that copies a map feature's stroke color and stroke width onto the outline paint
 * of PolyOverlayWithIW overlays.
 */
package unnamed;

import com.google.appinventor.components.runtime.util.MapFactory$HasStroke;

import org.osmdroid.views.overlay.OverlayWithIW;
import org.osmdroid.views.overlay.OverlayWithIWVisitor;
import org.osmdroid.views.overlay.PolyOverlayWithIW;

public class StrokeOverlayVisitor implements OverlayWithIWVisitor {
    public final MapFactory$HasStroke stroke;

    /**
     * Only the stroke source is kept; the arguments object is ignored.
     */
    public StrokeOverlayVisitor(OverlayArguments arguments, MapFactory$HasStroke stroke) {
        super();
        this.stroke = stroke;
    }

    @Override
    public void visit(OverlayWithIW overlay) {
        // Overlays of any other type are skipped, so their paint is left unchanged.
        if (overlay instanceof PolyOverlayWithIW) {
            ((PolyOverlayWithIW) overlay).getOutlinePaint().setColor(stroke.StrokeColor());
            ((PolyOverlayWithIW) overlay).getOutlinePaint().setStrokeWidth(stroke.StrokeWidth());
        }
    }
}
