package com.google.android.material.datepicker;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Statics that the shrinker merged into one class (not the date picker): Kotlin's Intrinsics,
 * ResultKt and stream helpers, kotlinx.coroutines' launch, and the profile-version constants.
 */
public final class d_2 {
    /** Profile versions: a = 015 (S), b = 010 (P), c = 009 (O MR1), d = 005 (O), e = 001 (N). */
    public static final byte[] a = {'0', '1', '5', '\0'};
    public static final byte[] b = {'0', '1', '0', '\0'};
    public static final byte[] c = {'0', '0', '9', '\0'};
    public static final byte[] d = {'0', '0', '5', '\0'};
    public static final byte[] e = {'0', '0', '1', '\0'};
    /** Profile metadata versions: f = 001 (N), g = 002. */
    public static final byte[] f = {'0', '0', '1', '\0'};
    public static final byte[] g = {'0', '0', '2', '\0'};
    /** The state of a StateFlow slot that holds no collector yet. */
    public static final Object q = new kotlinx.coroutines.internal.Symbol("NONE");

    private d_2() {
    }

    public static void f0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object x(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static byte[] U(InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    public static int Q(kotlin.random.Random random, kotlin.ranges.IntRange range) {
        return kotlin.random.RandomKt.nextInt(random, range);
    }

    public static Set h(Set builder) {
        return ((kotlin.collections.builders.SetBuilder) builder).build();
    }

    public static boolean K(View view) {
        return com.google.android.material.internal.ViewUtils.isLayoutRtl(view);
    }

    /** Reads all the bytes behind a content Uri. */
    public static byte[] T(Context context, Uri uri) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return kotlin.io.ByteStreamsKt.readBytes(stream);
        } finally {
            stream.close();
        }
    }

    /**
     * BuildersKt.launch with its defaults: bit 1 of mask takes the empty context, bit 2 the
     * default start; otherwise start is the unboxed CoroutineStart (ordinal + 1).
     */
    public static Job M(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
