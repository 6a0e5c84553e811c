/*
 * Handles the WebDAV settings screen's buttons: 0 makes the fragment's back call, 1 shows a help
 * toast, and any other value saves the connection. Saving reads the url, username and password
 * fields that WebDavTextWatcher keeps in the fragment, and reports the first one that is blank
 * after trimming with a long toast. Otherwise it stores the three values under "webdav_url",
 * "webdav_account" and "webdav_password". It then passes a WebDavCheckCoroutine for the fragment,
 * with the fragment's lifecycle scope, to the final call.
 */
package app.settings.handler;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.ui.setting.WebDavFragment;

import app.support.KeyValueStore;
import app.support.q_2;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;
import blur.BitmapBlurUtils;
import text.StringUtils;

public final class WebDavClickListener implements View.OnClickListener {
    public final int action;
    public final WebDavFragment fragment;

    public WebDavClickListener(WebDavFragment webDavFragment, int action) {
        this.action = action;
        this.fragment = webDavFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WebDavFragment webDavFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = WebDavFragment.DEFAULT_VALUE;
                d_2.o(webDavFragment, "this$0");
                q_2.t(webDavFragment).m();
                return;
            }
            case 1: {
                int defaultValue = WebDavFragment.DEFAULT_VALUE;
                d_2.o(webDavFragment, "this$0");
                Toast.makeText(webDavFragment.k(), "使用帮助", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                int defaultValue = WebDavFragment.DEFAULT_VALUE;
                d_2.o(webDavFragment, "this$0");
                Context context;
                String message;
                // The checks run in the order url, account, password, so only the first blank
                // field is reported; for example, a blank url and password shows only the url
                // message.
                if (StringUtils.trim(webDavFragment.url).toString().length() == 0) {
                    context = webDavFragment.k();
                    message = "url 不能为空";
                } else if (StringUtils.trim(webDavFragment.username).toString().length() == 0) {
                    context = webDavFragment.k();
                    message = "account 不能为空";
                } else {
                    if (StringUtils.trim(webDavFragment.password).toString().length() == 0) {
                        context = webDavFragment.k();
                        message = "password 不能为空";
                    } else {
                        // The three values are written only after all three checks pass, so a
                        // failed check leaves the stored settings unchanged.
                        String url = webDavFragment.url;
                        d_2.o(url, "webDavUrl");
                        KeyValueStore urlStore = AppGlobals.kv;
                        if (urlStore != null) {
                            urlStore.putString("webdav_url", url);
                            String account = webDavFragment.username;
                            d_2.o(account, "webDavAccount");
                            KeyValueStore accountStore = AppGlobals.kv;
                            if (accountStore != null) {
                                accountStore.putString("webdav_account", account);
                                String password = webDavFragment.password;
                                d_2.o(password, "webDavPassword");
                                KeyValueStore passwordStore = AppGlobals.kv;
                                if (passwordStore != null) {
                                    passwordStore.putString("webdav_password", password);
                                    // This call comes last, after all three values are stored, so
                                    // the coroutine is created only once the new settings are in
                                    // place.
                                    d_2.M(BitmapBlurUtils.getLifecycleScope(webDavFragment), null, 0, new WebDavCheckCoroutine(webDavFragment, null), 3);
                                    return;
                                }
                                d_2.f0("kv");
                                throw null;
                            }
                            d_2.f0("kv");
                            throw null;
                        }
                        d_2.f0("kv");
                        throw null;
                    }
                }
                // Every failed check reaches here with its own context and message; a successful
                // save returns earlier and shows no toast.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
