/*
 * Opens the uri handed over in its arguments as a zip archive, reads the text of its document.json
 * entry, turns that text into a Document and hands it to a parse task along with the view model.
 * The arguments are read into uri first, and the reading happens once the view exists, after an
 * observer holding this fragment is attached to the view model's document live data. Any stream
 * failure is rethrown unchanged without being declared.
 */
package cn.rendanix.app.view.common.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Document;
import cn.rendanix.app.widget.Toolbar;

import app.core.ui.viewmodel.common.file.FileParseViewModel;
import app.core.ui.viewmodel.common.file.ParseDocumentTask;
import app.core.ui.viewmodel.common.file.ParsedDocumentObserver;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import p0.k.b.m;
import p0.o.l0;

import q0.c.c.i;

public final class FileParse2Fragment extends m {
    public FileParseViewModel viewModel;

    public Toolbar toolbar;
    public TextView tvTips;
    public Uri uri;

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        viewModel = new l0(this).a(FileParseViewModel.class);

        Bundle args = this.j;
        if(args != null){
            String uriRaw = args.getString("ARG_URI");
            // If ARG_URI is absent, uri stays null and no file is read.
            if(uriRaw != null){
                uri = Uri.parse(uriRaw);
            }
        }
    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        try {
            toolbar = view.findViewById(R.id.toolbar);
            TextView tvCount = view.findViewById(R.id.tv_count);
            tvTips = view.findViewById(R.id.tv_tips);

            toolbar.setTitle("解析文件");
            // The observer is attached before the parse task below is started.
            viewModel.documentLiveData.f(z(), new ParsedDocumentObserver<>(this));

            if(uri != null) {
                Context context = j();
                if (context != null) {
                    ContentResolver resolver = context.getContentResolver();

                    if (resolver != null) {
                        InputStream inputStream = resolver.openInputStream(uri);

                        if(inputStream != null){
                            // The content stream is buffered and read as a zip, and its entries
                            // are walked in order.
                            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
                            String documentRaw = "";
                            try {
                            ZipEntry zipEntry = zipInputStream.getNextEntry();

                            while (zipEntry != null){
                                // Only an entry whose full name is exactly document.json is read,
                                // so one in a subfolder is skipped; if several match, the last one
                                // wins because each overwrites documentRaw.
                                if(zipEntry.getName().equals("document.json")){
                                    // The reader wraps the zip stream itself, which yields only
                                    // the current entry's bytes.
                                    InputStreamReader inputStreamReader = new InputStreamReader(zipInputStream, r0.t.a.a);
                                    documentRaw = q0.c.a.a.a.n0(inputStreamReader);

                                }

                                // Skips any unread part of the entry so that the next getNextEntry
                                // starts at the following entry.
                                zipInputStream.closeEntry();
                                zipEntry = zipInputStream.getNextEntry();
                            }

                            } finally {
                                // Closing the zip stream also closes the buffered and content
                                // streams beneath it, and the finally does this even when reading
                                // fails.
                                zipInputStream.close();
                            }

                            Document document = new i().b(documentRaw, Document.class);
                            // When no Document comes back, the method stops with no toast and no
                            // task.
                            if (document == null) {
                                return;
                            }
                            Toast.makeText(j(), String.valueOf(document.getChapters()), Toast.LENGTH_LONG).show();
                            // The parsed Document, not the raw text, goes into the
                            // ParseDocumentTask with the view model.
                            q0.c.a.a.a.W(p0.h.b.e.q(viewModel), null, null, new ParseDocumentTask(viewModel, document, null), 3, null);


                        }
                    }
                }
            }
        } catch (Throwable th){
            // the view callback can't declare the stream's checked exceptions, so pass them on unchecked
            throw sneakyThrow(th);
        }
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.l_file_parse2_fragment, container, false);
    }

    /**
     * The cast is erased at runtime, so the original throwable is thrown as it is; at the call
     * site T is inferred as RuntimeException, which frees the caller from declaring it, and the
     * RuntimeException return type only lets callers write throw, since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
