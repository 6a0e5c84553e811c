package cn.rendanix.app.ui.main.memory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.book.ActionClickListener;

import com.google.android.material.datepicker.d_2;

public final class MemoryEndFragment extends androidx.fragment.app.y_2 {
    public TextView tvDaily;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131493014, container, false);
        ImageView findViewById = inflate.findViewById(2131296686);
        d_2.n(findViewById, "findViewById(R.id.iv_end_memory)");
        View findViewById2 = inflate.findViewById(2131297302);
        d_2.n(findViewById2, "findViewById(R.id.tv_daily)");
        this.tvDaily = (TextView) findViewById2;
        return inflate;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        TextView textView = this.tvDaily;
        if (textView == null) {
            // tvDaily is null only if y has not yet run for this instance, so the field name is
            // reported and the call throws instead of attaching a listener.
            d_2.f0("tvDaily");
            throw null;
        }
        textView.setOnClickListener(new ActionClickListener(22, this));
    }
}
