package flow.shared;

import z7.Continuation;

public interface FlowEmitter {
    /**
     * Takes the caller's continuation so an implementation may suspend on emit.
     */
    Object emit(Object value, Continuation continuation);
}
