/*
 * Click handler for ShareFriendFragment. Kind 0 calls m on the fragment's nav controller. Kind 1
 * and every other kind build the same referral text from the "code" entry in AppGlobals.kv and put
 * it on the system clipboard. They differ only in the toast shown afterwards: kind 1 says the
 * share link was copied, and the others say the referral code was copied. The text contains the
 * code twice, once as stored and once lowercased in a link query.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import cache.AppGlobals;
import cn.rendanix.app.ui.user.ShareFriendFragment;
import com.google.android.material.datepicker.d_2;

import java.util.Locale;

public final class ShareFriendClickListener implements View.OnClickListener {
   public final int kind;
   public final ShareFriendFragment fragment;

   public ShareFriendClickListener(ShareFriendFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ShareFriendFragment fragment = this.fragment;
      switch(this.kind) {
      case 0: {
         int defaultIndex = ShareFriendFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).m();
         return;
      }
      case 1: {
         int defaultIndex = ShareFriendFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         KeyValueStore kv = AppGlobals.kv;
         if(kv == null) {
            d_2.f0("kv");
            throw null;
         }
         // Each read checks AppGlobals.kv again. If it is unset, f0 runs and throw null raises
         // NullPointerException before the clipboard is touched.
         String code = kv.getString("code");
         d_2.n(code, "kv.getString(\"code\")");
         KeyValueStore kvForLink = AppGlobals.kv;
         if(kvForLink == null) {
            d_2.f0("kv");
            throw null;
         }
         String linkCode = kvForLink.getString("code");
         d_2.n(linkCode, "kv.getString(\"code\")");
         // Locale.ROOT makes the result independent of the device language; for example, a stored
         // "AB12X" appears in the link as "ab12x" while the text keeps "AB12X".
         String lowerCode = linkCode.toLowerCase(Locale.ROOT);
         d_2.n(lowerCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         String shareText = "我一直利用卡片记忆进行学习和记忆，效果不错哟！送你 500 积分和我一起学习，积分可用于购买卡集和兑换会员！我的推荐码："
               + code + "。http://www.studyapp.example/share.html?code=" + lowerCode;
         Context context = fragment.N();
         Object lock = z.d_2.a;
         // ContextCompat.getSystemService returns null when the service is unavailable, and then
         // nothing is copied and no toast appears.
         ClipboardManager manager = ContextCompat.getSystemService(context, ClipboardManager.class);
         if(manager != null) {
            // "share_str" is only the clip's label; what gets pasted is shareText.
            manager.setPrimaryClip(ClipData.newPlainText("share_str", shareText));
            Toast.makeText(fragment.k(), "分享链接复制到粘贴板", Toast.LENGTH_LONG).show();
         }
         return;
      }
      default: {
         int defaultIndex = ShareFriendFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         KeyValueStore kv = AppGlobals.kv;
         if(kv == null) {
            d_2.f0("kv");
            throw null;
         }
         String code = kv.getString("code");
         d_2.n(code, "kv.getString(\"code\")");
         KeyValueStore kvForLink = AppGlobals.kv;
         if(kvForLink == null) {
            d_2.f0("kv");
            throw null;
         }
         String linkCode = kvForLink.getString("code");
         d_2.n(linkCode, "kv.getString(\"code\")");
         String lowerCode = linkCode.toLowerCase(Locale.ROOT);
         d_2.n(lowerCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         String shareText = "我一直利用卡片记忆进行学习和记忆，效果不错哟！送你 500 积分和我一起学习，积分可用于购买卡集和兑换会员！我的推荐码："
               + code + "。http://www.studyapp.example/share.html?code=" + lowerCode;
         Context context = fragment.N();
         Object lock = z.d_2.a;
         ClipboardManager manager = ContextCompat.getSystemService(context, ClipboardManager.class);
         // The clipboard content is identical to kind 1's; only the toast below differs.
         if(manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("share_str", shareText));
            Toast.makeText(fragment.k(), "推荐码复制到粘贴板", Toast.LENGTH_LONG).show();
         }
         return;
      }
      }
   }
}
