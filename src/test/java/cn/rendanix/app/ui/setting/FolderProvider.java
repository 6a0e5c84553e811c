/*
 * Serves one local directory to the app through the documents contract, so tests can use real
 * files behind the system folder picker. install stores the directory in a static field and
 * registers the provider under AUTHORITY. file and row map between document ids and files: "root"
 * is the directory itself and "root/<name>" is a file directly inside it. query, openFile and call
 * answer listing, reading, writing, creating and deleting against that one flat directory.
 */
package cn.rendanix.app.ui.setting;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.Robolectric;

/** The system's document storage behind the folder picker: one folder of this machine as the tree "root". */
public final class FolderProvider extends ContentProvider {
    static final String AUTHORITY = "test.documents";
    static File folder;

    /**
     * Must run before the app resolves any URI under AUTHORITY, because every method below reads
     * the static folder set here.
     */
    static void install(File dir) {
        folder = dir;
        Robolectric.setupContentProvider(FolderProvider.class, AUTHORITY);
    }

    private static File file(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri);
        // Any id other than "root" is assumed to begin with the five characters "root/", so
        // "root/a.zip" maps to folder/a.zip.
        return id.equals("root") ? folder : new File(folder, id.substring(5));
    }

    /**
     * Fills the requested columns in projection order. Columns it does not know get null, and
     * every non-directory is reported as a zip.
     */
    private static void row(MatrixCursor cursor, String[] columns, File f) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : columns) {
            switch (column) {
                case Document.COLUMN_DOCUMENT_ID: row.add(f.equals(folder) ? "root" : "root/" + f.getName()); break;
                case Document.COLUMN_DISPLAY_NAME: row.add(f.getName()); break;
                case Document.COLUMN_MIME_TYPE: row.add(f.isDirectory() ? Document.MIME_TYPE_DIR : "application/zip"); break;
                default: row.add(null);
            }
        }
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // A children query lists every file of the folder, whatever parent the URI names; any
        // other URI yields the single row for its own document.
        if ("children".equals(uri.getLastPathSegment())) {
            for (File f : folder.listFiles()) row(cursor, projection, f);
        } else {
            row(cursor, projection, file(uri));
        }
        return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Answers the method names and the "uri" extra that DocumentsContract's create and delete
     * helpers pass through call. The requested MIME type is not read, and any other method gets an
     * empty bundle.
     */
    @Override public Bundle call(String method, String arg, Bundle extras) {
        Uri target = extras.getParcelable("uri");
        Bundle out = new Bundle();
        if (method.equals("android:createDocument")) {
            String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
            try {
                new File(folder, name).createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The returned URI keeps the caller's tree and uses the same "root/<name>" id that row
            // reports for this file.
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(target, "root/" + name));
        } else if (method.equals("android:deleteDocument")) {
            file(target).delete();
        }
        return out;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
