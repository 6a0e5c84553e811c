/*
 * Callback contract for reporting constraint changes and the eligible items once all constraints
 * are met.
 */
package work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsListener {
    void onConstraintsChanged(List constraints);

    void onAllConstraintsMet(ArrayList eligible);
}
