/*
 * Holds four untyped slots whose meaning is set by the constructor used, and every method casts
 * them to what that constructor stored. One constructor unpacks an .xlsx file. It maps shared
 * string indexes to their text, then maps each cell reference in sheet1 to its text. Another picks
 * a reflective allocator so that create can build objects without running a constructor. A third
 * takes a database and its prepared statements, which delete and deleteAll run inside a
 * transaction. The mode constructor only fills the slots with pools or maps. Calling a method on
 * an instance from a different constructor fails when the slots are cast.
 */
package app.work;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.invalidation.Database;

import app.data.dao.FileUtils;

import app.collection.LongMap;
import app.collection.SimpleMap;
import app.core.ObjectPool;
import app.core.PoolEntry;
import app.log.LogUtils;
import app.reflect.InputStreamInstantiator;
import app.reflect.InstanceFactory;
import app.reflect.StreamClassInstantiator;
import app.reflect.UnsafeInstantiator;
import app.reflect.UnsupportedInstantiator;
import app.sql.SharedSQLiteStatement;
import app.sqlite.SqlStatement;
import app.text.StringUtils;

import com.google.android.material.datepicker.d_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SheetReader implements InstanceFactory {
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Mode 2 fills the slots with four maps. Any other mode gives three ObjectPools built with
     * arguments 256 and 0, plus a 32-slot PoolEntry array.
     */
    public SheetReader(int mode) {
        if (mode != 2) {

            this.first = new ObjectPool(256, 0);
            this.second = new ObjectPool(256, 0);
            this.third = new ObjectPool(256, 0);
            this.fourth = new PoolEntry[32];
        } else {

            this.first = new SimpleMap();
            this.second = new SparseArray();
            this.third = new LongMap();
            this.fourth = new SimpleMap();
        }
    }

    // Reads the cells of the first worksheet of an .xlsx file into a map keyed by cell reference.
    public SheetReader(Context context, Uri uri) {
        // Any failure, including I/O or number-parsing errors, is passed on unchecked by rethrow.
        try {
            // first will map each cell reference to its text, and fourth will map shared string
            // indexes to text. Both keep insertion order.
            this.first = new LinkedHashMap();
            this.fourth = new LinkedHashMap();
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            // If the resolver gives no stream, the constructor returns with both maps empty.
            if (openInputStream != null) {
                try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(openInputStream, 8192))) {
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry != null) {
                        if (d_2.d(nextEntry.getName(), "xl/sharedStrings.xml")) {
                            // Each wanted entry is copied into an in-memory stream, so it can
                            // still be parsed after the zip is closed.
                            this.second = new ByteArrayInputStream(d_2.U(zipInputStream));
                        }
                        if (d_2.d(nextEntry.getName(), "xl/worksheets/sheet1.xml")) {
                            this.third = new ByteArrayInputStream(d_2.U(zipInputStream));
                        }
                        zipInputStream.closeEntry();
                    } else {
                        zipInputStream.close();

                        // The shared strings part is optional. Without it fourth stays empty, and
                        // every cell of type "s" reads as "".
                        if (this.second != null) {
                        XmlPullParser newPullParser = Xml.newPullParser();
                        newPullParser.setInput((InputStream) this.second, "utf-8");
                        int eventType = newPullParser.getEventType();
                        // Starts at -1 so the first <si> becomes 0, matching the zero-based
                        // indexes that cells use.
                        Integer index = -1;
                        while (eventType != 1) {
                            if (eventType == 2) {
                                if (newPullParser.getName().equals("si")) {
                                    index = index + 1;
                                }
                            } else if (eventType == 4 && !newPullParser.isWhitespace()) {
                                String text = newPullParser.getText();
                                d_2.n(text, "parser.text");
                                String string = text;
                                if (((Map) this.fourth).containsKey(index)) {
                                    string = ((Map) this.fourth).get(index) + string;
                                }
                                ((Map) this.fourth).put(index, string);
                            }
                            eventType = newPullParser.next();
                        }
                        }

                        XmlPullParser newPullParser2 = Xml.newPullParser();
                        // row is only used in log messages. cell holds the reference of the most
                        // recent <c>, and later text is stored under it.
                        int row = 0;
                        String cell = "";
                        try {
                            newPullParser2.setInput((InputStream) this.third, "utf-8");
                            int eventType2 = newPullParser2.getEventType();
                            // cellType holds the "t" attribute of the current <c>, or null when
                            // the cell has none.
                            String cellType = null;
                            while (true) {
                                // The nested checks dispatch on the pull parser's event codes: 0
                                // start of document, 2 start tag, 3 end tag, 4 text.
                                if (eventType2 != 0) {
                                    if (eventType2 != 2) {
                                        if (eventType2 != 3) {
                                            if (eventType2 == 4 && !newPullParser2.isWhitespace()) {
                                                String text2 = newPullParser2.getText();
                                                // For type "s" the text is an index into the shared
                                                // strings. For example, <c r="B2" t="s"><v>3</v></c>
                                                // stores first["B2"] = fourth[3], or "" if index 3
                                                // is absent. Other cells store their trimmed text as
                                                // is.
                                                if (d_2.d(cellType, "s")) {
                                                    d_2.n(text2, "temp");
                                                    ((Map) this.first).put(cell, ((Map) this.fourth).getOrDefault(Integer.parseInt(text2), ""));
                                                } else {
                                                    Map map = (Map) this.first;
                                                    d_2.n(text2, "temp");
                                                    map.put(cell, StringUtils.trim(text2).toString());
                                                }
                                                LogUtils.log("TEXT", "单元格 " + cell + " 指针：" + text2);
                                            }
                                        } else {
                                            String name = newPullParser2.getName();
                                            if (name.equals("sheetData")) {
                                                LogUtils.log("END_TAG", "结束读取数据");
                                            }
                                            if (name.equals("row")) {
                                                LogUtils.log("END_TAG", "结束读取 " + row + " 行数据");
                                            }
                                        }
                                    } else {
                                        String name2 = newPullParser2.getName();
                                        if (name2.equals("sheetData")) {
                                            LogUtils.log("START_TAG", "开始读取数据");
                                        }
                                        if (name2.equals("row")) {
                                            String attributeValue = newPullParser2.getAttributeValue(null, "r");
                                            d_2.n(attributeValue, "parser.getAttributeValue(null, \"r\")");
                                            // A row tag without an "r" attribute makes parseInt
                                            // throw, and the outer handler passes that on.
                                            int parseInt = Integer.parseInt(attributeValue);
                                            LogUtils.log("START_TAG", "开始读取 " + parseInt + " 行数据");
                                            row = parseInt;
                                        }
                                        if (name2.equals("c")) {
                                            String attributeValue2 = newPullParser2.getAttributeValue(null, "r");
                                            d_2.n(attributeValue2, "parser.getAttributeValue(null, \"r\")");
                                            cellType = newPullParser2.getAttributeValue(null, "t");
                                            cell = attributeValue2;
                                        }
                                    }
                                } else {
                                    LogUtils.log("START_DOCUMENT", "start-doc");
                                }
                                // The parser moves on before testing for end of document, so the
                                // start-of-document event is handled once and the loop stops at
                                // end of document.
                                eventType2 = newPullParser2.next();
                                if (eventType2 == 1) {
                                    break;
                                }
                            }
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        }
                        // The zip stream was already closed. This closes the source stream, and
                        // the return leaves the loop over zip entries.
                        openInputStream.close();
                        return;
                    }
                }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object create() {
        try {
            return ((FileUtils) this.first).newInstance((Class) this.second);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("Unable to invoke no-args constructor for ");
            sb.append((Type) this.third);
            sb.append(". Registering an InstanceCreator with Gson for this type may fix this problem.");
            throw new RuntimeException(sb.toString(), e);
        }
    }

    /**
     * Stores the factory, class and type, then picks the first allocator the runtime allows. It
     * tries Unsafe.allocateInstance, then ObjectStreamClass.newInstance with the constructor id of
     * Object, then ObjectInputStream.newInstance. If none can be reached it uses
     * UnsupportedInstantiator.
     */
    public SheetReader(ConstructorFactory constructorFactory, Class cls, Type type) {

        this.fourth = constructorFactory;
        this.second = cls;
        this.third = type;
        FileUtils allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstantiator(method, obj);
        } catch (Exception unused) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                // The id is read once here and kept in the allocator for later calls to
                // newInstance.
                int intValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                allocator = new StreamClassInstantiator(intValue, declaredMethod2);
            } catch (Exception unused2) {
                try {
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    allocator = new InputStreamInstantiator(declaredMethod3);
                } catch (Exception unused3) {
                    allocator = new UnsupportedInstantiator();
                }
            }
        }
        this.first = allocator;
    }

    /**
     * Every statement is tied to the same database. third holds the statement that delete runs,
     * and fourth the one that deleteAll runs.
     */
    public SheetReader(Database database) {
        this.first = database;
        this.second = new DatabaseHolder(this, database, 4);
        this.third = new UserViewModel(database, 0);
        this.fourth = new UserViewModel(database, 1);
    }

    /**
     * Binds the argument to parameter 1, using SQL NULL when it is null, and runs the update in a
     * transaction.
     */
    public final void delete(String str) {
        Database database = (Database) this.first;
        database.checkAccess();
        SqlStatement statement = ((SharedSQLiteStatement) this.third).acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(str, 1);
        }
        database.beginTransaction();
        try {
            statement.executeUpdate();
            // Reached only if the update does not throw, so a failed update is not marked
            // successful when the transaction ends.
            database.setTransactionSuccessful();
        } finally {
            // The finally block always ends the transaction and returns the statement to its owner
            // for reuse, even after a failure.
            database.endTransaction();
            ((SharedSQLiteStatement) this.third).release(statement);
        }
    }

    /**
     * Runs the parameterless statement in fourth inside a transaction, with the same finally block
     * as delete.
     */
    public final void deleteAll() {
        Database database = (Database) this.first;
        database.checkAccess();
        SqlStatement statement = ((SharedSQLiteStatement) this.fourth).acquire();
        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedSQLiteStatement) this.fourth).release(statement);
        }
    }

    // Throws the given exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, and T is inferred as unchecked at the call site.
        // Checked exceptions therefore pass through undeclared, and the return type lets callers
        // write "throw rethrow(e)".
        throw (T) thrown;
    }
}
