package b8;

import z7.e_2;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: {@code j} is invokeSuspend. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements e_2 {

    public c_2(e_2 completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
