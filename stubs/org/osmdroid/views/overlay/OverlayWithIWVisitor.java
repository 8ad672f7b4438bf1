// Stand-in for the overlay visitor of a modified osmdroid, which the published osmdroid lacks.
package org.osmdroid.views.overlay;

public interface OverlayWithIWVisitor {
  void visit(OverlayWithIW overlay);
}
