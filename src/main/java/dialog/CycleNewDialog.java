package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

import app.support.AppHelpersKt;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Cycle;

/**
 * Asks for the name of a new memory cycle. Complete hands a Cycle with that name and no steps yet
 * back under "CYCLE" (the cycle list adds and saves it); its steps are set in the cycle editor.
 */
public final class CycleNewDialog extends BaseFragment {
    public EditText etName;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_cycle_new, container, false);
    }

    @Override
    public final void I(View view) {
        etName = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> T());
        view.findViewById(R.id.tv_complete).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (name.isEmpty()) {
                AppHelpersKt.showToast(N(), "不能为空");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("CYCLE", new Cycle(name, new ArrayList()));
            m().a0(bundle, "CYCLE");
            T();
        });
    }
}
