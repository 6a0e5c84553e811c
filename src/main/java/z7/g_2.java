package z7;

import h8.p_2;

/** An element of a coroutine context (CoroutineContext.Element): a context of one, under its key. */
public interface g_2 extends i_2 {
    h_2 getKey();

    @Override
    default g_2 T(h_2 key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object o(Object initial, p_2 operation) {
        return operation.f(initial, this);
    }

    @Override
    default i_2 c0(h_2 key) {
        return getKey() == key ? j_2.h : this;
    }

    @Override
    default i_2 e0(i_2 context) {
        return app.data.dao.i0_2.U(this, context);
    }
}
