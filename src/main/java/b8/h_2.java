package b8;

import z7.e_2;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: {@code a} is create,
 * {@code j} is invokeSuspend, and the Function2 {@code f} of a subclass is invoke.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements e_2 {

    public h_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    public abstract e_2 a(Object value, e_2 completion);

    public abstract Object j(Object result);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(value, e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }

    /** Function2.invoke: the coroutine runtime passes its own continuation, which f takes as an e_2. */
    public Object invoke(Object p1, Object p2) {
        return ((h8.p_2) this).f(p1, e_2.of(p2));
    }
}
