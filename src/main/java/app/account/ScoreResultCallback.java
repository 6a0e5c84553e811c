/*
 * Result callback for ScoreFragment: i hands each value to onResult as a ResResult. Kind 0 stores
 * the returned user under "user_info" and shows its score in scoreText. Any other kind passes the
 * returned list to the fragment's adapter. Results whose code is not 200, or whose data is null,
 * are ignored.
 */
package app.account;

import android.widget.TextView;

import app.support.KeyValueStore;
import cache.AppGlobals;
import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.user.ScoreFragment;
import com.google.android.material.datepicker.d_2;

import java.util.List;

import kotlin.Unit;

public final class ScoreResultCallback extends i8.i_2 implements h8.l_2 {
   public final int kind;
   public final ScoreFragment fragment;

   public ScoreResultCallback(ScoreFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onResult(ResResult result) {
      switch(this.kind) {
      case 0:
         if(result.getCode() == 200) {
            User user = (User)result.getData();
            if(user != null) {
               KeyValueStore kv = AppGlobals.kv;
               if(kv == null) {
                  d_2.f0("kv");
                  throw null;
               }
               kv.putString("user_info", new m7.n_2().h(user));
               // kv.putString runs before this check, so if scoreText is null the user is already
               // saved when the throw happens.
               TextView score = this.fragment.scoreText;
               if(score == null) {
                  d_2.f0("tvScore");
                  throw null;
               }
               // A score of 120, for example, shows as "120 积分".
               score.setText(user.getScore() + " 积分");
            }
         }
         return;
      default:
         if(result.getCode() == 200) {
            List items = (List)result.getData();
            // An empty list is not null, so it is passed on to setItems as is.
            if(items != null) {
               app.adapter.MultiTypeAdapter adapter = this.fragment.adapter;
               if(adapter == null) {
                  d_2.f0("adapter");
                  throw null;
               }
               adapter.setItems(items);
            }
         }
         return;
      }
   }

   @Override
   public final Object i(Object o) {
      kotlin.Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      // Both branches make the same call; the kind only matters inside onResult.
      case 0:
         this.onResult((ResResult)o);
         return unit;
      default:
         this.onResult((ResResult)o);
         return unit;
      }
   }
}
