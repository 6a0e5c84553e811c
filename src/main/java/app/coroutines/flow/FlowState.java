package app.coroutines.flow;

/** The state of a state flow that a suspended read waits on. */
public interface FlowState {
}
