/*
 * Keeps fields for NodeFlow.advance. j stores the delivered value in result, sets the sign bit of
 * label and calls NodeFlow.advance again with null and this object.
 */
package app.ui.flow;

import cn.rendanix.app.data.entity.Node;

// Suspend state of NodeFlow.advance
public final class NodeContinuation extends b8.c_2 {
    public Node firstNode;
    public Node secondNode;
    public Object result;
    public int label;
    public final NodeFlow flow;

    public NodeContinuation(NodeFlow nodeFlow, z7.e_2 continuation) {
        super(continuation);
        this.flow = nodeFlow;
    }

    @Override // b8.c_2
    public final Object j(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return NodeFlow.advance(this.flow, null, this);
    }
}
