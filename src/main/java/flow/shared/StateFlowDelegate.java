/*
 * Wraps a MutableValueFlow so that callers see only ValueFlow and FlowSharer; share and getValue
 * forward to the wrapped flow.
 */
package flow.shared;

import kotlin.coroutines.Continuation;

public final class StateFlowDelegate implements ValueFlow, FlowSharer {
    /**
     * Declared as ValueFlow, though the constructor accepts only a MutableValueFlow.
     */
    public final ValueFlow delegate;

    public StateFlowDelegate(MutableValueFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object share(FlowEmitter collector, Continuation continuation) {
        return delegate.share(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}
