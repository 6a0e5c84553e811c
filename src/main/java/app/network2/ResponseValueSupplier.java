/*
 * Computes one of CacheEntry's on-demand values from its response headers, chosen by mode: mode 0
 * passes the headers to t9.a_2.s, and any other mode parses the Content-Type header.
 */
package app.network2;

import i8.i_2;

public final class ResponseValueSupplier extends i_2 implements h8.a_2 {
    public final int mode;
    public final CacheEntry owner;

    public ResponseValueSupplier(CacheEntry cacheEntry, int i) {
        super(0);
        this.mode = i;
        this.owner = cacheEntry;
    }

    /**
     * Returns null both when there is no Content-Type header and when b9.c_2.a rejects its text
     * with IllegalArgumentException, so callers cannot tell the two apart.
     */
    private final b9.c_2 parseContentType() {
        CacheEntry owner = this.owner;
        String contentType = owner.responseHeaders.a("Content-Type");
        if (contentType != null) {
            try {
                return b9.c_2.a(contentType);
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    @Override
    public final java.lang.Object invoke() {
        CacheEntry cacheEntry = this.owner;
        switch (this.mode) {
            case 0:
                a9.c_2 companion = a9.c_2.n;
                return t9.a_2.s(cacheEntry.responseHeaders);
            default:
                return parseContentType();
        }
    }
}
