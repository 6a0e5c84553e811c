package layout

import androidx.constraintlayout.solver.SolverVariable
import androidx.constraintlayout.solver.widgets.ConstraintAnchor
import androidx.constraintlayout.solver.widgets.ConstraintWidget

/** One side of a widget: the solver's anchor, its margin and its variable. */
class Anchor(val anchor: ConstraintAnchor) {
    var margin: Int
        get() = anchor.margin
        set(value) { anchor.margin = value }
    var variable: SolverVariable? = null
}

/** A laid-out widget: the solver's ConstraintWidget with the resolution state of the layout pass. */
open class Widget(val widget: ConstraintWidget = ConstraintWidget()) {
    var horizontalResolution = 0
    var verticalResolution = 0
    /** Horizontal and vertical dimension behaviours, numbered as the layout pass compares them. */
    val dimensionBehaviours = IntArray(2)
    val leftAnchor = Anchor(widget.getAnchor(ConstraintAnchor.Type.LEFT))
    val rightAnchor = Anchor(widget.getAnchor(ConstraintAnchor.Type.RIGHT))
    val topAnchor = Anchor(widget.getAnchor(ConstraintAnchor.Type.TOP))
    val bottomAnchor = Anchor(widget.getAnchor(ConstraintAnchor.Type.BOTTOM))
    val baselineAnchor = Anchor(widget.getAnchor(ConstraintAnchor.Type.BASELINE))
    var x: Int
        get() = widget.x
        set(value) { widget.x = value }
    var y: Int
        get() = widget.y
        set(value) { widget.y = value }
    var width: Int
        get() = widget.width
        set(value) { widget.width = value }
    var height: Int
        get() = widget.height
        set(value) { widget.height = value }
    val minWidth: Int get() = widget.minWidth
    val minHeight: Int get() = widget.minHeight
    val baselineDistance: Int get() = widget.baselineDistance
    val visibility: Int get() = widget.visibility
}

/** The widget that holds the others. */
open class WidgetContainer(widget: ConstraintWidget = ConstraintWidget()) : Widget(widget) {
    fun totalWidth(): Int = width
    fun totalHeight(): Int = height
}
