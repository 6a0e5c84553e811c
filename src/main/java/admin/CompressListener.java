package admin;

import java.io.File;

import app.card.editor.PictureUploader;
import app.media.work.InsertMediasCoroutine;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Media;
import cn.rendanix.app.ui.card.main.ReleasePictureFragment;
import cn.rendanix.app.ui.media.MediaListFragment;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Receives the compressed pictures. Kind 0 uploads each for the picture card being written
 * (ReleasePictureFragment); kind 1 stores it in the media library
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
            // The picture goes to the file host; the uploader adds its address to the card and the grid.
            PictureUploader uploader = new PictureUploader(file, (ReleasePictureFragment) owner);
            d_2.M(AppHelpersKt.getViewModelScope(((ReleasePictureFragment) owner).viewModel), null, 0,
                    (Function2<Object, Continuation<? super Unit>, Object>) (scope, c) -> uploader.upload(c), 3);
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
