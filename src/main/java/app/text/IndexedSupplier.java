/*
 * Supplies a value chosen by the construction index. invoke makes a new
 * ClickableLinkMovementMethod for 0 and a new HttpClient for 1. Any other index defers to
 * trailers, which returns HttpUtil.headers() for 2 and throws IllegalStateException otherwise.
 */
package app.text;

import functions.Function0;

import http.Headers;
import http.HttpClient;

import lambda.Lambda;

import support.HttpUtil;

/**
 * Supplier whose result depends on the index it was created with.
 */
public final class IndexedSupplier extends Lambda implements Function0 {

    /**
     * ClickableLinkMovementMethod.lazyHolder uses ZERO, so this constant's invoke builds the
     * shared movement method.
     */
    public static final IndexedSupplier ZERO = new IndexedSupplier(0);
    public static final IndexedSupplier ONE = new IndexedSupplier(1);
    public static final IndexedSupplier TWO = new IndexedSupplier(2);
    public static final IndexedSupplier THREE = new IndexedSupplier(3);
    public static final IndexedSupplier FOUR = new IndexedSupplier(4);
    public final int index;

    public IndexedSupplier(int i) {
        super(0);
        this.index = i;
    }

    public final Headers trailers() {
        int i = this.index;
        if (i == 2) {
            return HttpUtil.headers();
        }
        throw new IllegalStateException("trailers not available".toString());
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return new ClickableLinkMovementMethod();
        }
        if (i == 1) {
            return new HttpClient();
        }
        // Indices 3 and 4 reach here and throw; for example, THREE.invoke() fails with "trailers
        // not available".
        return trailers();
    }
}
