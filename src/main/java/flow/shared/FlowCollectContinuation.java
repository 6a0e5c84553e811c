/*
 * Carries a suspended LayerBaseView.emitAll call between resumptions: an emitter, a channel
 * receiver and sink, a flag, the last result and a step label, and each resume hands this object
 * back to emitAll.
 */
package flow.shared;

import app.coroutines.base.BaseContinuation;
import app.coroutines.channels.ChannelReceiver;
import app.coroutines.channels.ChannelSink;
import app.view.LayerBaseView;

public final class FlowCollectContinuation extends BaseContinuation {
    public FlowEmitter emitter;
    public ChannelReceiver transform;
    public ChannelSink sink;
    public boolean done;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label and keeps its low bits before emitAll is re-entered.
        label |= Integer.MIN_VALUE;
        return LayerBaseView.emitAll(null, null, false, this);
    }

    protected FlowCollectContinuation() {
        super(null);
    }
}
