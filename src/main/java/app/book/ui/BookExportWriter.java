/*
 * Writes an export string to the fragment's exportUri as a one-argument function. invoke casts its
 * argument to String and passes it to kt2java, which encodes it as UTF-8 and writes it in one of
 * two forms. Mode 0 writes the bytes as they are; any other mode wraps them in a zip archive with
 * a single "document.json" entry. Each path shows a start toast and, after a successful write, a
 * completion toast. A missing context, resolver or stream ends the method quietly.
 */
package app.book.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import cn.rendanix.app.ui.book.main.BookExportFragment;
import com.google.android.material.datepicker.d_2;
import functions.Function1;
import lambdas.Lambda;
import kotlin.text.Charsets;
import kotlin.Unit;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BookExportWriter extends Lambda implements Function1 {

    /**
     * Picks the output form in kt2java. Every value other than 0 produces the zip.
     */
    public final int mode;
    public final BookExportFragment fragment;

    public BookExportWriter(BookExportFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void kt2java(String str) {
        OutputStream openOutputStream;
        switch (mode) {
            case 0:
                Toast.makeText(fragment.k(), "导出文本", Toast.LENGTH_SHORT).show();
                Uri uri = fragment.exportUri;
                d_2.n(str, "it");
                // The string is encoded before the stream is opened, so encoding happens even when
                // no stream turns out to be available.
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                d_2.n(bytes, "this as java.lang.String).getBytes(charset)");
                try {
                    Context context = fragment.k();
                    if (context != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        // Opens the target for writing with mode "w". The finally block closes the
                        // stream even if the write throws.
                        if (contentResolver != null && (openOutputStream = contentResolver.openOutputStream(uri, "w")) != null) {
                            try {
                                openOutputStream.write(bytes);
                                // This toast comes after the write but before close, so it still
                                // shows if closing then throws; that IOException is only printed.
                                Toast.makeText(fragment.k(), "导出完成", Toast.LENGTH_SHORT).show();
                            } finally {
                                openOutputStream.close();
                            }
                        }
                    }
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                Toast.makeText(fragment.k(), "导出卡包", Toast.LENGTH_SHORT).show();
                Uri uri2 = fragment.exportUri;
                d_2.n(str, "it");
                byte[] bytes2 = str.getBytes(Charsets.UTF_8);
                d_2.n(bytes2, "this as java.lang.String).getBytes(charset)");
                try {
                    Context context2 = fragment.k();
                    if (context2 != null) {
                        ContentResolver contentResolver2 = context2.getContentResolver();
                        if (contentResolver2 != null) {
                            OutputStream openOutputStream2 = contentResolver2.openOutputStream(uri2, "w");
                            if (openOutputStream2 != null) {
                                // Closing the zip in finally finishes the archive and also closes
                                // openOutputStream2 beneath it.
                                ZipOutputStream zipOutputStream = new ZipOutputStream(openOutputStream2);
                                try {
                                    zipOutputStream.putNextEntry(new ZipEntry("document.json"));
                                    zipOutputStream.write(bytes2);
                                    zipOutputStream.closeEntry();
                                } finally {
                                    zipOutputStream.close();
                                }
                                // Sits after the finally, so this toast shows only when the entry
                                // was written and the zip closed without an exception.
                                Toast.makeText(fragment.k(), "导出完成", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kt2java(str);
        // Returns Unit so the class matches the one-argument function shape of Function1.
        return Unit.INSTANCE;
    }
}
