/*
 * Export screen for one book: the constructor registers an activity-result launcher, and onCreate
 * takes a view model shared with the host activity and reads the Book from ARG_BOOK. onViewCreated
 * binds the three export options, pads the toolbar below the status bar and observes export
 * success and failure. Click listeners and callbacks receive the fragment itself and reach the
 * book, bookId, export path, URI and launcher through its public fields.
 */
package cn.rendanix.app.view.book.main;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bookmain.BookExportCallback;
import bookmain.BookExportClickListener;
import bookmain.BookExportViewModel;

import c.b_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.widget.Toolbar;

import java.io.Serializable;

public final class BookExportFragment extends Fragment {
    public final static int ZERO_VALUE = 0;
    public BookExportViewModel mViewModel;

    public Toolbar toolbar;
    public LinearLayout exportText;
    public LinearLayout exportPdf;
    public LinearLayout exportKit;

    public int bookId;
    public Book book;
    public String exportPath = "";
    public Uri exportUri;
    public ActivityResultLauncher<String> pickFileLauncher;

    public BookExportFragment() {
        super();
        // registerForActivityResult has to be called before the fragment is created, which is why
        // it sits in the constructor; result callback code 2 stays apart from the observer codes 0
        // and 1 used below.
        pickFileLauncher = registerForActivityResult(
                new b_2(),
                new BookExportCallback(this, 2)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to requireActivity(), so the view model and its export results are shared with
        // the activity and outlive this fragment instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(BookExportViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable entity = arguments.getSerializable("ARG_BOOK");
            if (entity != null) {
                book = (Book) entity;
                // bookId is copied only when a Book argument is present; otherwise it stays 0 and
                // book stays null.
                bookId = book.getId();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);

        exportText = view.findViewById(R.id.export_text);
        exportPdf = view.findViewById(R.id.export_pdf);
        exportKit = view.findViewById(R.id.export_kit);

        String externalFilesPath = requireContext().getExternalFilesDirs(null)[0].getAbsolutePath();

        //状态栏沉浸适配
        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            // The top padding is replaced, not added to: with a 72 px status bar and an old top
            // padding of 16 px, the toolbar ends with 72 px on top, while left, right and bottom
            // keep their values.
            int statusBarHeight = resources.getDimensionPixelSize(
                    resources.getIdentifier("status_bar_height", "dimen", "android"));
            toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(),
                    toolbar.getPaddingBottom());
        }

        //设置点击监听器
        exportText.setOnClickListener(new BookExportClickListener(this, 0));
        exportPdf.setOnClickListener(new BookExportClickListener(this, 1));
        exportKit.setOnClickListener(new BookExportClickListener(this, 2));

        //设置观察者
        mViewModel.exportSuccess.observe(getViewLifecycleOwner(), new BookExportCallback(this, 0));
        mViewModel.exportFailure.observe(getViewLifecycleOwner(), new BookExportCallback(this, 1));

    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(2131492900, container, false);
    }

}
