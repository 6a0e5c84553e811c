/*
 * Fragment that, once its view exists, reads the app's "database" file fully into memory, hands
 * the bytes to an UploadDatabaseTask built on the view model, and shows the file path in a toast.
 * It then binds the info text view, observes the view model's info with a WebDavInfoObserver tied
 * to this fragment, and passes a LoadInfoTask through the same call. onCreate must set viewModel
 * before onViewCreated uses it.
 */
package cn.rendanix.app.view.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.ui.screen.webdav.LoadInfoTask;
import app.core.ui.screen.webdav.UploadDatabaseTask;
import app.core.ui.screen.webdav.WebDavInfoObserver;
import app.core.ui.screen.webdav.WebDavViewModel;

import cn.rendanix.app.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import n0.a.l0;

import q0.c.a.a.a;

public final class WebDavFragment extends Fragment {
    public WebDavViewModel viewModel;
    public TextView infoView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A provider scoped to this fragment returns the same WebDavViewModel instance across
        // configuration changes instead of creating a new one.
        ViewModel model = new ViewModelProvider(this).get(WebDavViewModel.class);
        this.viewModel = (WebDavViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_web_dav, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        // With no attached context, the read, upload and toast are skipped, but the info view and
        // observer are still set up below.
        if (context != null) {
            File databasePath = context.getDatabasePath("database");
            if (databasePath != null) {
                // Read the whole database file and hand it to the view model for upload
                byte[] data;
                try (InputStream stream = new FileInputStream(databasePath)) {
                    // Starts at 8192 bytes, or more if available() reports more; available() is
                    // only an estimate, so the loop still reads to end of stream.
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                    byte[] chunk = new byte[8192];
                    while (true) {
                        int read = stream.read(chunk);
                        // read returns -1 only at end of stream.
                        if (read < 0) {
                            break;
                        }
                        buffer.write(chunk, 0, read);
                    }
                    data = buffer.toByteArray();
                } catch (IOException e) {
                    // The IOException leaves onViewCreated unchecked, so an unreadable file aborts
                    // the rest of view setup.
                    throw sneakyThrow(e);
                }
                WebDavViewModel viewModel2 = this.viewModel;
                a.W(p0.h.b.e.q(viewModel2), l0.b_3, null, new UploadDatabaseTask(viewModel2, data, null), 2, null);
                Toast.makeText(getContext(), String.valueOf(databasePath), Toast.LENGTH_LONG).show();
            }
        }
        this.infoView = (TextView) view.findViewById(R.id.tv_info);
        WebDavViewModel model = this.viewModel;
        // Tying observation to the view's lifecycle stops updates once the view is destroyed, even
        // if the fragment lives on.
        model.info.observe(getViewLifecycleOwner(), new WebDavInfoObserver<>(this));
        WebDavViewModel model2 = this.viewModel;
        a.W(p0.h.b.e.q(model2), l0.b_3, null, new LoadInfoTask(model2, null), 2, null);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown as is; the RuntimeException return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
