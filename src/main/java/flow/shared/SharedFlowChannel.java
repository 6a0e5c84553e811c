/*
 * Joins sharing into collectors with accepting emitted values in one type.
 */
package flow.shared;

public interface SharedFlowChannel extends FlowSharer, FlowEmitter {}
