/*
 * Body of a two-argument suspend lambda. a() and f() each build a fresh instance on the given
 * continuation, and f runs it with Unit. j passes the incoming result to d_2.e0 and returns Unit,
 * doing no other work.
 */
package h4;

import h8.p_2;

import kotlin.Unit;

public final class NodeCoroutine extends b8.h_2 implements p_2 {
    public NodeCoroutine(z7.e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final z7.e_2 a(Object obj, z7.e_2 continuation) {
        return new NodeCoroutine(continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        NodeCoroutine coroutine = new NodeCoroutine((z7.e_2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        com.google.android.material.datepicker.d_2.e0(obj);
        return Unit.INSTANCE;
    }
}
