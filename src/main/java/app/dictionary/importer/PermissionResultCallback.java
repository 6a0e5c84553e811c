/*
 * Receives the results of the grant screen's permission requests and updates that screen. Action 0
 * takes a map from permission name to granted flag. It logs each entry and marks the matching icon
 * as granted, then sets allGranted from the whole map. Any other action handles the return from a
 * storage-access request, where only SDK 30 and higher can set allGranted. Both paths finish by
 * calling updateButtons, so the buttons always reflect the new allGranted value.
 */
package app.dictionary.importer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.launch.GrantFragment;

import java.util.Map;
import java.util.Set;

import content.ServiceCompat;
import core.SystemServices;
import util.BitmapBlurUtils;

import com.google.android.material.datepicker.d_2;

/**
 * The single method a() receives the result as an Object, so each branch casts it to the type its
 * action expects.
 */
public final class PermissionResultCallback implements androidx.activity.result.b_2 {
    /**
     * Selects how a() reads its argument: 0 expects a Map of permission results and every other
     * value expects an ActivityResult.
     */
    public final int action;
    /**
     * The screen whose icons and allGranted field are updated; it must already have its icon views
     * set before results arrive.
     */
    public final GrantFragment fragment;

    public PermissionResultCallback(GrantFragment grantFragment, int i) {
        this.action = i;
        this.fragment = grantFragment;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        int i = this.action;
        GrantFragment fragment = this.fragment;
        switch (i) {
            // Each value is cast to Boolean and unboxed, so a null value in the map would throw
            // here.
            case 0:
                Map map = (Map) obj;
                int i2 = GrantFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                d_2.n(map, "map");
                Set<Map.Entry> entrySet = map.entrySet();
                for (Map.Entry entry : entrySet) {
                    // Logs every entry, granted or not, before any icon is changed.
                    BitmapBlurUtils.log((String) entry.getKey(), String.valueOf(((Boolean) entry.getValue()).booleanValue()));
                    String str = (String) entry.getKey();
                    View view = null;
                    // The hash selects a case, and each case then checks the exact name with
                    // equals, because different strings can share a hash. A name that matches no
                    // case leaves the icons unchanged.
                    switch (str.hashCode()) {
                        case -1925850455:
                            // A notification grant tints the media icon. A denied entry, or a hash
                            // match with a different name, continues to the next entry and skips
                            // the background tint below.
                            if (str.equals("android.permission.POST_NOTIFICATIONS") && ((Boolean) entry.getValue()).booleanValue()) {
                                ImageView imageView = fragment.mediaIcon;
                                if (imageView != null) {
                                    Context ctx = fragment.N();
                                    Object obj2 = SystemServices.lock;
                                    // The icon takes the primary colour to mark it as granted; a
                                    // null icon field makes the branch throw.
                                    imageView.setImageTintList(ColorStateList.valueOf(ServiceCompat.getColor(ctx, R.color.md_theme_light_primary)));
                                    view = fragment.mediaIcon;
                                    if (view == null) {
                                        d_2.f0("ivMedia");
                                        throw null;
                                    }
                                } else {
                                    d_2.f0("ivMedia");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                            Context ctx2 = fragment.N();
                            TypedValue value = new TypedValue();
                            // The theme attribute is resolved with references followed, and its
                            // data is used directly as the background tint colour.
                            ctx2.getTheme().resolveAttribute(R.attr.v7_md_theme_light_secondaryContainer, value, true);
                            view.setBackgroundTintList(ColorStateList.valueOf(value.data));
                            break;
                        case -406040016:
                            // Read storage, media audio and write storage grants all mark the one
                            // storage icon in the same way. For example, {READ_MEDIA_AUDIO: true,
                            // POST_NOTIFICATIONS: false} tints only the storage icon.
                            if (str.equals("android.permission.READ_EXTERNAL_STORAGE") && ((Boolean) entry.getValue()).booleanValue()) {
                                ImageView imageView2 = fragment.storageIcon;
                                if (imageView2 != null) {
                                    Context ctx3 = fragment.N();
                                    Object obj3 = SystemServices.lock;
                                    imageView2.setImageTintList(ColorStateList.valueOf(ServiceCompat.getColor(ctx3, R.color.md_theme_light_primary)));
                                    view = fragment.storageIcon;
                                    if (view == null) {
                                        d_2.f0("ivStorage");
                                        throw null;
                                    }
                                } else {
                                    d_2.f0("ivStorage");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                            Context ctx22 = fragment.N();
                            TypedValue value2 = new TypedValue();
                            ctx22.getTheme().resolveAttribute(R.attr.v7_md_theme_light_secondaryContainer, value2, true);
                            view.setBackgroundTintList(ColorStateList.valueOf(value2.data));
                            break;
                        case 691260818:
                            if (str.equals("android.permission.READ_MEDIA_AUDIO") && ((Boolean) entry.getValue()).booleanValue()) {
                                ImageView imageView3 = fragment.storageIcon;
                                if (imageView3 != null) {
                                    Context ctx4 = fragment.N();
                                    Object obj4 = SystemServices.lock;
                                    imageView3.setImageTintList(ColorStateList.valueOf(ServiceCompat.getColor(ctx4, R.color.md_theme_light_primary)));
                                    view = fragment.storageIcon;
                                    if (view == null) {
                                        d_2.f0("ivStorage");
                                        throw null;
                                    }
                                } else {
                                    d_2.f0("ivStorage");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                            Context ctx222 = fragment.N();
                            TypedValue value22 = new TypedValue();
                            ctx222.getTheme().resolveAttribute(R.attr.v7_md_theme_light_secondaryContainer, value22, true);
                            view.setBackgroundTintList(ColorStateList.valueOf(value22.data));
                            break;
                        case 1365911975:
                            if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE") && ((Boolean) entry.getValue()).booleanValue()) {
                                ImageView imageView4 = fragment.storageIcon;
                                if (imageView4 != null) {
                                    Context ctx5 = fragment.N();
                                    Object obj5 = SystemServices.lock;
                                    imageView4.setImageTintList(ColorStateList.valueOf(ServiceCompat.getColor(ctx5, R.color.md_theme_light_primary)));
                                    view = fragment.storageIcon;
                                    if (view == null) {
                                        d_2.f0("ivStorage");
                                        throw null;
                                    }
                                } else {
                                    d_2.f0("ivStorage");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                            Context ctx2222 = fragment.N();
                            TypedValue value222 = new TypedValue();
                            ctx2222.getTheme().resolveAttribute(R.attr.v7_md_theme_light_secondaryContainer, value222, true);
                            view.setBackgroundTintList(ColorStateList.valueOf(value222.data));
                            break;
                    }
                }
                // True only if no value in the map is FALSE. For the example above it is false,
                // and for an empty map it is true.
                fragment.allGranted = !map.containsValue(Boolean.FALSE);
                fragment.updateButtons();
                return;
            // The ActivityResult is cast but not read; the storage-manager state is checked
            // directly instead.
            default:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int i3 = GrantFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                // Below SDK 30 neither allGranted nor any message changes, and only the buttons
                // are refreshed.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        fragment.allGranted = true;
                    } else {
                        // When access is still missing, allGranted keeps its earlier value and a
                        // long toast asks the user to grant it.
                        Toast.makeText(fragment.k(), "请同意请求的权限，可尝试重新进入APP！", Toast.LENGTH_LONG).show();
                    }
                }
                fragment.updateButtons();
                return;
        }
    }
}
