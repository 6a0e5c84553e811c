/*
 * Routes a fragment result to one of five screens, chosen by kind at construction. For kind 0 it
 * adds font markup to an Editable. For the dictionary, media and note lists it reads the ACTION
 * string from the bundle and either opens an edit or detail dialog for the row at index or passes
 * that row to a DeleteDictionary, InsertMediaCoroutine or DeleteNoteContinuation. For the WebDAV
 * screen it deletes, stores an import folder or shows a message. b is the only entry point, and
 * each branch casts target without checking, so a target of the wrong type throws
 * ClassCastException.
 */
package app.card.editor;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;

import androidx.fragment.app.t0_2;
import androidx.fragment.app.y0_2;

import cn.rendanix.app.data.entity.Dictionary;
import cn.rendanix.app.data.entity.Media;
import cn.rendanix.app.data.entity.Note;
import cn.rendanix.app.ui.card.main.CardEditFragment;
import cn.rendanix.app.ui.dict.DictListFragment;
import cn.rendanix.app.ui.media.MediaListFragment;
import cn.rendanix.app.ui.note.NoteListFragment;
import cn.rendanix.app.ui.webdav.WebDavFragment;

import com.google.android.material.datepicker.d_2;

import s8.BitmapBlurUtils;

import androidx.activity.e_2;

import app.adapter.MultiTypeAdapter;
import app.dictionary.DictionaryDetailFragment;
import app.dictionary.DeleteDictionary;
import app.dictionary.DictListViewModel;
import app.media.work.MediaEditDialogFragment;
import app.media.work.MediaAdapter;
import app.media.work.MediaListViewModel;
import app.media.work.InsertMediaCoroutine;
import app.ui.NoteCardFragment;
import app.data.notes.NoteEditFragment;
import app.data.notes.DeleteNoteContinuation;
import app.data.notes.NoteListViewModel;
import app.webdav.DeleteFile;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import cache.AppGlobals;

/**
 * One listener shared by several screens. b handles fragment results according to kind: 0 is
 * editable text, 1 is dictionaries, 2 is media, 3 is notes, and anything else is WebDAV files.
 * index is a text offset or list position. (The shrinker had also merged material's side-sheet
 * accessibility action into this class; no screen makes one for a side sheet, so it is not kept.)
 */
public class ActionResultListener implements y0_2 {
    /**
     * Fixed at construction. The cast of target in b depends on it, so a kind that does not match
     * target fails on the first result rather than when the listener is built.
     */
    public final int kind;
    public final Object target;
    /**
     * Never changed after construction. For kind 0 it is an insertion offset checked against the
     * current text length. For the list kinds it goes straight to the adapter lookup with no range
     * check here, so it must still be the row that produced the result.
     */
    public final int index;

    /**
     * General constructor used for every kind. Note the argument order (index, kind, target); the
     * caller must pass a target whose type matches kind.
     */
    public ActionResultListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Shortcut that fixes kind at 0, so b always takes the text-insert branch with this Editable.
     */
    public ActionResultListener(int index, Editable target) {
        this.kind = 0;
        this.index = index;
        this.target = target;

    }

    @Override
    public final void b(Bundle bundle, String requestKey) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Editable editable = (Editable) target;
                int noValue = CardEditFragment.NO_VALUE;
                d_2.o(requestKey, "<anonymous parameter 0>");
                // The COLOR value from the bundle is used as given, with no check of its format.
                String html = e_2.p("<font color=\"", bundle.getString("COLOR") , "\">我是红色字体</font>");
                // Inserts only when index is a position inside the text; otherwise it appends. For
                // example, with length 10, index 3 inserts before the fourth character, while
                // index 10 or -1 appends to the end.
                if (index >= 0 && index < editable.length()) {
                    editable.insert(index, html);
                } else {
                    editable.append(html);
                }
                return;
            }
            case 1: {
                DictListFragment fragment = (DictListFragment) target;
                d_2.o(fragment, "this$0");
                d_2.o(requestKey, "<anonymous parameter 0>");
                // A missing ACTION key gives null, and the whole case then does nothing.
                String action = bundle.getString("ACTION");
                if (action != null) {
                    // The hash comparison only picks a branch, and each branch then requires an
                    // exact equals match. A string with a matching hash but different text returns
                    // without acting.
                    int hashCode = action.hashCode();
                    if (hashCode != -1746781228) {
                        t0_2 manager;
                        String tag;
                        androidx.fragment.app.p_2 dialog;
                        if (hashCode != -1746547078) {
                            // Reached for any hash other than the two checked above. Only an exact
                            // ACTION_EDIT goes on, so unknown actions return silently.
                            if (hashCode != -529162637 || !action.equals("ACTION_EDIT")) {
                                return;
                            }
                            int requestCode = app.dictionary.NoteEditFragment.REQUEST_CODE;
                            MultiTypeAdapter adapter = fragment.adapter;
                            // adapter is null until the list has been set up. d_2.f0 then gets the
                            // field name, and if it returns, throw null raises
                            // NullPointerException.
                            if(adapter == null){
                                d_2.f0("adapter");
                                throw null;
                            }
                            // A positional lookup in adapter.items, so a stale index would select
                            // a different dictionary.
                            Dictionary dictionary = (Dictionary) adapter.items.get(index);
                            d_2.o(dictionary, "note");
                            // This is app.dictionary.NoteEditFragment, written with its full name
                            // because the imported NoteEditFragment is the notes class used in
                            // case 3.
                            dialog = new app.dictionary.NoteEditFragment();
                            Bundle args = new Bundle();
                            // Edit stores the Dictionary under key NOTE, while the detail branch
                            // below uses key DICT.
                            args.putSerializable("NOTE", dictionary);
                            dialog.R(args);
                            manager = fragment.h();
                            tag = "DictEdit";
                        } else {
                            if (!action.equals("ACTION_DETAIL")) {
                                return;
                            }
                            dialog = new DictionaryDetailFragment();
                            Bundle args = new Bundle();
                            MultiTypeAdapter adapter = fragment.adapter;
                            if(adapter == null){
                                d_2.f0("adapter");
                                throw null;
                            }
                            args.putSerializable("DICT", (Dictionary) adapter.items.get(index));
                            dialog.R(args);
                            manager = fragment.h();
                            tag = "词典详情";
                        }
                        // Edit and detail meet here. Each has set dialog, manager and tag, and all
                        // three are passed to Z together.
                        dialog.Z(manager, tag);
                    } else if (action.equals("ACTION_DELETE")) {
                        // viewModel is checked before adapter, so a null view model fails even
                        // when the adapter is ready.
                        DictListViewModel viewModel = fragment.viewModel;
                        if(viewModel == null){
                            d_2.f0("viewModel");
                            throw null;
                        }
                        MultiTypeAdapter adapter = fragment.adapter;
                        if(adapter == null){
                            d_2.f0("adapter");
                            throw null;
                        }
                        Dictionary dictionary = (Dictionary) adapter.items.get(index);
                        d_2.o(dictionary, "dictionary");
                        // Passes the view model's scope and a new DeleteDictionary for the row to
                        // d_2.M, with the remaining arguments fixed at null, 0 and 3.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new DeleteDictionary(dictionary, null), 3);
                    }
                }
                return;
            }
            case 2: {
                // Same ACTION dispatch as the dictionary case, but rows come from
                // adapter.mediaList.
                MediaListFragment fragment = (MediaListFragment) target;
                d_2.o(fragment, "this$0");
                d_2.o(requestKey, "<anonymous parameter 0>");
                String action = bundle.getString("ACTION");
                if (action != null) {
                    int hashCode = action.hashCode();
                    if (hashCode != -1746781228) {
                        t0_2 manager;
                        String tag;
                        androidx.fragment.app.p_2 dialog;
                        if (hashCode != -1746547078) {
                            if (hashCode != -529162637 || !action.equals("ACTION_EDIT")) {
                                return;
                            }
                            int requestCode = MediaEditDialogFragment.INIT;
                            MediaAdapter adapter = fragment.adapter;
                            if(adapter == null){
                                d_2.f0("adapter");
                                throw null;
                            }
                            Media media = (Media) adapter.mediaList.get(index);
                            d_2.o(media, "media");
                            dialog = new MediaEditDialogFragment();
                            Bundle args = new Bundle();
                            // Edit stores the Media under key MEDIA, while the detail branch below
                            // puts the same object under NOTE for a NoteCardFragment.
                            args.putSerializable("MEDIA", media);
                            dialog.R(args);
                            manager = fragment.h();
                            tag = "NoteEdit";
                        } else {
                            if (!action.equals("ACTION_DETAIL")) {
                                return;
                            }
                            dialog = new NoteCardFragment();
                            Bundle args = new Bundle();
                            MediaAdapter adapter = fragment.adapter;
                            if(adapter == null){
                                d_2.f0("adapter");
                                throw null;
                            }
                            args.putSerializable("NOTE", (Media) adapter.mediaList.get(index));
                            dialog.R(args);
                            manager = fragment.h();
                            tag = "笔记详情";
                        }
                        dialog.Z(manager, tag);
                    } else if (action.equals("ACTION_DELETE")) {
                        MediaListViewModel viewModel = fragment.viewModel;
                        if(viewModel == null){
                            d_2.f0("viewModel");
                            throw null;
                        }
                        MediaAdapter adapter = fragment.adapter;
                        if(adapter == null){
                            d_2.f0("adapter");
                            throw null;
                        }
                        Media media = (Media) adapter.mediaList.get(index);
                        d_2.o(media, "media");
                        // ACTION_DELETE passes the row's Media in a new InsertMediaCoroutine,
                        // together with the view model's scope, to d_2.M.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel),null,0,new InsertMediaCoroutine(media,null),3);
                    }
                }
                return;
            }
            case 3: {
                // Same dispatch again, but rows are fetched through adapter.getNote(index) rather
                // than by reading a list directly.
                NoteListFragment fragment = (NoteListFragment) target;
                d_2.o(fragment, "this$0");
                d_2.o(requestKey, "<anonymous parameter 0>");
                String action = bundle.getString("ACTION");
                if (action != null) {
                    int hashCode = action.hashCode();
                    if (hashCode != -1746781228) {
                        t0_2 manager;
                        String tag;
                        androidx.fragment.app.p_2 dialog;
                        if (hashCode != -1746547078) {
                            if (hashCode != -529162637 || !action.equals("ACTION_EDIT")) {
                                return;
                            }
                            int requestCode = NoteEditFragment.DEFAULT_FLAG;
                            MultiTypeAdapter adapter = fragment.adapter;
                            if(adapter == null){
                                d_2.f0("adapter");
                                throw null;
                            }
                            Note note = adapter.getNote(index);
                            d_2.o(note, "note");
                            // This is app.data.notes.NoteEditFragment from the imports, not the
                            // app.dictionary class of the same simple name used in case 1.
                            dialog = new NoteEditFragment();
                            Bundle args = new Bundle();
                            args.putSerializable("NOTE", note);
                            dialog.R(args);
                            manager = fragment.h();
                            tag = "NoteEdit";
                        } else {
                            if (!action.equals("ACTION_DETAIL")) {
                                return;
                            }
                            dialog = new NoteCardFragment();
                            Bundle args = new Bundle();
                            MultiTypeAdapter adapter = fragment.adapter;
                            if(adapter == null){
                                d_2.f0("adapter");
                                throw null;
                            }
                            args.putSerializable("NOTE", adapter.getNote(index));
                            dialog.R(args);
                            manager = fragment.h();
                            tag = "笔记详情";
                        }
                        dialog.Z(manager, tag);
                    } else if (action.equals("ACTION_DELETE")) {
                        NoteListViewModel viewModel = fragment.viewModel;
                        if(viewModel == null){
                            d_2.f0("viewModel");
                            throw null;
                        }
                        MultiTypeAdapter adapter = fragment.adapter;
                        if(adapter == null){
                            d_2.f0("adapter");
                            throw null;
                        }
                        Note note = adapter.getNote(index);
                        d_2.o(note, "note");
                        // The note at index goes into a new DeleteNoteContinuation, which is
                        // passed with the view model's scope to d_2.M.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new DeleteNoteContinuation(note, null), 3);
                    }
                }
                return;
            }
            default: {
                // Every kind other than 0 to 3 lands here, so target must be a WebDavFragment.
                WebDavFragment fragment = (WebDavFragment) target;
                d_2.o(fragment, "this$0");
                d_2.o(requestKey, "<anonymous parameter 0>");
                String action = bundle.getString("ACTION");
                if (action != null) {
                    Context context;
                    // A Java switch on a String throws NullPointerException for null, which is why
                    // the null check above comes first.
                    switch (action) {
                        case "ACTION_EDIT":
                            // Edit and download end the same way. With a non-null context they
                            // break out to the toast after the switch; without a context they
                            // return.
                            context = fragment.k();
                            if (context != null) {
                                break;
                            } else {
                                return;
                            }
                        case "ACTION_DELETE":
                            // DeleteFile receives the fragment and the raw index rather than a
                            // looked-up item, and is passed with the fragment's lifecycle scope.
                            d_2.M(BitmapBlurUtils.getLifecycleScope(fragment), null, 0, new DeleteFile(fragment, index, null), 3);
                            return;
                        case "ACTION_DOWNLOAD":
                            context = fragment.k();
                            if (context != null) {
                                break;
                            } else {
                                return;
                            }
                        case "ACTION_IMPORT":
                            // A slash is appended when missing: "x" is stored as "x/", and "x/"
                            // stays "x/".
                            String url = fragment.cycleAdapter.getItem(index).getUrl();
                            if (!url.endsWith("/")) {
                                url = url + "/";
                            }
                            d_2.o(url, "url");
                            // The folder is saved under key backup_cloud. If AppGlobals.kv is
                            // null, the code goes to d_2.f0 and throw null instead of saving.
                            KeyValueStore store = AppGlobals.kv;
                            if (store != null) {
                                store.putString("backup_cloud", url);
                                return;
                            } else {
                                d_2.f0("kv");
                                throw null;
                            }
                        default:
                            return;
                    }
                    // Reached only through break from ACTION_EDIT or ACTION_DOWNLOAD, so context
                    // is always set here.
                    AppHelpersKt.showToast(context, "功能正在开发中……");
                }
                return;
            }
        }
    }
}
