/*
 * Writes an exported string to the Uri that the NodeExportFragment chose, with the mode fixed at
 * construction picking the format. i() casts its argument to String and hands it to exportContent.
 * That method encodes the string as UTF-8 and opens the Uri through the fragment's
 * ContentResolver. Mode 0 and the default mode write the bytes directly, and mode 1 wraps them in
 * a one-entry zip. A toast announces the start, and a second toast reports completion only after
 * the stream has closed without error.
 */
package h4;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import cn.rendanix.app.ui.node.NodeExportFragment;

import h8.l_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.text.Charsets;

import kotlin.Unit;

public final class NodeExportCallback extends i8.i_2 implements l_2 {
    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        // All three cases do the same thing, because the per-mode differences live inside
        // exportContent.
        switch (this.mode) {
            case 0:
                exportContent((String) obj);
                return unit;
            case 1:
                exportContent((String) obj);
                return unit;
            default:
                exportContent((String) obj);
                return unit;
        }
    }

    public NodeExportCallback(NodeExportFragment nodeExportFragment, int i) {
        // The arity of 1 matches the single-argument i().
        super(1);
        this.mode = i;
        this.fragment = nodeExportFragment;
    }

    public final int mode;
    public final NodeExportFragment fragment;

    public final void exportContent(String content) {
        switch (this.mode) {
            case 0:
                Toast.makeText(fragment.k(), "导出文本", Toast.LENGTH_SHORT).show();
                Uri uri = fragment.fileUri;
                // A null fileUri goes to d_2.f0 with the name "uri". The throw null after it keeps
                // the method from going on with a null Uri.
                if (uri == null) {
                    com.google.android.material.datepicker.d_2.f0("uri");
                    throw null;
                }
                // In UTF-8 each ASCII character takes one byte and each common CJK character takes
                // three, so "导出" becomes 6 bytes.
                byte[] bytes = content.getBytes(Charsets.UTF_8);
                try {
                    Context k = fragment.k();
                    // If the fragment has no context, there is no resolver, so nothing is written
                    // and no completion toast appears.
                    ContentResolver contentResolver = k != null ? k.getContentResolver() : null;
                    if (contentResolver != null) {
                        OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri, "w");
                        if (outputStreamOpenOutputStream != null) {
                            try {
                                outputStreamOpenOutputStream.write(bytes);
                            } finally {
                                outputStreamOpenOutputStream.close();
                            }
                            Toast.makeText(fragment.k(), "导出完成", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            break;
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    break;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
                break;
            case 1:
                Toast.makeText(fragment.k(), "导出卡包", Toast.LENGTH_SHORT).show();
                Uri uri2 = fragment.fileUri;
                if (uri2 == null) {
                    com.google.android.material.datepicker.d_2.f0("uri");
                    throw null;
                }
                byte[] bytes2 = content.getBytes(Charsets.UTF_8);
                try {
                    Context k2 = fragment.k();
                    ContentResolver contentResolver2 = k2 != null ? k2.getContentResolver() : null;
                    if (contentResolver2 != null) {
                        OutputStream outputStreamOpenOutputStream2 = contentResolver2.openOutputStream(uri2, "w");
                        if (outputStreamOpenOutputStream2 != null) {
                            // Closing the ZipOutputStream in the finally block also closes the
                            // underlying resolver stream.
                            ZipOutputStream zipOutputStream = new ZipOutputStream(outputStreamOpenOutputStream2);
                            try {
                                // The archive holds a single entry, document.json, containing the
                                // bytes. closeEntry finishes that entry, and close then writes the
                                // zip's central directory.
                                zipOutputStream.putNextEntry(new ZipEntry("document.json"));
                                zipOutputStream.write(bytes2);
                                zipOutputStream.closeEntry();
                            } finally {
                                zipOutputStream.close();
                            }
                            Toast.makeText(fragment.k(), "导出完成", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            break;
                        }
                    }
                } catch (FileNotFoundException e3) {
                    e3.printStackTrace();
                    break;
                } catch (IOException e4) {
                    e4.printStackTrace();
                    return;
                }
                break;
            default:
                // The same UTF-8 bytes are written unchanged, exactly as in mode 0; only the toast
                // text differs.
                Toast.makeText(fragment.k(), "导出pdf", Toast.LENGTH_SHORT).show();
                Uri uri3 = fragment.fileUri;
                if (uri3 == null) {
                    com.google.android.material.datepicker.d_2.f0("uri");
                    throw null;
                }
                byte[] bytes3 = content.getBytes(Charsets.UTF_8);
                try {
                    Context k3 = fragment.k();
                    ContentResolver contentResolver3 = k3 != null ? k3.getContentResolver() : null;
                    if (contentResolver3 != null) {
                        OutputStream outputStreamOpenOutputStream3 = contentResolver3.openOutputStream(uri3, "w");
                        if (outputStreamOpenOutputStream3 != null) {
                            try {
                                outputStreamOpenOutputStream3.write(bytes3);
                            } finally {
                                outputStreamOpenOutputStream3.close();
                            }
                            Toast.makeText(fragment.k(), "导出完成", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            break;
                        }
                    }
                } catch (FileNotFoundException e5) {
                    e5.printStackTrace();
                    break;
                } catch (IOException e6) {
                    e6.printStackTrace();
                    return;
                }
                break;
        }
    }
}
