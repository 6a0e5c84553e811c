/*
 * Imports a card kit given by URI. The zip archive behind ARG_URI is opened through the content
 * resolver, and its document.json entry is read as UTF-8 text and converted to a Document. The
 * Document is handed to an ImportDocumentAction launched on AppScope together with the
 * ParseKitViewModel. onCreateView runs first and binds the toolbar that onViewCreated titles,
 * while onCreate supplies the view model and the URI. The URI is cleared once the import is
 * launched, so the same archive is not imported again.
 */
package cn.rendanix.app.view.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import async.Coroutines;

import cn.rendanix.app.data.entity.Document;
import cn.rendanix.app.widget.Toolbar;

import coroutine.AppScope;

import fileimport.ImportDocumentAction;
import fileimport.ParseKitViewModel;

import intrinsics.Checks;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import json.JsonConverter;

import observers.ViewModelObserver;

import text.TextCharsets;

public final class ParseKitFragment extends Fragment {
    /**
     * Set from the arguments only on first creation and cleared after the import is launched; a
     * non-null value is what makes onViewCreated read the archive.
     */
    public Uri uri;
    public Toolbar toolbar;
    public TextView tvTips;
    public ParseKitViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel a = new ViewModelProvider(this).get(ParseKitViewModel.class);
        Checks.checkNotNullExpressionValue(a, "ViewModelProvider(this).…KitViewModel::class.java)");
        ParseKitViewModel parseKitViewModel = (ParseKitViewModel) a;
        this.viewModel = parseKitViewModel;
        Bundle bundle = getArguments();
        if (bundle != null) {
            Uri argUri = (Uri) bundle.getParcelable("ARG_URI");
            if (argUri != null && savedInstanceState == null) {
                // uri stays null without the argument or when restored from saved state;
                // onViewCreated then only sets the title and the observer.
                this.uri = argUri;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Checks.checkNotNullParameter(view, "view");
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 == null) {
                Checks.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
            toolbar2.setTitle("解析卡包");
            ParseKitViewModel parseKitViewModel2 = this.viewModel;
            if (parseKitViewModel2 == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Tied to the view lifecycle, so the observer is dropped with the view and not
            // duplicated when the view is recreated.
            parseKitViewModel2.pages.observe(getViewLifecycleOwner(), new ViewModelObserver(this));
            if (this.uri != null) {
                Context j2 = getContext();
                if (j2 != null) {
                    ContentResolver contentResolver = j2.getContentResolver();
                    if (contentResolver != null) {
                        Uri uri2 = this.uri;
                        if (uri2 == null) {
                            Checks.throwUninitializedPropertyAccessException("uri");
                            throw null;
                        }
                        // openInputStream throws for a missing or unreadable URI; the exception
                        // leaves onViewCreated through the catch at the end.
                        InputStream inputStream = contentResolver.openInputStream(uri2);
                        if (inputStream != null) {
                            // The kit is a zip archive; only its document.json entry is read
                            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
                            try {
                            // Every entry is visited; if several entries were named document.json,
                            // the text of the last one would be kept, because json is overwritten
                            // each time.
                            ZipEntry nextEntry = zipInputStream.getNextEntry();
                            // Stays empty when no entry matches, and that empty string is what
                            // reaches the converter.
                            String json = "";
                            while (nextEntry != null) {
                                if (Checks.areEqual(nextEntry.getName(), "document.json")) {
                                    // The reader is never closed, because closing it would close
                                    // the zip stream and end the entry loop. Reading stops at -1,
                                    // which the zip stream returns at the end of the current
                                    // entry, not of the whole archive.
                                    InputStreamReader inputStreamReader = new InputStreamReader(zipInputStream, TextCharsets.UTF_8);
                                    StringWriter stringWriter = new StringWriter();
                                    // Text is copied in chunks of up to 8192 chars, and only the
                                    // count returned by each read is written, so a short last
                                    // chunk adds no stale characters.
                                    char[] cArr = new char[8192];
                                    while (true) {
                                        int read = inputStreamReader.read(cArr);
                                        if (read < 0) {
                                            break;
                                        }
                                        stringWriter.write(cArr, 0, read);
                                    }
                                    json = stringWriter.toString();
                                    Checks.checkNotNullExpressionValue(json, "buffer.toString()");
                                }
                                // closeEntry skips any unread bytes of the current entry, so
                                // getNextEntry starts at the next entry header.
                                zipInputStream.closeEntry();
                                nextEntry = zipInputStream.getNextEntry();
                            }
                            zipInputStream.close();
                            Document document = new JsonConverter().fromJson(json, Document.class);
                            // When conversion yields null, the method returns with uri still set,
                            // so the next onViewCreated reads the same archive again.
                            if (document == null) {
                                return;
                            }
                            ParseKitViewModel parseKitViewModel3 = this.viewModel;
                            if (parseKitViewModel3 == null) {
                                Checks.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // An archive without document.json parsed to null and returned above.
                            Checks.checkNotNullExpressionValue(document, "document");
                            // The import runs on AppScope rather than on a scope tied to this
                            // fragment or its view model, and onViewCreated does not wait for it.
                            Coroutines.launch(AppScope.INSTANCE, null, 0, new ImportDocumentAction(parseKitViewModel3, document, null), 3, null);
                            // Clearing uri keeps a later onViewCreated, for example after
                            // returning from the back stack, from importing the same document
                            // twice.
                            this.uri = null;
                            } finally {
                                zipInputStream.close();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, leaves onViewCreated unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // toolbar and tvTips are bound here, before onViewCreated runs, and onViewCreated relies
        // on toolbar already being set.
        View inflate = inflater.inflate(2131492989, container, false);
        View findViewById = inflate.findViewById(2131296939);
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = inflate.findViewById(2131297060);
        Checks.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) findViewById2;
        return inflate;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
