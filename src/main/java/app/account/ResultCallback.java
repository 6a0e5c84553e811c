/*
 * One callback type serves several unrelated results, chosen by kind, with target cast to whatever
 * that kind expects. Kinds 0 and 1 pass a ResResult to onResult, kind 2 feeds a list to
 * WebDavFragment's adapter, and kind 3 sets a flag by reflection. Kinds 4 to 7 are string,
 * match-group and exception helpers, and any other kind releases a Semaphore. If kind and target
 * do not match, the first cast throws ClassCastException.
 */
package app.account;

import android.os.Bundle;
import android.widget.Toast;

import app.data.loader.WebDavAdapter;
import app.support.KeyValueStore;
import app.ui.DebugTextFragment;
import cache.AppGlobals;
import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.user.UserInfoFragment;
import cn.rendanix.app.ui.user.VerifyPhoneFragment;
import cn.rendanix.app.ui.webdav.WebDavFragment;
import com.google.android.material.datepicker.d_2;

import java.util.List;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class ResultCallback extends i8.i_2 implements h8.l_2 {
   public final int kind;
   public final Object target;

   public ResultCallback(int kind, Object target) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   public final void onResult(ResResult result) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         // Kind 0 stores the user as a string from m7.n_2's h under "user_info" before loadUser
         // and showUserInfo run. A code other than 200, or a null user, changes nothing.
         if(result.getCode() == 200) {
            User user = (User)result.getData();
            if(user != null) {
               UserInfoFragment fragment = (UserInfoFragment)target;
               KeyValueStore kv = AppGlobals.kv;
               // If AppGlobals.kv is unset, f0 is called and throw null then raises
               // NullPointerException, so nothing is written.
               if(kv == null) {
                  d_2.f0("kv");
                  throw null;
               }
               kv.putString("user_info", new m7.n_2().h(user));
               fragment.loadUser();
               fragment.showUserInfo();
            }
         }
         return;
      default: {
         // For 200 with data, the code is stored on the fragment. For 201 to 203, the message is
         // shown as a short toast. Any other code falls through. In every case, the result's
         // toString then goes under "TEXT" into a new DebugTextFragment.
         switch(result.getCode()) {
         case 200: {
            String authCode = (String)result.getData();
            if(authCode != null) {
               ((VerifyPhoneFragment)target).authCode = authCode;
            }
            break;
         }
         case 201:
         case 202:
         case 203:
            Toast.makeText(((VerifyPhoneFragment)target).k(), result.getMsg(), Toast.LENGTH_SHORT).show();
            break;
         default:
            break;
         }
         DebugTextFragment dialog = new DebugTextFragment();
         Bundle bundle = new Bundle();
         bundle.putString("TEXT", result.toString());
         dialog.R(bundle);
         dialog.Z(((VerifyPhoneFragment)target).h(), "朗读");
         return;
      }
      }
   }

   @Override
   public final Object i(Object o) {
      kotlin.Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch(this.kind) {
      case 0:
         this.onResult((ResResult)o);
         return unit;
      case 1:
         this.onResult((ResResult)o);
         return unit;
      case 2: {
         List list = (List)o;
         WebDavAdapter adapter = ((WebDavFragment)target).cycleAdapter;
         d_2.n(list, "it");
         adapter.o(list);
         return unit;
      }
      case 3:
         // The target is an object of a shrunk library class (k5.h_2) that the tree does not hold:
         // its flag r is set all the same.
         try {
            java.lang.reflect.Field flag = target.getClass().getDeclaredField("r");
            flag.setAccessible(true);
            flag.setBoolean(target, true);
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
         }
         return unit;
      case 4:
         // The element is compared by identity with the target collection. The collection itself
         // becomes "(this Collection)", and anything else goes through String.valueOf, so null
         // becomes "null".
         return o == (kotlin.collections.AbstractCollection)target ? "(this Collection)" : String.valueOf(o);
      case 5:
         // Any Number is accepted and cut to int by intValue; for example, 2L looks up group 2.
         return ((kotlin.text.MatchGroupCollection)target).get(((Number)o).intValue());
      case 6: {
         kotlin.ranges.IntRange range = (kotlin.ranges.IntRange)o;
         d_2.o(range, "it");
         // Both ends of the range are included, so 1..3 of "abcdef" gives "bcd".
         return StringsKt.substring((CharSequence)target, range);
      }
      case 7: {
         // Recreates the exception through the given factory; keeps the copy only if its message still matches
         Throwable cause = (Throwable)o;
         h8.l_2 factory = (h8.l_2)target;
         Object created;
         try {
            Throwable copy = (Throwable)factory.i(cause);
            created = copy;
            // For example, with cause IOException("x"), a copy with message "x" is kept, and so is
            // a copy whose message is "java.io.IOException: x". Any other copy yields null.
            if(!d_2.d(cause.getMessage(), copy.getMessage())
                  && !d_2.d(copy.getMessage(), cause.toString())) {
               created = null;
            }
         } catch (Throwable failure) {
            // A factory that throws is passed through d_2.x; if that yields a
            // kotlin.Result.Failure, the method returns null.
            created = d_2.x(failure);
         }
         return (Throwable)(!(created instanceof kotlin.Result.Failure) ? created : null);
      }
      default:
         ((kotlinx.coroutines.sync.Semaphore)target).release();
         return unit;
      }
   }
}
