/*
 * Receives values one at a time, and emit takes a continuation so it may suspend.
 */
package flow.shared;

import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    Object emit(Object value, Continuation continuation);
}
