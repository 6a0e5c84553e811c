/*
 * Dispatches menu clicks on the VIP info screen by action. Some actions only show a toast. Others
 * show a toast and then navigate to a fixed destination id, and actions 7 and above first check
 * the login state. The login state comes from login_expire in AppGlobals.kv, which
 * LoginResultHandler2 writes in milliseconds.
 */
package app.account;

import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.ui.user.VipInfoFragment;

import cache.AppGlobals;

import app.support.AppHelpersKt;

public final class VipMenuClickListener implements View.OnClickListener {
    public final int action;
    public final VipInfoFragment fragment;

    public VipMenuClickListener(VipInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:
                Toast.makeText(fragment.k(), "关闭广告，虽然目前也没有广告", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(fragment.k(), "打乱选择题选项", Toast.LENGTH_SHORT).show();
                // k receives a destination id and null arguments; cases 3 and 4 follow the same
                // pattern with other ids.
                AppHelpersKt.findNavController(fragment).k(2131297131, null);
                return;
            case 3:
                Toast.makeText(fragment.k(), "自定义记忆周期", Toast.LENGTH_SHORT).show();
                AppHelpersKt.findNavController(fragment).k(2131296900, null);
                return;
            case 4:
                Toast.makeText(fragment.k(), "网页服务", Toast.LENGTH_SHORT).show();
                AppHelpersKt.findNavController(fragment).k(2131297129, null);
                return;
            case 5:
                Toast.makeText(fragment.k(), "积分用于购买卡集，VIP可拥有一定折扣优惠", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                Toast.makeText(fragment.k(), "更多功能正在开发中", Toast.LENGTH_SHORT).show();
                return;
            case 7: {
                // A missing key reads as 0, which is below the current time, so a user with no
                // stored login gets the toast and goes to 2131296864. A stored 5000 against a
                // clock of 4000 counts as logged in, and an equal value counts too.
                boolean logged = AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis();
                if (logged) {
                    AppHelpersKt.findNavController(fragment).k(2131296474, null);
                } else {
                    Toast.makeText(fragment.k(), "请先登录", Toast.LENGTH_SHORT).show();
                    AppHelpersKt.findNavController(fragment).k(2131296864, null);
                }
                return;
            }
            // Any action not listed, negative ones included, behaves exactly like 7.
            default: {
                boolean logged = AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis();
                if (logged) {
                    AppHelpersKt.findNavController(fragment).k(2131296474, null);
                } else {
                    Toast.makeText(fragment.k(), "请先登录", Toast.LENGTH_SHORT).show();
                    AppHelpersKt.findNavController(fragment).k(2131296864, null);
                }
                return;
            }
            // Action 0 calls m() on the nav controller without showing a toast.
            case 0:
                AppHelpersKt.findNavController(fragment).m();
                return;
        }
    }
}
