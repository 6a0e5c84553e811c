package internal;

/** kotlin.jvm.internal.FunctionAdapter: the function a wrapper (such as an Observer) stands for. */
public interface CallbackHolder extends kotlin.jvm.internal.FunctionAdapter {
}
