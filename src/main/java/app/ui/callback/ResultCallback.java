/*
 * Routes results that come back to one of many screens. Each instance pairs a kind code with the
 * screen object it serves. Both entry points switch on that code, cast target to the matching
 * screen type and act on its fields. a takes a picked Uri, or a list of them, and uses it to
 * export a book or node, write cards as CSV, compress images, pass a Uri on for a dictionary list
 * or set the root folder. b takes a result Bundle and turns its keys into a page change, a
 * navigation bundle, a stored setting or a background job, several of them reading or writing the
 * shared settings in AppGlobals.kv. The kind must match both the target's type and the entry point
 * called, because a mismatch fails with a ClassCastException at the cast.
 */
package app.ui.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.y0_2;
import androidx.viewpager2.widget.ViewPager2;

import adapter.TagAdapter;

import admin.ui.AdminViewModel;
import admin.CompressListener;
import admin.ui.UserUpdater;

import app.book.ui.BookImportViewModel;
import bookexport.KitExportCoroutine;
import bookexport.TxtExportCoroutine;

import cache.AppGlobals;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Cycle;
import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.admin.AdminFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseMainFragment;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookExportFragment;
import cn.rendanix.app.ui.card.main.BatchEditFragment;
import cn.rendanix.app.ui.card.main.BrowseFragment;
import cn.rendanix.app.ui.card.main.CardEditFragment;
import cn.rendanix.app.ui.card.main.ReleasePictureFragment;
import cn.rendanix.app.ui.dict.DictListFragment;
import cn.rendanix.app.ui.media.MediaListFragment;
import cn.rendanix.app.ui.node.NodeExportFragment;
import cn.rendanix.app.ui.setting.CycleFragment;
import cn.rendanix.app.ui.setting.RootPathFragment;
import cn.rendanix.app.ui.store.BookInfoFragment;
import cn.rendanix.app.ui.tag.TagListFragment;
import cn.rendanix.app.ui.webdav.WebDavFragment;

import collection.CollectionOpsKt;

import com.google.android.material.datepicker.d_2;


import compress.ImageCompressor;
import compress.UriStreamProvider;

import convert.ListConverter;

import de.siegmar.fastcsv.writer.CsvWriter;
import de.siegmar.fastcsv.writer.LineDelimiter;

import app.book.MultiTypeAdapter;

import e1.e0_2;

import event.ResultListener;

import function.ResultConsumer;

import app.main.HomeFragment;

import image.CompressFilter;

import json.GsonHelper;

import lifecycle.ScopeUtils;

import h4.NodeCoroutine;
import h4.NodeListViewModel;
import node.NodeTxtExportCoroutine;

import path.PathUtils;

import store.BookInfoViewModel;
import store.RefreshUserCoroutine;

import app.support.KeyValueStore;
import support.KtxUtils;

import tag.TagViewModel;
import tag.UpdateCardCoroutine;

import text.StringUtils;

import webdav.WebDavActionCoroutine;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each instance is bound to one screen for its whole life, because kind and target are final and
 * set only in the constructor.
 */
public final class ResultCallback
        implements
        y0_2,
        androidx.activity.result.b_2,
        ResultListener,
        app.widget.GridItemClickListener,
        ResultConsumer {

    /**
     * Selects the branch in a and b. The codes listed in a (5, 7, 10, 13, 16, 17) and in b (1 to
     * 4, 8, 9, 14, 15, 19, 21, 22, 30) do not overlap, and any code not listed in a method falls
     * to that method's default branch.
     */
    public final int kind;

    /**
     * Screen the result is delivered to, held as Object and cast in each branch to the type that
     * kind implies; for example, kind 7 casts it to BatchEditFragment.
     */
    public final Object target;

    /** The host, as the image grids read it (ViewClickListener). */
    public final Object data;

    /**
     * Stores the pair as given, with no check that target fits kind, so a wrong pairing only shows
     * up as a ClassCastException when a result arrives.
     */
    public ResultCallback(
            int kind,
            Object target) {
        this.kind =
                kind;
        this.target =
                target;
        // data refers to the same object as target.
        this.data = target;
    }

    /**
     * Handles a picked content result. The argument is untyped: most branches cast it to a Uri and
     * do nothing when it is null, while kind 10 expects a List<Uri>.
     */
    @Override
    public final void a(Object uri) {
        int kind =
                this.kind;
        Object target =
                this.target;

        switch (kind) {

            // Book export. The chosen Uri is saved on the fragment as exportUri before any job
            // starts, and exportPath then decides which export runs. exportPath must not be null,
            // because a switch on a null String throws NullPointerException.
            case 5: {

                BookExportFragment fragment =
                        (BookExportFragment) target;

                Uri uriParam =
                        (Uri) uri;

                if (uriParam != null) {

                    fragment.exportUri =
                            uriParam;

                    String exportType =
                            fragment.exportPath;

                    switch (exportType) {

                        case "EXPORT_KIT": {

                            BookImportViewModel viewModel =
                                    fragment.viewModel;

                            // A missing viewModel or book is not skipped: d_2.f0 is given the
                            // field name, and throw null then raises a NullPointerException, so no
                            // export job is created.
                            if (viewModel == null) {

                                d_2.f0("viewModel");

                                throw null;
                            }

                            Book book =
                                    fragment.book;

                            if (book == null) {

                                d_2.f0("book");

                                throw null;
                            }

                            // The KIT job gets the whole Book, while the TXT job below gets only
                            // its id. Both are handed to d_2.M together with the view model's
                            // scope.
                            d_2.M(
                                    KtxUtils.getViewModelScope(viewModel),
                                    null,
                                    0,
                                    new KitExportCoroutine(book, viewModel, null),
                                    3);
                            break;
                        }

                        case "EXPORT_PDF":
                            // PDF export is not handled here
                            break;

                        case "EXPORT_TXT": {

                            BookImportViewModel viewModel =
                                    fragment.viewModel;

                            if (viewModel == null) {

                                d_2.f0("viewModel");

                                throw null;
                            }

                            Book book =
                                    fragment.book;

                            if (book == null) {

                                d_2.f0("book");

                                throw null;
                            }

                            int id =
                                    book.getId();

                            d_2.M(
                                    KtxUtils.getViewModelScope(viewModel),
                                    null,
                                    0,
                                    new TxtExportCoroutine(id, viewModel, null),
                                    3);
                            break;
                        }

                        // Any other exportPath leaves only exportUri updated.
                        default:
                            break;
                    }
                }
                return;
            }

            // Batch edit. The picked Uri is opened for writing with mode "w" and receives every
            // card of the fragment as one CSV file encoded in UTF-8.
            case 7: {

                BatchEditFragment fragment =
                        (BatchEditFragment) target;

                Uri uriParam =
                        (Uri) uri;

                if (uriParam != null) {

                    // Writes the cards as CSV; the writers are closed in reverse order of opening
                    try (OutputStream stream =
                                 fragment.N().getContentResolver().openOutputStream(uriParam, "w");
                         OutputStreamWriter writer =
                                 new OutputStreamWriter(stream, StandardCharsets.UTF_8)) {

                        // The cards are parsed from the fragment's cardText at the moment the file
                        // is written, and copied into an ArrayList for iteration.
                        ArrayList<Card> cards =
                                ListConverter.toArrayList(app.card.CardParser.splitCards(fragment.cardText));

                        // Uses CRLF line ends and an 8192-character buffer. Because this writer is
                        // closed first, its buffered rows are flushed into the UTF-8 writer before
                        // that writer and the stream are closed.
                        try (CsvWriter csvWriter =
                                     CsvWriter.builder()
                                             .bufferSize(8192)
                                             .lineDelimiter(LineDelimiter.CRLF)
                                             .build(writer)) {

                            // The header row has four cells, one for each card field written below
                            // and in the same order.
                            csvWriter.writeRow(
                                    kotlin.collections.CollectionsKt.listOf(new String[]{
                                            "\u7c7b\u578b",
                                            "\u5185\u5bb9",
                                            "\u76ee\u5f55",
                                            "\u7ec3\u4e60"}));

                            // Writes one row per card, in the order type, text, catalogue,
                            // exercise. With no cards, the file holds only the header row.
                            for (Card card : cards) {

                                csvWriter.writeRow(
                                        kotlin.collections.CollectionsKt.listOf(new String[]{
                                                card.getType(),
                                                card.getText(),
                                                card.getCatalogue(),
                                                card.getExercise()}));
                            }
                        }
                    } catch (IOException e) {

                        // A write failure is logged and shown to the user, and the callback
                        // returns normally.
                        e.printStackTrace();

                        // Only IOException is caught here. Any other exception from parsing or
                        // writing leaves the callback.
                        Toast.makeText(fragment.N(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            // Release picture. This is the only branch here whose argument is a List<Uri>.
            case 10: {

                ReleasePictureFragment fragment =
                        (ReleasePictureFragment) target;

                List<Uri> uriList =
                        (List<Uri>) uri;

                // An empty list does nothing. A null list would throw a NullPointerException at
                // isEmpty.
                if (!uriList.isEmpty()) {

                    // Each picture gets its own ImageCompressor with a single stream provider, so
                    // three picked images start three separate compressions, each reporting to its
                    // own CompressListener(0, fragment).
                    for (Uri uriAttr : uriList) {

                        Context context =
                                fragment.k();

                        ImageCompressor builder =
                                new ImageCompressor(context);

                        builder.streamProviders.add(
                                new UriStreamProvider(
                                        builder,
                                        uriAttr));

                        // Like every other setting of the compressor, leastCompressSize is
                        // assigned before launch() is called.
                        builder.leastCompressSize =
                                100;

                        Context context2 =
                                fragment.k();

                        File externalFilesDir;

                        String path;

                        // targetDir is null when there is no context or no external files
                        // directory. Otherwise it is the luban folder under the external files
                        // directory, created if it does not exist yet.
                        if (context2 != null
                                && (externalFilesDir = context2.getExternalFilesDir(null)) != null) {

                            File dir =
                                    new File(
                                            PathUtils.join(externalFilesDir, new String[]{"/luban/"}));

                            if (!dir.exists()) {

                                dir.mkdirs();
                            }

                            path =
                                    dir.getPath();
                        } else {

                            path =
                                    null;
                        }

                        builder.targetDir =
                                path;
                        builder.filter =
                                new CompressFilter(1);
                        builder.compressListener =
                                new CompressListener(0, fragment);

                        builder.launch();
                    }
                }
                return;
            }

            // Dictionary list. The Uri is put under URI in a new Bundle, and that bundle is passed
            // with id 2131296515 to navController.k. Nothing is stored on the fragment.
            case 13: {

                DictListFragment fragment =
                        (DictListFragment) target;

                Uri uriParam =
                        (Uri) uri;

                if (uriParam != null) {

                    e0_2 navController =
                            KtxUtils.findNavController(fragment);

                    Bundle args =
                            new Bundle();

                    args.putParcelable("URI", uriParam);

                    navController.k(2131296515, args);
                }
                return;
            }

            // Media list. Uses the same compressor set-up as kind 10 but for a single Uri, with
            // filter code 2 and listener code 1. The target directory comes from
            // getExternalFilesDir("luban") rather than a path joined by PathUtils and created
            // here.
            case 16: {

                MediaListFragment fragment =
                        (MediaListFragment) target;

                Uri uriParam =
                        (Uri) uri;

                if (uriParam != null) {

                    Context context =
                            fragment.k();

                    ImageCompressor builder =
                            new ImageCompressor(context);

                    builder.streamProviders.add(
                            new UriStreamProvider(
                                    builder,
                                    uriParam));

                    builder.leastCompressSize =
                            100;

                    // A null directory leaves targetDir null, and the compression is still
                    // launched.
                    File file =
                            fragment.N().getExternalFilesDir("luban");

                    builder.targetDir =
                            file != null ?
                                    file.getPath() : null;

                    builder.filter =
                            new CompressFilter(2);
                    builder.compressListener =
                            new CompressListener(1, fragment);

                    builder.launch();
                }
                return;
            }

            // Node export. A null Uri returns before anything changes. Otherwise the Uri is kept
            // as fileUri and exportType picks the job; exportType must be non-null for the String
            // switch.
            case 17: {

                NodeExportFragment fragment =
                        (NodeExportFragment) target;

                Uri uriParam =
                        (Uri) uri;

                if (uriParam == null) {

                    return;
                }

                fragment.fileUri =
                        uriParam;

                String exportType =
                        fragment.exportType;

                switch (exportType) {

                    // KIT and PDF share one branch. It checks viewModel and node the same way as
                    // the TXT branch, then hands a NodeCoroutine to d_2.M with the view model's
                    // scope.
                    case "EXPORT_KIT":
                    case "EXPORT_PDF": {

                        NodeListViewModel viewModel =
                                fragment.viewModel;

                        if (viewModel == null) {

                            d_2.f0("viewModel");

                            throw null;
                        }

                        if (fragment.node == null) {

                            d_2.f0("node");

                            throw null;
                        }

                        d_2.M(
                                KtxUtils.getViewModelScope(viewModel),
                                null,
                                0,
                                new NodeCoroutine(null),
                                3);
                        break;
                    }

                    case "EXPORT_TXT": {

                        NodeListViewModel viewModel =
                                fragment.viewModel;

                        if (viewModel == null) {

                            d_2.f0("viewModel");

                            throw null;
                        }

                        Node node =
                                fragment.node;

                        if (node == null) {

                            d_2.f0("node");

                            throw null;
                        }

                        // The TXT job receives both the node and the view model.
                        d_2.M(
                                KtxUtils.getViewModelScope(viewModel),
                                null,
                                0,
                                new NodeTxtExportCoroutine(node, viewModel, null),
                                3);
                        break;
                    }

                    // Any other exportType leaves only fileUri updated.
                    default:
                        break;
                }
                return;
            }

            // Every kind not listed above lands here, so the target must be a RootPathFragment.
            default: {

                RootPathFragment fragment =
                        (RootPathFragment) target;

                Uri uriParam =
                        (Uri) uri;

                if (uriParam != null) {

                    // 3 = read and write URI permission flags
                    fragment.N().getContentResolver().takePersistableUriPermission(uriParam, 3);

                    // The Uri is stored in string form under root_path in the shared settings,
                    // after the persistable permission has been taken.
                    String str =
                            uriParam.toString();

                    KeyValueStore settings =
                            AppGlobals.kv;

                    if (settings == null) {

                        d_2.f0("kv");

                        throw null;
                    }

                    settings.putString(
                            "root_path", str);
                }

                // Runs whether or not a Uri arrived, so this call follows every result for this
                // kind.
                fragment.updatePathVisibility();
                return;
            }

        }
    }

    /**
     * Handles a result Bundle. The branch depends only on kind, and each branch reads its own keys
     * from bundle.
     */
    @Override
    public final void b(
            Bundle bundle,
            String str) {

        int kind = this.kind;
        Object target = this.target;

        switch (kind) {

            // A USER entry is cast to User and handed, in the admin view model's scope, to
            // UserUpdater. With no USER entry, nothing happens.
            case 1: {

                AdminFragment adminFragment =
                        (AdminFragment) target;

                Serializable serializable =
                        bundle.getSerializable("USER");

                if (serializable != null) {

                    AdminViewModel viewModel =
                            adminFragment.viewModel;

                    if (viewModel == null) {

                        d_2.f0("viewModel");

                        throw null;
                    }

                    User user =
                            (User) serializable;

                    d_2.M(
                            KtxUtils.getViewModelScope(viewModel),
                            null,
                            0,
                            new UserUpdater(user, null),
                            3);
                }

                return;
            }

            // Page jump: POSITION selects the ViewPager2 page. Bundle.getInt returns 0 when the
            // key is absent, so a missing position selects the first page. Kinds 3, 8 and 14 work
            // the same way on other screens.
            case 2: {

                ExerciseMainFragment exerciseMainFragment =
                        (ExerciseMainFragment) target;

                int postionIndex =
                        bundle.getInt("POSITION");

                ViewPager2 viewPager =
                        exerciseMainFragment.viewPager2;

                if (viewPager == null) {

                    d_2.f0("viewPager2");

                    throw null;
                }

                viewPager.setCurrentItem(postionIndex);

                return;
            }

            // Same page jump as kind 2, on the book browser's pager.
            case 3: {

                BookBrowseFragment bookBrowseFragment =
                        (BookBrowseFragment) target;

                int postionIndex =
                        bundle.getInt("POSITION");

                ViewPager2 viewPager2 =
                        bookBrowseFragment.viewPager2;

                if (viewPager2 == null) {

                    d_2.f0("viewPager2");

                    throw null;
                }

                viewPager2.setCurrentItem(postionIndex);

                return;
            }

            // Copies MEMORY_PLUS into a new bundle together with the current Book, then passes the
            // bundle with id 2131296419 to navController.k. book must be set, or a
            // NullPointerException is thrown before anything is passed on.
            case 4: {

                BookDetailsFragment bookDetailsFragment =
                        (BookDetailsFragment) target;

                int memoryPlusIndex =
                        bundle.getInt("MEMORY_PLUS");

                e0_2 navController =
                        KtxUtils.findNavController(bookDetailsFragment);

                Bundle settings =
                        new Bundle();

                settings.putInt("MEMORY_PLUS", memoryPlusIndex);

                Book book =
                        bookDetailsFragment.book;

                if (book == null) {

                    d_2.f0("book");

                    throw null;
                }

                settings.putSerializable("BOOK", book);

                navController.k(2131296419, settings);

                return;
            }

            case 30: {

                BookDetailsFragment bookDetailsFragment =
                        (BookDetailsFragment) target;

                // The type picked in the book's "+" menu opens the card editor for this book. The
                // editor reads its type from card_type, where kind 9 also stores it.
                AppGlobals.kv.putString("card_type", bundle.getString("CARD_TYPE"));

                Bundle settings =
                        new Bundle();

                // The new bundle carries EDIT_MODE NEW and the fragment's BOOK, and is passed with
                // id 2131296480.
                settings.putString("EDIT_MODE", "NEW");

                settings.putSerializable("BOOK", bookDetailsFragment.book);

                KtxUtils.findNavController(bookDetailsFragment).k(2131296480, settings);

                return;
            }

            // Same page jump as kind 2, on the card BrowseFragment.
            case 8: {

                BrowseFragment browseFragment =
                        (BrowseFragment) target;

                int postionIndex =
                        bundle.getInt("POSITION");

                ViewPager2 viewPager2 =
                        browseFragment.viewPager2;

                if (viewPager2 == null) {

                    d_2.f0("viewPager2");

                    throw null;
                }

                viewPager2.setCurrentItem(postionIndex);

                return;
            }

            // A non-null CARD_TYPE updates four places in order: the fragment's type field, the
            // tvType label, card_type in the shared settings, and finally updateTitle(). A null
            // value changes none of them.
            case 9: {

                CardEditFragment cardEditFragment =
                        (CardEditFragment) target;

                String string =
                        bundle.getString("CARD_TYPE");

                if (string != null) {

                    cardEditFragment.type =
                            string;

                    TextView tvType =
                            cardEditFragment.tvType;

                    if (tvType == null) {

                        d_2.f0("tvType");

                        throw null;
                    }

                    tvType.setText(string);

                    KeyValueStore keyValueStore =
                            AppGlobals.kv;

                    if (keyValueStore == null) {

                        d_2.f0("kv");

                        throw null;
                    }

                    keyValueStore.putString("card_type", string);

                    cardEditFragment.updateTitle();
                }

                return;
            }

            // Same page jump as kind 2, through the main browse screen's pager field.
            case 14: {

                cn.rendanix.app.ui.main.main.BrowseFragment browseFragment =
                        (cn.rendanix.app.ui.main.main.BrowseFragment) target;

                int postionIndex =
                        bundle.getInt("POSITION");

                ViewPager2 viewPager2 =
                        browseFragment.pager;

                if (viewPager2 == null) {

                    d_2.f0("viewPager2");

                    throw null;
                }

                viewPager2.setCurrentItem(postionIndex);

                return;
            }

            // Like kind 4 but without a book: only MEMORY_PLUS is forwarded, with id 2131296904.
            case 15: {

                HomeFragment homeFragment =
                        (HomeFragment) target;

                int memoryPlusIndex =
                        bundle.getInt("MEMORY_PLUS");

                e0_2 navController =
                        KtxUtils.findNavController(homeFragment);

                Bundle settings =
                        new Bundle();

                settings.putInt("MEMORY_PLUS", memoryPlusIndex);

                navController.k(2131296904, settings);

                return;
            }

            // Adds a returned Cycle to the list and saves the list. With no CYCLE entry, nothing
            // changes.
            case 19: {

                CycleFragment cycleFragment =
                        (CycleFragment) target;

                Serializable serializable =
                        bundle.getSerializable("CYCLE");

                if (serializable != null) {

                    Cycle cycle =
                            (Cycle) serializable;

                    MultiTypeAdapter adapter =
                            cycleFragment.adapter;

                    // The new cycle's id is the item count before it is added. With two items
                    // already present, it gets id 2 and becomes the third entry.
                    cycle.setId(adapter.items.size());

                    adapter.items.add(cycle);

                    adapter.notifyDataSetChanged();

                    // After the adapter has been updated, the list returned by numberItems() is
                    // written as JSON under cycle_list.
                    List<Cycle> list =
                            adapter.numberItems();

                    KeyValueStore keyValueStore =
                            AppGlobals.kv;

                    if (keyValueStore == null) {

                        d_2.f0("kv");

                        throw null;
                    }

                    keyValueStore.putString("cycle_list", new GsonHelper().toJson(list));
                }

                return;
            }

            // Whatever the bundle holds, the current user's id is passed to RefreshUserCoroutine
            // in the view model's scope. Both viewModel and user must be set.
            case 21: {

                BookInfoFragment bookInfoFragment =
                        (BookInfoFragment) target;

                bundle.getInt("PAYMENT_RESULT");

                BookInfoViewModel viewModel =
                        bookInfoFragment.viewModel;

                if (viewModel == null) {

                    d_2.f0("viewModel");

                    throw null;
                }

                User user =
                        bookInfoFragment.user;

                if (user == null) {

                    d_2.f0("user");

                    throw null;
                }

                int id =
                        user.getId();

                d_2.M(
                        KtxUtils.getViewModelScope(viewModel),
                        null,
                        0,
                        new RefreshUserCoroutine(id, viewModel, null),
                        3);

                return;
            }

            // A TAG entry is passed through StringUtils.trim and added to selectedTags. Because it
            // is a Set, a value already present is not added twice.
            case 22: {

                TagListFragment tagListFragment =
                        (TagListFragment) target;

                String item =
                        bundle.getString("TAG");

                if (item != null) {

                    Set<String> tags =
                            tagListFragment.selectedTags;

                    tags.add(StringUtils.trim(item).toString());

                    TagAdapter adapter =
                            tagListFragment.adapter;

                    if (adapter == null) {

                        d_2.f0("adapter");

                        throw null;
                    }

                    // The adapter receives a list made from the whole set. The same set is then
                    // joined into one string and stored as the card's tags.
                    adapter.submitList(CollectionOpsKt.toList(tags));

                    TagViewModel viewModel =
                            tagListFragment.viewModel;

                    if (viewModel == null) {

                        d_2.f0("viewModel");

                        throw null;
                    }

                    Card card =
                            tagListFragment.card;

                    if (card == null) {

                        d_2.f0("card");

                        throw null;
                    }

                    card.setTags(
                            CollectionOpsKt.joinToString(
                                    tags,
                                    null,
                                    null,
                                    null,
                                    null,
                                    63
                            ));

                    // The card, now holding the new tags string, is passed to UpdateCardCoroutine
                    // in the tag view model's scope.
                    d_2.M(
                            KtxUtils.getViewModelScope(viewModel),
                            null,
                            0,
                            new UpdateCardCoroutine(card, null),
                            3);
                }

                return;
            }

            // Every other kind expects a WebDavFragment. A non-null ACTION is passed with the
            // fragment to WebDavActionCoroutine, in the fragment's lifecycle scope rather than a
            // view model's.
            default: {

                WebDavFragment webDavFragment =
                        (WebDavFragment) target;

                String string = bundle.getString("ACTION");

                if (string != null) {

                    d_2.M(
                            ScopeUtils.getLifecycleScope(webDavFragment),
                            null,
                            0,
                            new WebDavActionCoroutine(webDavFragment, string, null),
                            3);
                }

                return;
            }

        }
    }
}
