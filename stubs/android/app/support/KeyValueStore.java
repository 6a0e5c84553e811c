/*
 * Keys and typed values live in one map. Each put or remove updates the map, rewrites the whole
 * file through a temporary copy and then notifies the listeners, which leaves nothing for commit
 * and apply to do.
 */
package app.support;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the FastKV store the app was built with (not served on Maven Central; README "Stand-ins").
 * A small file-backed key-value store, read whole when built and written whole on every change.
 * It is its own SharedPreferences and Editor, so it can be handed where SharedPreferences is
 * expected.
 */
public final class KeyValueStore implements SharedPreferences, SharedPreferences.Editor {
    /** Type tags of the stored values, in file order: String, boolean, int, long, float, set. */
    public static final int[] DEFAULT_VALUES = {0, 1, 2, 3, 4, 5};

    private final File file;
    private final Map<String, Object> values = new HashMap<>();
    private final List<OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

    KeyValueStore(File file) {
        this.file = file;
        if (!file.exists()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                int type = in.readByte();
                Object value;
                if (type == 0) value = readString(in);
                else if (type == 1) value = in.readBoolean();
                else if (type == 2) value = in.readInt();
                else if (type == 3) value = in.readLong();
                else if (type == 4) value = in.readFloat();
                else {
                    Set<String> set = new HashSet<>();
                    for (int n = in.readInt(); n > 0; n--) set.add(readString(in));
                    value = set;
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, "UTF-8");
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes("UTF-8");
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private synchronized void save() {
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof String) { out.writeByte(0); writeString(out, (String) v); }
                else if (v instanceof Boolean) { out.writeByte(1); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeByte(2); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeByte(3); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeByte(4); out.writeFloat((Float) v); }
                else {
                    out.writeByte(5);
                    Set<?> set = (Set<?>) v;
                    out.writeInt(set.size());
                    for (Object s : set) writeString(out, String.valueOf(s));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        tmp.renameTo(file);
    }

    private synchronized KeyValueStore set(String key, @Nullable Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        save();
        for (OnSharedPreferenceChangeListener l : new ArrayList<>(listeners)) l.onSharedPreferenceChanged(this, key);
        return this;
    }

    /**
     * A stored value of another type gives the default here, whereas Android's SharedPreferences
     * getters throw ClassCastException.
     */
    private synchronized <T> T read(String key, T defValue, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : defValue;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public String getString(String key, @Nullable String defValue) {
        return read(key, defValue, String.class);
    }

    /** Same as getString(key, defValue). */
    public String get(String key, String defValue) {
        return getString(key, defValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return read(key, defValues, Set.class);
    }

    @Override
    public int getInt(String key, int defValue) {
        return read(key, defValue, Integer.class);
    }

    @Override
    public long getLong(String key, long defValue) {
        return read(key, defValue, Long.class);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return read(key, defValue, Float.class);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return read(key, defValue, Boolean.class);
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    /**
     * Unlike Android's SharedPreferences, whose Editor holds changes until commit or apply, this
     * returns the store itself, so each put takes effect and is saved at once.
     */
    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public synchronized void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public KeyValueStore putString(String key, @Nullable String value) {
        return set(key, value);
    }

    /** Same as putString(key, value). */
    public KeyValueStore put(String key, String value) {
        return set(key, value);
    }

    @Override
    public KeyValueStore putStringSet(String key, @Nullable Set<String> values) {
        return set(key, values == null ? null : new HashSet<>(values));
    }

    @Override
    public KeyValueStore putInt(String key, int value) {
        return set(key, value);
    }

    @Override
    public KeyValueStore putLong(String key, long value) {
        return set(key, value);
    }

    @Override
    public KeyValueStore putFloat(String key, float value) {
        return set(key, value);
    }

    @Override
    public KeyValueStore putBoolean(String key, boolean value) {
        return set(key, value);
    }

    @Override
    public KeyValueStore remove(String key) {
        return set(key, null);
    }

    @Override
    public synchronized KeyValueStore clear() {
        values.clear();
        save();
        return this;
    }

    /** Changes are written as they are made. */
    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
