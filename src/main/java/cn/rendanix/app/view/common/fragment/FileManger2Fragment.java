/*
 * Shows one select-file control, and when a uri comes back to the lambda passed in the constructor
 * it navigates to the parse screen. The book id from its own arguments and the uri, as a string,
 * go along in the bundle.
 */
package cn.rendanix.app.view.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;

import cn.rendanix.app.R;

import app.core.ui.viewmodel.common.file.OpenFileClickListener;

import p0.a.e.c;
import p0.k.b.m;

public final class FileManger2Fragment extends m {
    public c<String[]> resultLauncher;
    public TextView tvSelectFile;
    public int bookId;

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        Bundle args = this.j;
        if(args != null){
            // A missing key leaves bookId at 0.
            bookId = args.getInt("ARG_BOOK_ID");
        }
    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        tvSelectFile = view.findViewById(R.id.tv_select_file);
        tvSelectFile.setOnClickListener(new OpenFileClickListener(this));
    }

    public FileManger2Fragment() {
        resultLauncher = i0(
                new p0.a.e.h.c(),
                uri -> {
                    // A null uri, when nothing was chosen, ends here without navigating.
                    if(uri != null){
                        NavController nav = p0.h.b.e.k(this);
                        Bundle bundle = new Bundle();
                        // bookId is read when the uri arrives, so it reflects the value set from
                        // arguments; FileParse2Fragment turns ARG_URI back into a Uri with
                        // Uri.parse.
                        bundle.putInt("ARG_BOOK_ID", bookId);
                        bundle.putString("ARG_URI", uri.toString());
                        nav.d(R.id.action_fileManger2Fragment_to_fileParse2Fragment, bundle);
                    }
                }
        );
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.l_file_manger2_fragment, container, false);
    }

}
