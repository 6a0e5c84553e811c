/*
 * Opens the uri through the content resolver, walks the zip's entries to word/document.xml and
 * streams that entry into a pull parser that appends to one builder. All parsing runs in the
 * constructor, so text is fixed once built; a zip, XML or I/O failure surfaces as an
 * IllegalStateException naming the uri.
 */
package work;

import android.content.Context;
import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the text of a Word .docx (word/document.xml inside the zip): the runs of each paragraph
 * joined, one paragraph a line, tabs and breaks kept. text stays "" when the file has no body.
 */
public final class DocxTextExtractor {
    public final String text;

    public DocxTextExtractor(Context context, Uri uri) {
        StringBuilder out = new StringBuilder();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can give null; text then stays empty and nothing is thrown.
            if (in != null) {
                ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in));
                // Entries are scanned in zip order; a zip without the entry leaves text empty.
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    if (entry.getName().equals("word/document.xml")) {
                        // The parser reads zip itself, which ends at the current entry's end, so
                        // it sees only document.xml.
                        read(zip, out);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable .docx: " + uri, e);
        }
        // trim drops the newline the last paragraph adds: "a\nb\n" gives "a\nb".
        this.text = out.toString().trim();
    }

    private static void read(InputStream document, StringBuilder out) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces off, names keep their w: prefix, which is what the matches below
        // compare.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(document, "utf-8");
        boolean inText = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if (name.equals("w:t")) {
                    inText = true;
                } else if (name.equals("w:tab")) {
                    out.append('\t');
                } else if (name.equals("w:br")) {
                    out.append('\n');
                }
            } else if (event == XmlPullParser.END_TAG) {
                if (name.equals("w:t")) {
                    inText = false;
                } else if (name.equals("w:p")) {
                    out.append('\n');
                }
            } else if (event == XmlPullParser.TEXT && inText) {
                out.append(parser.getText());
            }
        }
    }
}
