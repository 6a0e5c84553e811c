/*
 * Shows a screen with two text views for picking a file and, when no book id is passed, for
 * exporting. Two activity-result launchers are registered while the fragment is constructed, each
 * reporting to a FileCallback tagged 0 or 1. onCreate obtains the FileViewModel and reads
 * ARG_BOOK_ID. onViewCreated binds the text views to FileClickListener instances tagged 0 and 1,
 * and observes the view model's pages through a third FileCallback tagged 2.
 */
package cn.rendanix.app.view.file;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import contracts.PickDocumentContract;
import contracts.PickFileContract;

import fileimport.FileCallback;
import fileimport.FileClickListener;
import fileimport.FileViewModel;

import intrinsics.Checks;

import views.FindViewHelper;

public final class MangerFileFragment extends Fragment {
    /**
     * Zero when the arguments are absent or lack ARG_BOOK_ID, because getInt then returns 0; any
     * non-zero value hides the export text view.
     */
    public int bookId;
    public FileViewModel fileViewModel;
    public TextView tvExportFile;
    public TextView tvSelectFile;
    public Uri selectedUri;
    public ActivityResultLauncher<String[]> pickFilesLauncher;
    public ActivityResultLauncher<String> pickFileLauncher;

    public MangerFileFragment() {
        // AndroidX requires result launchers to be registered before the fragment is created, so
        // registration sits in the constructor rather than in onCreate or onViewCreated.
        pickFilesLauncher = registerForActivityResult(new PickDocumentContract(), new FileCallback(this, 0));
        pickFileLauncher = registerForActivityResult(new PickFileContract(), new FileCallback(this, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A provider keyed on this fragment returns the same FileViewModel instance across
        // configuration changes, so the observed pages survive a rotation.
        ViewModel provider = new ViewModelProvider(this).get(FileViewModel.class);
        Checks.checkNotNullExpressionValue(provider, "ViewModelProvider(this).…ileViewModel::class.java)");
        fileViewModel = (FileViewModel) provider;
        Bundle args = getArguments();
        if (args != null) {
            bookId = args.getInt("ARG_BOOK_ID");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        tvSelectFile = (TextView) FindViewHelper.find(view, "view", view, "view", 2131297045, "findViewById(R.id.tv_select_file)");
        View exportView = view.findViewById(2131296995);
        Checks.checkNotNullExpressionValue(exportView, "findViewById(R.id.tv_export_file)");
        TextView exportText = (TextView) exportView;
        tvExportFile = exportText;
        // The export action is only offered when no book is given
        if (bookId != 0) {
            exportText.setVisibility(8);
        } else {
            exportText.setVisibility(0);
        }

        TextView selectText = tvSelectFile;
        if (selectText == null) {
            Checks.throwUninitializedPropertyAccessException("tvSelectFile");
            throw null;
        }
        selectText.setOnClickListener(new FileClickListener(this, 0));

        TextView exportText2 = tvExportFile;
        if (exportText2 == null) {
            Checks.throwUninitializedPropertyAccessException("tvExportFile");
            throw null;
        }
        exportText2.setOnClickListener(new FileClickListener(this, 1));

        FileViewModel fileViewModel2 = fileViewModel;
        if (fileViewModel2 == null) {
            Checks.throwUninitializedPropertyAccessException("fileViewModel");
            throw null;
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not register a duplicate.
        fileViewModel2.pages.observe(getViewLifecycleOwner(), new FileCallback(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131492974, container, false);
    }
}
