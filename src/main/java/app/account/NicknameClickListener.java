/*
 * Handles two clicks on the nickname screen, chosen by action. A value of 0 calls n() on the
 * fragment's nav controller. Any other value submits the edited nickname held in fragment.user.
 */
package app.account;

import android.view.View;

import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.user.ModifyNicknameFragment;

import com.google.android.material.datepicker.d_2;

import java.util.HashMap;
import java.util.Map;

import q8.StringUtils;

import app.support.AppHelpersKt;

public final class NicknameClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyNicknameFragment fragment;

    public NicknameClickListener(ModifyNicknameFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                User user = fragment.user;
                // A nickname that trims to empty, such as three spaces, is ignored; fragment.user
                // must be non-null here.
                if (!StringUtils.trim(user.getNickname()).toString().equals("")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("nickname", user.getNickname());
                    NicknameViewModel viewModel = fragment.viewModel;
                    String nickname = StringUtils.trim(user.getNickname()).toString();
                    // The trimmed text, not the raw nickname, goes into UpdateNicknameTask, and
                    // d_2.M receives that task together with the view model's scope.
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                            new UpdateNicknameTask(nickname, viewModel, null), 3);
                }
                return;
            }
            case 0:
                AppHelpersKt.findNavController(fragment).n();
                return;
        }
    }
}
