/*
 * Wraps a LinearSystem, a new one by default, so callers create the variable for an anchor and
 * then fix it to a value.
 */
package solver

import androidx.constraintlayout.solver.LinearSystem
import androidx.constraintlayout.solver.SolverVariable
import layout.Anchor

/** The layout's linear system (the solver's LinearSystem). */
class EquationSystem(val system: LinearSystem = LinearSystem()) {
    fun createVariable(anchor: Anchor): SolverVariable? = system.createObjectVariable(anchor.anchor)

    fun addEquality(variable: SolverVariable?, value: Int) = system.addEquality(variable, value)
}
