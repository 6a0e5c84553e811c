/*
 * One class serves many unrelated callback and adapter roles: tag selects the role, and value
 * holds the object that role works on, as set by the constructors. Methods that use value cast it
 * to the type their role expects, so calling one on an instance built for another tag fails with
 * ClassCastException. Some roles pass work on: presenter menu events go to a callback stored on
 * the wrapped presenter, hover events are scheduled on the cascading popup's handler, and HTTP
 * calls are turned into futures.
 */
package app.data.dao;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import appmenu.Toolbar;
import androidx.appcompat.widget.m2_2;
import installer.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import app.layout.SideSheetBehavior;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import compat.WindowControllerApi30;
import compat.WindowControllerBase;

import pager.ViewPagerAccessibilityHelper;

public class TaggedWrapper implements m2_2, appmenu.PresenterCallback, androidx.appcompat.widget.d1_2, appmenu.MenuCallback,
        graphics.StyleExtractor, compat.Callback, input.ContentInfoImpl, installer.DiagnosticsCallback, accessibility.ViewCommand,
        material.Callback, http.ResponseAdapter, http.BodyConverter {
   // Selects which of the implemented behaviours this instance serves
   public int tag;

   /**
    * Its type follows the tag: a Handler for 19, an InputContentInfo for 13, a TextView helper for
    * 14, a GestureDetector for 10, and so on. Every other tag given to the int-only constructor
    * gets common.Placeholder.INSTANCE.
    */
   public Object value;

   public TaggedWrapper(int i) {
      this.tag = i;
      switch (i) {
         case 19:
            // Tag 19 builds an asynchronous Handler on the main looper. API 28 and above use a
            // helper; older versions reach the Handler(Looper, Callback, boolean) constructor by
            // reflection with the async flag true.
            Looper looper = Looper.getMainLooper();
            if (Build.VERSION.SDK_INT >= 28) {
               this.value = os.HandlerApi28.createAsync(looper);
            } else {
               Handler handler;
               try {
                  handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(looper, null, Boolean.TRUE);
               } catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
                  // If the constructor cannot be found or called, this falls back to a plain,
                  // non-async Handler on the same looper instead of failing.
                  Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                  handler = new Handler(looper);
               } catch (InvocationTargetException invocationTargetException) {
                  // An exception thrown inside the constructor is unwrapped: it is rethrown as is
                  // when unchecked and wrapped in RuntimeException otherwise.
                  Throwable throwable = invocationTargetException.getCause();
                  if (throwable instanceof RuntimeException) {
                     throw (RuntimeException) throwable;
                  } else if (throwable instanceof Error) {
                     throw (Error) throwable;
                  } else {
                     throw new RuntimeException(throwable);
                  }
               }

               this.value = handler;
            }
            return;
         default:
            this.value = common.Placeholder.INSTANCE;
      }
   }

   public TaggedWrapper(int i, Object obj) {
      this.tag = i;
      this.value = obj;
   }

   public TaggedWrapper(Object obj) {
      this.tag = 13;
      // The cast fails at construction for anything other than an InputContentInfo, so later tag
      // 13 calls can rely on the type.
      this.value = (InputContentInfo) obj;
   }

   public TaggedWrapper(TextView textView) {
      this.tag = 14;
      if (textView == null) {
         throw new NullPointerException("textView cannot be null");
      } else {
         this.value = new emoji.TextViewHelper(textView);
      }
   }

   public TaggedWrapper(Context context, gesture.GestureListener listener) {
      this.tag = 10;
      this.value = new GestureDetector(context, listener, (Handler) null);
   }

   public TaggedWrapper(ClipData clipData, int i) {
      this.tag = 9;
      // Picks the API 31 builder on newer devices and the base one otherwise; both receive the
      // same clip and int.
      this.value = Build.VERSION.SDK_INT >= 31 ? new compat.ContentBuilderApi31(clipData, i) : new compat.ContentBuilderBase(clipData, i);
   }

   public TaggedWrapper(Window window) {
      this.tag = 12;
      this.value = Build.VERSION.SDK_INT >= 30 ? new WindowControllerApi30(window) : new WindowControllerBase(window);
   }

   public TaggedWrapper(MaterialButtonToggleGroup group) {
      this(23, group);
   }

   public TaggedWrapper(SideSheetBehavior behavior) {
      this.tag = 25;
      this.value = behavior;
   }

   public TaggedWrapper(model.Holder holder) {
      this.tag = 21;
      this.value = util.Converters.convert(holder.value);
   }

   public TaggedWrapper(DaoHolder daoHolder) {
      this.tag = 7;
      this.value = daoHolder;
   }

   public TaggedWrapper(Field field) {
      this.tag = 26;
      // Calling getClass on the argument throws NullPointerException for a null field before value
      // is set.
      field.getClass();
      this.value = field;
   }

   @Override
   public final void onCloseMenu(appmenu.MenuModel menu, boolean z) {
      if (menu instanceof appmenu.SubMenuModel) {
         // Closing a submenu closes its whole root menu first; the presenter's callback, if there
         // is one, is told afterwards.
         menu.getRootMenu().close(false);
      }
      appmenu.PresenterCallback callback = ((androidx.appcompat.widget.m_2) this.value).l;
      if (callback != null) {
         callback.onCloseMenu(menu, z);
      }
   }

   @Override
   public final void onMenuModeChange(appmenu.MenuModel menu) {
      androidx.appcompat.widget.m_2 presenter = ((Toolbar) this.value).h.A;
      boolean z = false;
      // Menu providers are notified only when the presenter is missing or its k() returns false.
      if (presenter != null && presenter.k()) {
         z = true;
      }
      if (!z) {
         // A CopyOnWriteArrayList iterates over a snapshot, so providers added or removed during
         // the loop do not disturb it.
         for (androidx.fragment.app.l0_2 provider : (CopyOnWriteArrayList<androidx.fragment.app.l0_2>) ((Toolbar) this.value).N.menuProviders) {
            provider.a.s();
         }
      }
      ((Toolbar) this.value).getClass();
   }

   @Override
   public final void requestPermission() {
      ((InputContentInfo) this.value).requestPermission();
   }

   @Override
   public final Type responseType() {
      return (Type) this.value;
   }

   @Override
   public final boolean perform(View view) {
      int i = this.tag;
      boolean z = true;
      switch (i) {
         case 18:
            ViewPager2 viewPager2 = (ViewPager2) view;
            ViewPagerAccessibilityHelper helper = (ViewPagerAccessibilityHelper) this.value;
            // Tag 18 steps the pager one page back with smooth scrolling, e.g. from item 3 to item
            // 2, but only while user input is enabled; it reports true either way.
            int currentItem = viewPager2.getCurrentItem() - 1;
            ViewPager2 target = helper.viewPager;
            if (target.isUserInputEnabled()) {
                target.setCurrentItem(currentItem, true);
            }
            return true;
         default:
            boolean r = ((SwipeDismissBehavior) this.value).canSwipeDismissView(view);
            if (r) {
                WeakHashMap viewMap = compat.ViewRegistry.viewMap;
                // Layout direction 1 is right-to-left.
                boolean z3 = compat.ViewLayoutCompat.getLayoutDirection(view) == 1;
                int i16 = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior) this.value);
                // Dismiss towards the start edge for the current layout direction
                boolean toStart = i16 == 0 && z3 || i16 == 1 && !z3;
                // The view is pushed a full width aside and made transparent. For example, width
                // 300 moves it by -300 for direction 0 under right-to-left or direction 1 under
                // left-to-right, and by +300 otherwise.
                int width = view.getWidth();
                view.offsetLeftAndRight(toStart ? -width : width);
                view.setAlpha(0.0f);
                ((SwipeDismissBehavior) this.value).getClass();
            } else {
                z = false;
            }
            return z;
      }
   }

   @Override
   public final void f(appmenu.MenuModel menu, appmenu.MenuItemModel item) {
      ((appmenu.CascadingPopup) this.value).handler.removeCallbacksAndMessages(null);
      appmenu.CascadingPopup i = (appmenu.CascadingPopup) this.value;
      int i2 = -1;
      // Linear search for the menu among the showing menus; i2 stays -1 when the menu is not
      // shown, and then nothing is scheduled.
      int size = i.showingMenus.size();
      int i3 = 0;
      while (i3 < size) {
         if (menu == ((appmenu.MenuInfo) i.showingMenus.get(i3)).menu) {
            i2 = i3;
            break;
         }
         i3++;
      }
      if (i2 != -1) {
         // Schedules the hover action 200 ms ahead with the next deeper menu, or null when this
         // menu is the last one shown; e.g. a menu at index 1 of 3 passes entry 2. The menu is the
         // token, so n can cancel the action.
         i.handler.postAtTime(new appmenu.HoverRunnable(this, i2 + 1 < ((appmenu.CascadingPopup) this.value).showingMenus.size() ? (appmenu.MenuInfo) i.showingMenus.get(i2 + 1) : null, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
      }
   }

   @Override
   public final boolean onOpenSubMenu(appmenu.MenuModel menu) {
      // Opening the menu held in the presenter's j is refused; otherwise the stored callback
      // decides, and the answer defaults to false when there is none.
      if (menu == ((androidx.appcompat.widget.m_2) this.value).j) {
         return false;
      }
      Object obj = this.value;
      ((appmenu.SubMenuModel) menu).menuItem.getClass();
      ((androidx.appcompat.widget.m_2) obj).getClass();
      appmenu.PresenterCallback callback = ((androidx.appcompat.widget.m_2) this.value).l;
      if (callback != null) {
         return callback.onOpenSubMenu(menu);
      }
      return false;
   }

   @Override
   public final Uri getLinkUri() {
      return ((InputContentInfo) this.value).getLinkUri();
   }

   @Override
   public final void onDiagnosticReceived() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public final void onResultReceived(int i, Object obj) {
      // The result is logged first and then stored as the receiver's result code.
      diagnostics.ProfileLog.LOG.onResultReceived(i, obj);
      ((ProfileInstallReceiver) this.value).setResultCode(i);
   }

   @Override
   public void k(int i) {
   }

   @Override
   public void l(int i) {
   }

   @Override
   public final ClipDescription getDescription() {
      return ((InputContentInfo) this.value).getDescription();
   }

   @Override
   public final void n(appmenu.MenuModel menu, MenuItem menuItem) {
      appmenu.CascadingPopup popup = (appmenu.CascadingPopup) this.value;
      // Cancels only the callbacks posted with this menu as token, such as the delayed hover
      // action from f.
      popup.handler.removeCallbacksAndMessages(menu);
   }

   @Override
   public final boolean onMenuItemSelected(appmenu.MenuModel menu, MenuItem menuItem) {
      ((Toolbar) this.value).getClass();
      return false;
   }

   @Override
   public final Object convert(Object obj) {
      net.ResponseContent content = (net.ResponseContent) obj;
      // A null conversion result becomes an empty Optional rather than null.
      return Optional.ofNullable(((http.BodyConverter) this.value).convert(content));
   }

   @Override
   public final Object getContentInfo() {
      return (InputContentInfo) this.value;
   }

   @Override
   public final Object adapt(http.RemoteCall call) {
      // The future is returned before the call finishes; the enqueued callback is handed this
      // wrapper and the future.
      http.CallFuture future = new http.CallFuture(call);
      call.enqueue(new core.FutureCallback(this, 0, future));
      return future;
   }

   @Override
   public final Uri getContentUri() {
      return ((InputContentInfo) this.value).getContentUri();
   }

   @Override
   public final int getWeight(Object obj) {
      return ((core.FontEntry) obj).weight;
   }

   @Override
   public final boolean isItalic(Object obj) {
      return ((core.FontEntry) obj).italic;
   }

   public final int getClampedOffset() {
      // The raw offset minus l, floored at zero: m 300 with l 200 gives 100, and m 120 with l 200
      // gives 0.
      return Math.max(0, this.getRawOffset() - ((SideSheetBehavior) this.value).l);
   }

   public final int getRawOffset() {
      return ((SideSheetBehavior) this.value).m;
   }
}
