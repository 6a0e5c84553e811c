/*
 * Joins a readable value flow with a channel that both shares into collectors and accepts emits.
 */
package flow.shared;

public interface MutableFlowChannel extends ValueFlow, SharedFlowChannel {}
