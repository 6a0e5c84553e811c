/*
 * Builds an edit form in code for one user. On save it checks the numeric and date fields, then
 * writes all changes into the user and returns it as a fragment result.
 */
package user;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import cn.rendanix.app.data.entity.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The admin's view of one user (argument "USER"): nickname, score, type and VIP expiry can be
 * changed; "保存" hands the changed user back under the result key "USER".
 */
public final class UserDetailDialog extends p_2 {
    /**
     * Used both to show the expiry and to parse it back, so the shown text round-trips. Because
     * the pattern holds only the date, the time of day is dropped on save.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        // The argument must hold a User; if it is missing, the first getter call throws a
        // NullPointerException.
        User user = (User) this.m.getSerializable("USER");
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(48, 32, 48, 32);
        TextView info = new TextView(inflater.getContext());
        info.setText("ID " + user.getId() + "  " + user.getPhone());
        form.addView(info);
        EditText nickname = field(form, "昵称", user.getNickname(), InputType.TYPE_CLASS_TEXT);
        EditText score = field(form, "积分", String.valueOf(user.getScore()), InputType.TYPE_CLASS_NUMBER);
        EditText type = field(form, "类型", String.valueOf(user.getType()), InputType.TYPE_CLASS_NUMBER);
        // expire is in seconds (AppGlobals compares expire * 1000 with the clock).
        EditText expire = field(form, "会员到期", dateFormat.format(new Date(user.getExpire() * 1000)), InputType.TYPE_CLASS_DATETIME);
        TextView save = new TextView(inflater.getContext());
        save.setText("保存");
        save.setPadding(0, 32, 0, 0);
        save.setOnClickListener(v -> {
            // current tracks which field is being parsed, so the error lands on that field. For
            // score text "12a", parseInt fails while current is still score.
            EditText current = score;
            try {
                int newScore = Integer.parseInt(score.getText().toString());
                current = type;
                int newType = Integer.parseInt(type.getText().toString());
                current = expire;
                // The parsed milliseconds are divided by 1000 to get back to seconds, matching how
                // the field was filled.
                long newExpire = dateFormat.parse(expire.getText().toString()).getTime() / 1000;
                // The user is changed only after all three parses succeed, so a failed save leaves
                // it untouched and the dialog stays open.
                user.setNickname(nickname.getText().toString());
                user.setScore(newScore);
                user.setType(newType);
                user.setExpire(newExpire);
            } catch (NumberFormatException | ParseException e) {
                current.setError("格式错误");
                return;
            }
            Bundle result = new Bundle();
            result.putSerializable("USER", user);
            m().a0(result, "USER");
            T();
        });
        form.addView(save);
        return form;
    }

    /**
     * Adds a label and then an edit box to the form, so the fields appear in the order of the
     * calls.
     */
    private static EditText field(LinearLayout form, String label, String value, int inputType) {
        TextView name = new TextView(form.getContext());
        name.setText(label);
        form.addView(name);
        EditText edit = new EditText(form.getContext());
        edit.setInputType(inputType);
        edit.setText(value);
        form.addView(edit);
        return edit;
    }
}
