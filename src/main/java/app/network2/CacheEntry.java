/*
 * Keeps the metadata of a cached HTTP response: when the request was sent, when the response came
 * back, whether response.l was present, and the headers. One constructor copies these from a live
 * response; the other parses them from the text that writeTo produces, so both must keep the same
 * line order. Headers and content type are computed on demand through ResponseValueSupplier.
 */
package app.network2;

import a9.j0_2;
import a9.s_2;
import a9.t_2;

import android.graphics.Bitmap;

import com.google.android.material.datepicker.d_2;

import app.data.dao.i0_2;

import o9.a0_2;
import o9.b0_2;

import kotlin.text.StringsKt;

import s6.i_2;

public final class CacheEntry {
    public final kotlin.Lazy lazyContentType;
    public final kotlin.Lazy lazyHeaders;
    public final boolean hasTlsHandshake;
    public final long receivedResponseAtMillis;
    public final long sentRequestAtMillis;
    public final t_2 responseHeaders;

    public CacheEntry(j0_2 response) {
        this.lazyHeaders = i0_2.L(new ResponseValueSupplier(this, 0));
        this.lazyContentType = i0_2.L(new ResponseValueSupplier(this, 1));
        this.sentRequestAtMillis = response.r;
        this.receivedResponseAtMillis = response.s;
        this.hasTlsHandshake = response.l != null;
        this.responseHeaders = response.m;
    }

    public CacheEntry(b0_2 source) {
        this.lazyHeaders = i0_2.L(new ResponseValueSupplier(this, 0));
        this.lazyContentType = i0_2.L(new ResponseValueSupplier(this, 1));
        // Lines are read in writeTo's order, and a non-numeric line throws NumberFormatException;
        // any flag value above 0 counts as true.
        this.sentRequestAtMillis = Long.parseLong(source.M());
        this.receivedResponseAtMillis = Long.parseLong(source.M());
        this.hasTlsHandshake = Integer.parseInt(source.M()) > 0;
        int parseInt = Integer.parseInt(source.M());
        s_2 headersBuilder = new s_2();
        // Each header line is split at the first colon: the name is trimmed and the value is
        // everything after the colon. A line without a colon aborts the whole read.
        for (int i = 0; i < parseInt; i++) {
            String line = source.M();
            Bitmap.Config[] bitmapConfigs = x5.e_2.a;
            int colon = StringsKt.indexOf(line, ':', 0, false);
            if (colon == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(line));
            }
            String rawName = line.substring(0, colon);
            d_2.n(rawName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String name = StringsKt.trim(rawName).toString();
            colon++;
            String value = line.substring(colon);
            d_2.n(value, "this as java.lang.String).substring(startIndex)");
            d_2.o(name, "name");
            i_2.I(name);
            i_2.r(headersBuilder, name, value);
        }
        this.responseHeaders = headersBuilder.b();
    }

    public final void writeTo(a0_2 sink) {
        sink.R(this.sentRequestAtMillis);
        sink.X(10);
        sink.R(this.receivedResponseAtMillis);
        sink.X(10);
        sink.R(this.hasTlsHandshake ? 1L : 0L);
        sink.X(10);
        t_2 headers = this.responseHeaders;
        // h holds two slots per header, so half its length is the header count.
        sink.R(headers.h.length / 2);
        sink.X(10);
        int length = headers.h.length / 2;
        for (int i = 0; i < length; i++) {
            sink.P(headers.c(i));
            sink.P(": ");
            sink.P(headers.e(i));
            sink.X(10);
        }
    }
}
