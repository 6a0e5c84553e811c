/*
 * Handles a ResResult passed in through i, in one of two modes picked by action. With action 0 it
 * only calls m() on the fragment's nav controller, and only when the result succeeds with data.
 * With any other action it first saves the returned token and what it decodes from that token into
 * AppGlobals.kv, then navigates the same way. VipMenuClickListener compares the stored
 * login_expire value with the clock to decide whether the user is logged in.
 */
package app.account;

import android.widget.Toast;

import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.library.jwt.JwtToken;
import cn.rendanix.app.ui.user.ModifyPhoneFragment;

import cache.AppGlobals;

import app.support.AppHelpersKt;

import kotlin.Unit;

public final class LoginResultHandler2 extends i8.i_2 implements h8.l_2 {
    public final int action;
    public final ModifyPhoneFragment fragment;

    public LoginResultHandler2(ModifyPhoneFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onResult(ResResult res) {
        switch (action) {
            default:
                // Only codes 200 to 203 have any effect here; 201, 202 and 203 just show the
                // server's message and leave the screen as it is.
                switch (res.getCode()) {
                    case 200: {
                        String token = (String) res.getData();
                        // A 200 result with null data does nothing at all, not even navigate.
                        if (token != null) {
                            AppGlobals.kv.putString("jwt", token);
                            JwtToken chunks = new JwtToken(token);
                            User user = (User) chunks.getClaim("user").asObject();
                            // A missing user claim only skips the saved profile and the toast; the
                            // expiry and the navigation below still run.
                            if (user != null) {
                                AppGlobals.kv.putString("user_info", new m7.n_2().h(user));
                                Toast.makeText(fragment.k(), "登录成功", Toast.LENGTH_LONG).show();
                            }
                            Long exp = chunks.getClaim("exp").asLong();
                            if (exp != null) {
                                // The claim is multiplied by 1000 before it is stored, so an exp
                                // of 5 is kept as 5000; the reader compares it with
                                // System.currentTimeMillis, which counts in milliseconds.
                                AppGlobals.kv.putLong("login_expire", exp * 1000);
                            }
                            AppHelpersKt.findNavController(fragment).m();
                        }
                        break;
                    }
                    case 201:
                    case 202:
                    case 203:
                        Toast.makeText(fragment.k(), res.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                return;
            case 0:
                if (res.getCode() == 200 && (String) res.getData() != null) {
                    AppHelpersKt.findNavController(fragment).m();
                }
                return;
        }
    }

    @Override
    public final Object i(Object o) {
        onResult((ResResult) o);
        return Unit.INSTANCE;
    }
}
