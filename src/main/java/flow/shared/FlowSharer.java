package flow.shared;

import z7.Continuation;

public interface FlowSharer {
    /**
     * The continuation carries the caller's suspended state between calls.
     */
    Object share(FlowEmitter collector, Continuation continuation);
}
