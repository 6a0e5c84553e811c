package cache;

import android.Manifest;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.support.KeyValueStore;

import cn.rendanix.app.data.entity.Cycle;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.manager.MemoryCycleListType;

/**
 * App-wide settings store ("config", opened by App.onCreate and also named kv and keyValueStore),
 * the permissions the grant screen asks for, the signed-in user and VIP state kept in the store
 * ("jwt", "user_info"), and the memory cycles ("cycle_list").
 */
public final class AppGlobals {
    public static KeyValueStore config;
    public static KeyValueStore kv;
    public static KeyValueStore keyValueStore;

    /** Requested from API 33 together with extraPermissionsApi33. */
    public static final String[] permissionsApi33 = {Manifest.permission.READ_MEDIA_AUDIO};
    public static final String[] extraPermissionsApi33 = {Manifest.permission.POST_NOTIFICATIONS};
    /** Requested below API 33. */
    public static final String[] legacyPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static User user;

    private AppGlobals() {
    }

    /** Makes kv and keyValueStore the store App opened as config. */
    public static void useConfig(KeyValueStore store) {
        config = store;
        kv = store;
        keyValueStore = store;
    }

    /** Reads the stored user again; null when none is stored. */
    public static void loadUser() {
        String json = kv.getString("user_info", "");
        user = json == null || json.isEmpty() ? null : new Gson().fromJson(json, User.class);
    }

    public static void init() {
        loadUser();
    }

    public static void loadSession() {
        loadUser();
    }

    public static void refreshSession() {
        loadUser();
    }

    public static void loadVipStatus() {
        loadUser();
    }

    public static User getUser() {
        loadUser();
        return user;
    }

    public static User getCurrentUser() {
        return getUser();
    }

    /** Signed in when a token and a user are stored. */
    public static boolean isLoggedIn() {
        return !kv.getString("jwt", "").isEmpty() && getUser() != null;
    }

    /** VIP while the stored user's membership has not expired (expire is in seconds); admins always. */
    public static boolean isVip() {
        User current = getUser();
        return current != null && (current.getType() == 1000 || current.getExpire() * 1000 > System.currentTimeMillis());
    }

    /** The saved memory cycles; with none saved, the default ones that the cycle screens show. */
    public static List<Cycle> getCycles() {
        String json = kv.getString("cycle_list", "");
        if (json == null || json.isEmpty()) return new ArrayList<>(java.util.Arrays.asList(preset.DefaultCycles.DEFAULT_CYCLES));
        return new Gson().fromJson(json, new MemoryCycleListType().getType());
    }

    public static Cycle getCycle(int position) {
        List<Cycle> cycles = getCycles();
        return position >= 0 && position < cycles.size() ? cycles.get(position) : null;
    }

    /** The cycle with this id, else the first one. */
    public static Cycle resolveCycle(int id) {
        List<Cycle> cycles = getCycles();
        for (Cycle cycle : cycles) {
            if (cycle.getId() == id) return cycle;
        }
        return cycles.isEmpty() ? null : cycles.get(0);
    }

    public static Cycle findCycle(int id) {
        return resolveCycle(id);
    }

    public static Cycle cycleOf(int id) {
        return resolveCycle(id);
    }
}
