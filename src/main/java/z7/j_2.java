/*
 * The empty context: get finds nothing, fold returns initial without calling operation, minusKey
 * returns it unchanged, and plus returns the other context, so h plus c is c itself.
 */
package z7;

import h8.p_2;

import java.io.Serializable;

/** The empty coroutine context (EmptyCoroutineContext): {@code h} is the instance. */
public final class j_2 implements i_2, Serializable {
    public static final j_2 h = new j_2();

    private j_2() {
    }

    @Override
    public g_2 T(h_2 key) {
        return null;
    }

    @Override
    public Object o(Object initial, p_2 operation) {
        return initial;
    }

    @Override
    public i_2 c0(h_2 key) {
        return this;
    }

    @Override
    public i_2 e0(i_2 context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
