/*
 * Collects a flow into the given emitter, with a continuation so the call may suspend.
 */
package flow.shared;

import kotlin.coroutines.Continuation;

public interface FlowSharer {
    Object share(FlowEmitter collector, Continuation continuation);
}
