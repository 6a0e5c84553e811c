package z7;

import h8.p_2;

/** A coroutine context (CoroutineContext): T = get, o = fold, c0 = minusKey, e0 = plus. */
public interface i_2 {
    g_2 T(h_2 key);

    Object o(Object initial, p_2 operation);

    i_2 c0(h_2 key);

    i_2 e0(i_2 context);
}
