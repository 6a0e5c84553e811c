/*
 * Reacts to server results on the login screen: kind 0 handles the login reply carrying a token,
 * and any other kind handles the user-profile reply. A successful login stores the token and its
 * expiry in AppGlobals.kv. If the token carries an id, a FetchUserCoroutine for that id is handed
 * to the view model's scope. The profile branch then saves the user as JSON and leaves the screen.
 * invoke is the Function1 entry point: it casts its argument to ResResult, runs onResult and
 * returns Unit.
 */
package app.account;

import android.os.Bundle;
import android.widget.Toast;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import app.ui.DebugTextFragment;

import cache.AppGlobals;

import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.library.jwt.JwtPayload;
import cn.rendanix.app.ui.user.LoginFragment;

import com.google.android.material.datepicker.d_2;

import functions.Function1;

import lambda.Lambda;

import json.GsonHelper;

import kotlin.Unit;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultHandler(LoginFragment loginFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = loginFragment;
    }

    public final void onResult(ResResult resResult) {
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                // Only code 200 with a non-null token string counts as success; any other result
                // skips storing and fetching but still reaches the debug display below.
                if (resResult.getCode() == 200) {
                    String str = (String) resResult.getData();
                    if (!(str == null)) {
                        KeyValueStore keyValueStore = AppGlobals.kv;
                        if (!(keyValueStore == null)) {
                            keyValueStore.putString("jwt", str);
                            JwtPayload jwtPayload = new JwtPayload(str);
                            // The exp claim is in seconds, and the stored value is in
                            // milliseconds, so exp 1,500 becomes 1,500,000;
                            // ReferralCodeClickListener compares it with
                            // System.currentTimeMillis().
                            Long asLong = jwtPayload.getClaim("exp").asLong();
                            if (!(asLong == null)) {
                                long expireMillis = asLong.longValue() * 1000;
                                KeyValueStore keyValueStore2 = AppGlobals.kv;
                                if (keyValueStore2 == null) {
                                    d_2.f0("kv");
                                    throw null;
                                }
                                keyValueStore2.putLong("login_expire", expireMillis);
                            }
                            // Without an id claim no profile fetch is started, but the success
                            // toast is still shown.
                            Integer asInt = jwtPayload.getClaim("id").asInt();
                            if (!(asInt == null)) {
                                UserViewModel userViewModel = loginFragment.viewModel;
                                if (!(userViewModel == null)) {
                                    int intValue = asInt.intValue();
                                    d_2.M(AppHelpersKt.getViewModelScope(userViewModel), null, 0, new FetchUserCoroutine(intValue, userViewModel, null), 3);
                                } else {
                                    d_2.f0("viewModel");
                                    throw null;
                                }
                            }
                            Toast.makeText(loginFragment.k(), "登录成功", Toast.LENGTH_SHORT).show();
                        } else {
                            d_2.f0("kv");
                            throw null;
                        }
                    }
                }
                // Runs for every kind-0 result, success or not, putting the reply data in a Bundle
                // under TEXT for a new DebugTextFragment; data that is not a String fails the cast
                // here.
                DebugTextFragment debugTextFragment = new DebugTextFragment();
                Bundle bundle = new Bundle();
                bundle.putString("TEXT", (String) resResult.getData());
                debugTextFragment.R(bundle);
                debugTextFragment.Z(loginFragment.h(), "调试");
                break;
            default:
                // A failed or empty profile reply leaves the stored user_info and the current
                // screen unchanged.
                if (resResult.getCode() == 200) {
                    User user = (User) resResult.getData();
                    if (!(user == null)) {
                        KeyValueStore keyValueStore3 = AppGlobals.kv;
                        if (!(keyValueStore3 == null)) {
                            // The user is serialized with a new GsonHelper and stored under
                            // user_info before the screen navigates up.
                            keyValueStore3.putString("user_info", new GsonHelper().toJson(user));
                            AppHelpersKt.findNavController(loginFragment).navigateUp();
                        } else {
                            d_2.f0("kv");
                            throw null;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        onResult((ResResult) obj);
        return unit;
    }
}
