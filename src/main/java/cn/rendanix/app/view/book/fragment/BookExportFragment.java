/*
 * Lets the user export one book: the book arrives as a serialized string in the arguments and is
 * turned into a Book whose id is kept. Each of the three export rows gets a click listener, and
 * both view-model live data streams get observers. When a uri comes back to the lambda passed in
 * the constructor, the current exportType decides whether a text or a kit export task is started
 * with the view model and bookId.
 */
package cn.rendanix.app.view.book.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.widget.Toolbar;

import app.core.ui.viewmodel.book.export.BookExportViewModel;
import app.core.ui.viewmodel.book.export.ExportKitTask;
import app.core.ui.viewmodel.book.export.ExportResultObserver;
import app.core.ui.viewmodel.book.export.ExportStateObserver;
import app.core.ui.viewmodel.book.export.ExportTextTask;

import java.io.File;

import p0.a.e.c;
import p0.a.e.h.b;
import p0.k.b.m;
import p0.o.l0;

import q0.c.c.i;

import unnamed.ExportClickListener;

public final class BookExportFragment extends m {
    /**
     * Key under which the arguments carry the book as a serialized string, read back in K.
     */
    private final String ARG_BOOK = "ARG_BOOK";

    public c<String> resultLauncher;
    public LinearLayout exportText;
    public LinearLayout exportPdf;
    public LinearLayout exportKit;
    public Toolbar toolbar;

    public int bookId;
    public BookExportViewModel viewModel;
    public Book book;
    public Uri selectedUri;
    /**
     * Starts empty, so a uri that arrives before exportType is set to a matched value falls to the
     * default branch and starts no task.
     */
    public String exportType = "";

    public BookExportFragment() {

        resultLauncher = i0(
                new b(), uri -> {
                    // A null uri means nothing was picked, and selectedUri keeps its previous
                    // value.
                    if (uri != null) {
                        // Stored before the switch, so it is kept even when exportType matches no
                        // case.
                        selectedUri = uri;
                        switch (exportType) {
                            default:
                                return;
                            case "EXPORT_TXT":
                                // bookId is read when the uri arrives, not when the lambda is
                                // built, so it holds the id taken from the arguments in K.
                                q0.c.a.a.a.W(p0.h.b.e.q(viewModel), null, null, new ExportTextTask(viewModel, bookId, null), 3, null);
                                break;
                            case "EXPORT_PDF":
                                break;
                            case "EXPORT_KIT":
                                q0.c.a.a.a.W(p0.h.b.e.q(viewModel), null, null, new ExportKitTask(viewModel, bookId, null), 3, null);
                                break;
                        }
                    }
                });
    }

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        viewModel = new l0(j0()).a(BookExportViewModel.class);

        Bundle args = this.j;
        // Without arguments or without the book string, book stays null and bookId keeps its
        // default of 0.
        if (args != null) {
            String bookLocalified = args.getString(ARG_BOOK);
            if (bookLocalified != null) {
                book = new i().b(bookLocalified, Book.class);
                // The export tasks built in the constructor's lambda receive only this id, not the
                // Book itself.
                bookId = book.getId();
            }
        }

    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);
        exportText = view.findViewById(R.id.export_text);
        exportPdf = view.findViewById(R.id.export_pdf);
        exportKit = view.findViewById(R.id.export_kit);

        File dir = k0().getExternalFilesDirs(null)[0];

        // keep the toolbar clear of the status bar
        Context context = j();
        // With no context the toolbar keeps the padding from its layout.
        if (context != null) {
            Resources resources = context.getResources();
            // Looks up the platform's status_bar_height dimension by name and uses it as the top
            // padding, keeping the other three sides unchanged.
            int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
            toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
        // Each row gets its own index, 0 for text, 1 for pdf and 2 for kit, along with this
        // fragment.
        exportText.setOnClickListener(new ExportClickListener(0, this));
        exportPdf.setOnClickListener(new ExportClickListener(1, this));
        exportKit.setOnClickListener(new ExportClickListener(2, this));

        // The observers hold this fragment, so status and result updates from the view model can
        // be handled against it.
        viewModel.statusLiveData.f(z(), new ExportStateObserver<>(this));
        viewModel.resultLiveData.f(z(), new ExportResultObserver<>(this));
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.l_book_export_fragment, container, false);
    }

}
