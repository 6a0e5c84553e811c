/*
 * Copies each edit of a WebDAV text field into the fragment as a String: action 0 fills url, 1
 * fills username, and any other value fills password. WebDavClickListener later reads these fields
 * when saving.
 */
package app.settings.handler;

import android.text.Editable;
import android.text.TextWatcher;

import cn.rendanix.app.ui.setting.WebDavFragment;

import com.google.android.material.datepicker.d_2;

public final class WebDavTextWatcher implements TextWatcher {
    public final int action;
    public final WebDavFragment fragment;

    public WebDavTextWatcher(WebDavFragment webDavFragment, int action) {
        this.action = action;
        this.fragment = webDavFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        d_2.o(charSequence, "s");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int action = this.action;
        WebDavFragment webDavFragment = this.fragment;
        switch (action) {
            case 0:
                d_2.o(editable, "s");
                // The whole current text replaces the field on every change, so the fragment holds
                // the latest input untrimmed; trimming happens only in the save check.
                webDavFragment.url = editable.toString();
                return;
            case 1:
                d_2.o(editable, "s");
                webDavFragment.username = editable.toString();
                return;
            default:
                d_2.o(editable, "s");
                webDavFragment.password = editable.toString();
                return;
        }
    }
}
