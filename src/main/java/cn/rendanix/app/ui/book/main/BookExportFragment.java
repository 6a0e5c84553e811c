package cn.rendanix.app.ui.book.main;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.ui.callback.ResultCallback;
import app.ui.flow.ObserverWrapper;

import app.book.ui.BookExportClickListener;
import app.book.ui.BookExportWriter;
import app.book.ui.BookImportViewModel;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import d.a_2;

import java.io.Serializable;

import androidx.core.content.ContextCompat;

import util.BitmapBlurUtils;

import t9.q0_2;

import androidx.activity.result.ActivityResultLauncher;

public final class BookExportFragment extends y_2 {
    /**
     * Set in x only when BOOK is present; otherwise it stays null.
     */
    public Book book;
    public LinearLayout exportKit;
    public LinearLayout exportPdf;
    public LinearLayout exportText;
    public Toolbar toolbar;
    public String exportPath = "";
    public Uri exportUri;
    public BookImportViewModel viewModel;

    /**
     * As a field initialiser, this runs during construction, before x or I, passing L a
     * ResultCallback bound to this fragment.
     */
    public final ActivityResultLauncher filePickerLauncher =
            L(
                    new ResultCallback(5, this),
                    new a_2());

    public static final int $stable = 0;

    /** $stable under the name the listeners read it by. */
    public static final int defaultValue = $stable;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492898, viewGroup, false);
    }

    @Override
    public final void I(View view) {
        this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "findViewById(R.id.toolbar)");

        View exportTextView = view.findViewById(R.id.export_text);
        d_2.n(exportTextView, "findViewById(R.id.export_text)");
        this.exportText = (LinearLayout) exportTextView;

        View exportPdfView = view.findViewById(R.id.export_pdf);
        d_2.n(exportPdfView, "findViewById(R.id.export_pdf)");
        this.exportPdf = (LinearLayout) exportPdfView;

        View exportKitView = view.findViewById(R.id.export_kit);
        d_2.n(exportKitView, "findViewById(R.id.export_kit)");
        this.exportKit = (LinearLayout) exportKitView;

        // Resolves the external files directory; the resulting path is not kept
        Context context = N();
        Object ignored = z.d_2.a;
        d_2.n(ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath(), "ContextCompat.getExterna\u2026(), null)[0].absolutePath");

        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            d_2.f0("toolbar");
            throw null;
        }
        BitmapBlurUtils.setupToolbar(toolbar);
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        toolbar2.setBackButtonOnClickListener(new BookExportClickListener(this, 0));
        LinearLayout linearLayout = this.exportText;
        if (linearLayout == null) {
            d_2.f0("exportText");
            throw null;
        }
        linearLayout.setOnClickListener(new BookExportClickListener(this, 1));
        LinearLayout linearLayout2 = this.exportPdf;
        if (linearLayout2 == null) {
            d_2.f0("exportPdf");
            throw null;
        }
        linearLayout2.setOnClickListener(new BookExportClickListener(this, 2));
        LinearLayout linearLayout3 = this.exportKit;
        if (linearLayout3 == null) {
            d_2.f0("exportKit");
            throw null;
        }
        linearLayout3.setOnClickListener(new BookExportClickListener(this, 3));
        BookImportViewModel bookImportViewModel = this.viewModel;
        if (bookImportViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // books and messages each get their own BookExportWriter bound to this fragment, told
        // apart by 0 and 1.
        bookImportViewModel.books.d(o(), new ObserverWrapper(23, new BookExportWriter(this, 0)));
        BookImportViewModel bookImportViewModel2 = this.viewModel;
        if (bookImportViewModel2 != null) {
            bookImportViewModel2.messages.d(o(), new ObserverWrapper(23, new BookExportWriter(this, 1)));
        } else {
            d_2.f0("viewModel");
            throw null;
        }
    }

    @Override
    public final void x(android.os.Bundle bundle) {
        super.x(bundle);
        // Here q0_2 is built on M() rather than on this fragment, unlike the other two screens.
        this.viewModel = (BookImportViewModel) new q0_2(M()).d(BookImportViewModel.class);
        Bundle args = this.m;
        if (args != null) {
            // The BOOK value is cast only when it is non-null, so a missing key leaves book null.
            Serializable serializable = args.getSerializable("BOOK");
            if (serializable != null) {
                this.book = (Book) serializable;
            }
        }
    }
}
