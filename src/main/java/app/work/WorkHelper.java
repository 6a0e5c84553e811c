/*
 * Packs several unrelated helpers into one class whose kind field picks the role; each constructor
 * sets kind and decides what the untyped owner, handler and target slots hold. Methods cast those
 * slots to the types their role expects, so a method must only be called on an instance built by
 * the matching constructor. The roles are work-tag queries and inserts on a Database (kind 0), a
 * pair of goal rows (2), a runnable with a listener list (3), lifecycle event dispatch on a
 * Handler (5), a deep-link request description (6), image decode option building (8), and a
 * keyframe value holder that reuses one FrameInfo (9).
 */
package app.work;

import android.animation.Animator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.n1_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.z0_2;

import coil.target.GenericViewTarget;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.animation.AnimatedValue;
import app.bitmaps.BitmapConfigs;
import app.bitmaps.DeviceStatus;
import app.bitmaps.FixedHardwarePolicy;
import app.bitmaps.HardwarePolicy;
import app.bitmaps.HardwareQuirks;
import app.bitmaps.RequestUtils;
import app.collections.ArrayUtils;
import app.common.StringUtils;
import app.function.ValueSupplier;
import app.imaging.ImageEngine;
import app.invalidation.Database;
import app.invalidation.EntityAdapter;
import app.invalidation.SqlQuery;
import app.keyframe.FrameInfo;
import app.layout.GoalVariable;
import app.layout.PriorityGoalRow;
import app.net.CallWrapper;
import app.net.ExecutorCall;
import app.net.RemoteCall;
import app.os.CancelListener;
import app.reflect.TypeProvider;
import app.request.DecodeOptions;
import app.request.LoadRequest;
import app.size.Dimension;
import app.size.TargetSize;
import app.support.AppHelpersKt;
import app.target.LoadTarget;

public class WorkHelper implements CancelListener, ValueSupplier, TypeProvider, CallWrapper {
    // Which role this instance plays; it decides what the other fields hold.
    public int kind;
    /**
     * The meaning of these slots depends on kind. For kind 0, owner is the Database, handler the
     * tag insert adapter and target the tag delete adapter. For kind 9, owner is the reused
     * FrameInfo and target the value returned by getResult.
     */
    public Object owner;
    public Object target;
    public Object handler;

    /**
     * Kind 9 with a fixed value: getResult returns it whatever frame data computeWith has just
     * written.
     */
    public WorkHelper(AnimatedValue value) {
        this.kind = 9;
        this.owner = new FrameInfo();
        this.target = value;
    }

    public WorkHelper() {
        this.kind = 9;
        this.owner = new FrameInfo();
        this.target = null;
    }

    /**
     * Kind 6: the URI goes to owner, the action to handler and the MIME type to target, which is
     * where toString reads them back.
     */
    public WorkHelper(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 6, 0);
    }

    /**
     * Kind 2 keeps the two rows in target and handler and leaves owner unset.
     */
    public WorkHelper(PriorityGoalRow goalRow, PriorityGoalRow otherRow) {
        this.kind = 2;
        this.target = goalRow;
        this.handler = otherRow;
    }

    /**
     * Kind 3: handler is the list scanned by hasStartedLifecycle, and the runnable is kept in
     * owner.
     */
    public WorkHelper(Runnable runnable) {
        this.kind = 3;
        this.handler = new CopyOnWriteArrayList();
        this.target = new HashMap();
        this.owner = runnable;
    }

    /**
     * Kind 5: owner wraps the provider and handler is a Handler for the current thread, both used
     * by postAtFront.
     */
    public WorkHelper(b0_2 provider) {
        this.kind = 5;
        com.google.android.material.datepicker.d_2.o(provider, "provider");
        this.owner = new d0_2(provider);
        this.handler = new Handler();
    }

    /**
     * Generic form: the arguments come in the order target, owner, handler. The five-argument
     * constructor below takes owner, handler, target instead.
     */
    public WorkHelper(Object target, Object owner, Object handler, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.handler = handler;
    }

    public WorkHelper(Object owner, Object handler, Object target, int kind, int flags) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
        this.target = target;
    }

    /**
     * Kind 8 for decode option building. The hardware-bitmap policy depends on the device: blocked
     * devices get a fixed false policy, SDK levels other than 26 and 27 get a fixed true policy,
     * and 26 or 27 get the StringUtils policy. For example, SDK 30 on a device that is not blocked
     * gets the fixed true policy.
     */
    public WorkHelper(ImageEngine engine, DeviceStatus status) {
        this.kind = 8;
        this.owner = engine;
        this.handler = status;
        int sdk = Build.VERSION.SDK_INT;
        this.target = HardwareQuirks.isBlockedDevice ? new FixedHardwarePolicy(false) : sdk != 26 && sdk != 27 ? new FixedHardwarePolicy(true) : new StringUtils();
    }

    /**
     * Kind 0: the handler adapter inserts work tags and the target adapter deletes them by
     * work_spec_id, both on the same database.
     */
    public WorkHelper(Database database) {
        this.kind = 0;
        this.owner = database;
        this.handler = new DatabaseHolder(this, database, 6);
        this.target = new MultiDeleteAdapter(this, database, 0);
    }

    /**
     * Only HARDWARE needs checks; any other config passes. HARDWARE is refused when the request
     * forbids it, or when the target is a view that is attached to a window without hardware
     * acceleration. A view that is not yet attached is allowed.
     */
    public static boolean isHardwareAllowed(LoadRequest request, Bitmap.Config config) {
        if (!(config == Bitmap.Config.HARDWARE)) {
            return true;
        }
        if (!request.allowHardware) {
            return false;
        }
        LoadTarget loadTarget = request.target;
        if (loadTarget instanceof GenericViewTarget) {
            View view = ((GenericViewTarget) loadTarget).getView();
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ends the animator held in owner right away, then logs the operation held in handler when
     * verbose FragmentManager logging is on.
     */
    @Override 
    public final void cancelAnimator() {
        ((Animator)this.owner).end();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + ((n1_2)this.handler) + " has been canceled.");
        }
    }

    @Override 
    public final Object unsupported() {
        androidx.activity.e_2.z(this.owner);
        throw null;
    }

    @Override 
    public String toString() {
        switch(this.kind) {
            // Appends the nine strength values of the GoalVariable in owner when one is set. With
            // owner null, the result is "[ ] null".
            case 2: {
                String result = "[ ";
                if (this.owner != null) {
                    for (int i = 0; i < 9; ++i) {
                        result = result + ((GoalVariable)this.owner).strengths[i] + " ";
                    }
                }
                return result + "] " + this.owner;
            }
            // Only non-null parts are printed. For example, with only an action "open" set, the
            // result is "NavDeepLinkRequest{ action=open }".
            case 6: {
                StringBuilder builder = new StringBuilder();
                builder.append("NavDeepLinkRequest{");
                if (((Uri)this.owner) != null) {
                    builder.append(" uri=");
                    builder.append(((Uri)this.owner));
                }
                if (((String)this.handler) != null) {
                    builder.append(" action=");
                    builder.append(((String)this.handler));
                }
                if (((String)this.target) != null) {
                    builder.append(" mimetype=");
                    builder.append(((String)this.target));
                }
                builder.append(" }");
                String s = builder.toString();
                com.google.android.material.datepicker.d_2.n(s, "sb.toString()");
                return s;
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Kind 0 query for the distinct tags of one work spec. A null id is bound as NULL, which an
     * equality test in SQL never matches, so the result is an empty list. Null tag values in rows
     * are added as null.
     */
    public final ArrayList getTagsForWorkSpec(String workSpecId) {
        SqlQuery query = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if(workSpecId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(workSpecId, 1);
        }
        ((Database)this.owner).assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery(((Database)this.owner), query);
        try {
            ArrayList tags = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                tags.add((!cursor.isNull(0) ? cursor.getString(0) : null));
            }
            return tags;
        }
        finally {
            // Closes the cursor and releases the acquired query even when reading throws, so
            // neither outlives this call.
            cursor.close();
            query.release();
        }
    }

    @Override 
    public final Type getType() {
        return (Type)this.owner;
    }

    /**
     * Returns the value stored in target and ignores the frame data that computeWith just filled
     * in.
     */
    public Object getResult(FrameInfo frameInfo) {
        return this.target;
    }

    /**
     * Overwrites the single shared FrameInfo on every call instead of allocating a new one, then
     * passes it to getResult.
     */
    public final Object computeWith(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        ((FrameInfo)this.owner).startFrame = startFrame;
        ((FrameInfo)this.owner).endFrame = endFrame;
        ((FrameInfo)this.owner).startValue = startValue;
        ((FrameInfo)this.owner).endValue = endValue;
        ((FrameInfo)this.owner).linearProgress = linearProgress;
        ((FrameInfo)this.owner).interpolatedProgress = interpolatedProgress;
        ((FrameInfo)this.owner).overallProgress = overallProgress;
        return this.getResult(((FrameInfo)this.owner));
    }

    /**
     * Each tag is inserted in its own transaction. If handle throws for one tag, that tag's
     * transaction ends without being marked successful, while transactions for tags already
     * processed have completed. Iteration order follows the Set's iterator.
     */
    public final void insertWorkTags(String workSpecId, Set tags) {
        com.google.android.material.datepicker.d_2.o(tags, "tags");
        for(Object tag: tags) {
            WorkTag workTag = new WorkTag(((String)tag), workSpecId);
            ((Database)this.owner).assertNotMainThread();
            ((Database)this.owner).beginTransaction();
            try {
                ((EntityAdapter)this.handler).handle(workTag);
                ((Database)this.owner).setTransactionSuccessful();
            }
            finally {
                ((Database)this.owner).endTransaction();
            }
        }
    }

    /**
     * Kind 3: returns true at the first list entry whose check reports true, and false for an
     * empty list.
     */
    public final boolean hasStartedLifecycle() {
        for(Object provider: ((CopyOnWriteArrayList)this.handler)) {
            if(((l0_2)provider).a.o()) {
                return true;
            }
        }
        return false;
    }

    public final DecodeOptions buildOptions(LoadRequest request, TargetSize size) {
        boolean allowRgb565 = true;
        boolean configAllowed = true;
        // Falls back when transformations are present and the config is not one of the valid
        // configs, or when HARDWARE is requested but either the request and view checks or the
        // device policy in target refuse it.
        if(!request.transformations.isEmpty() && !ArrayUtils.contains(BitmapConfigs.VALID_CONFIGS, request.bitmapConfig) || request.bitmapConfig == Bitmap.Config.HARDWARE && (!WorkHelper.isHardwareAllowed(request, request.bitmapConfig) || !((HardwarePolicy)this.target).allowHardware(size))) {
            configAllowed = false;
        }
        Bitmap.Config config = configAllowed ? request.bitmapConfig : Bitmap.Config.ARGB_8888;
        // Offline devices replace the request's network cache policy with the fixed value 4.
        int networkPolicy = ((DeviceStatus)this.handler).isOnline ? request.networkCachePolicy : 4;
        Dimension undefined = Dimension.UNDEFINED;
        // If either side of the target size is undefined, scale is forced to 2; otherwise the
        // request's scale is kept.
        int scale = com.google.android.material.datepicker.d_2.d(size.width, undefined) || com.google.android.material.datepicker.d_2.d(size.height, undefined) ? 2 : request.scale;
        // RGB_565 stays allowed only when the request permits it, there are no transformations and
        // the chosen config is not ALPHA_8.
        boolean keepsAlpha = request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        if(!request.allowRgb565 || !keepsAlpha) {
            allowRgb565 = false;
        }
        return new DecodeOptions(request.context, config, request.colorSpace, size, scale, RequestUtils.allowInexactSize(request), allowRgb565, request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, networkPolicy);
    }

    /**
     * Kind 5: a dispatch still waiting in target is run right away, before it is replaced, so the
     * older event is delivered before the new one is queued at the front of the handler.
     */
    public final void postAtFront(u_2 event) {
        z0_2 pending = (z0_2)this.target;
        if(pending != null) {
            pending.run();
        }
        z0_2 dispatch = new z0_2(((d0_2)this.owner), event);
        this.target = dispatch;
        ((Handler)this.handler).postAtFrontOfQueue(dispatch);
    }

    /**
     * Without an executor in handler the call is returned unwrapped; otherwise it is wrapped so
     * that it runs through that executor.
     */
    @Override 
    public final Object wrapWithExecutor(RemoteCall call) {
        Executor executor = (Executor)this.handler;
        return executor == null ? call : new ExecutorCall(executor, call);
    }
}
