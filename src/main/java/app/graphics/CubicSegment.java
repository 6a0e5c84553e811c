/*
 * Stores one cubic curve segment as three PointF references, an end vertex and two control points,
 * kept as passed in without copying.
 */
package app.graphics;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF vertex;
    public final PointF control1;
    public final PointF control2;

    public CubicSegment(final PointF control1, final PointF control2, final PointF vertex) {
        this.control1 = control1;
        this.control2 = control2;
        this.vertex = vertex;
    }
    public CubicSegment() {
        // Starts all three points at (0,0) as separate objects.
        this(new PointF(), new PointF(), new PointF());
    }

    @Override
    public final String toString() {
        // The vertex prints first although the constructor takes it last; vertex (1,2) prints as
        // "v=1.00,2.00 cp1=...".
        final Object[] array = {
             this.vertex.x,this.vertex.y, this.control1.x,this.control1.y, this.control2.x, this.control2.y
        };
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", array);
    }
}
