package admin;

import java.io.File;

import adapter.ImageListAdapter;

import app.media.work.InsertMediasCoroutine;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Media;
import cn.rendanix.app.ui.card.main.ReleasePictureFragment;
import cn.rendanix.app.ui.media.MediaListFragment;

import com.google.android.material.datepicker.d_2;

/**
 * Receives the compressed pictures. Kind 0 adds each to the picture card being written
 * (ReleasePictureFragment) and shows it; kind 1 stores it in the media library
 * (MediaListFragment), whose list observes the table.
 */
public final class CompressListener {
    public final int kind;
    public final Object owner;

    public CompressListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onStart() {
    }

    public void onSuccess(File file) {
        if (kind == 0) {
            ReleasePictureFragment fragment = (ReleasePictureFragment) owner;
            fragment.selectedPictures.add(file.getPath());
            ImageListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.images.add(file.getPath());
                adapter.notifyDataSetChanged();
            }
            return;
        }
        MediaListFragment fragment = (MediaListFragment) owner;
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        Media media = new Media(dot > 0 ? fileName.substring(0, dot) : fileName, "");
        media.setPath(file.getPath());
        media.setExtension(dot > 0 ? fileName.substring(dot + 1) : "");
        d_2.M(AppHelpersKt.getViewModelScope(fragment.viewModel), null, 0, new InsertMediasCoroutine(new Media[]{media}, null), 3);
    }

    public void onError(Throwable error) {
        error.printStackTrace();
    }
}
