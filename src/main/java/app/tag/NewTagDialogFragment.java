package app.tag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.book.ActionClickListener;
import app.dictionary.ResultCallback;
import app.support.AppHelpersKt;
import app.ui.recite.ItemClickDispatcher;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import t9.q0_2;
import tag.CardTagsJob;

/**
 * Asks for a new tag. The tags already used on cards are offered below the field; tapping one
 * copies it into the field. Complete hands the trimmed text back under "TAG".
 */
public final class NewTagDialogFragment extends BaseFragment {
    public EditText etContent;
    /**
     * Starts empty, so a read before any typing yields an empty string rather than null.
     */
    public String currentText = "";
    public final LinkedHashSet selectedTags = new LinkedHashSet();
    public MultiTypeAdapter tagAdapter;
    public ResultViewModel viewModel;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (ResultViewModel) new q0_2(this).d(ResultViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_new_tag, container, false);
    }

    @Override
    public final void I(View view) {
        etContent = view.findViewById(R.id.et_content);
        RecyclerView rvTags = view.findViewById(R.id.rv_tags);
        tagAdapter = new MultiTypeAdapter(9);
        rvTags.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvTags.setAdapter(tagAdapter);
        tagAdapter.setClickListener(new ItemClickDispatcher(21, this));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after each change, including programmatic setText calls, so currentText
                // always equals the field's content.
                currentText = s.toString();
            }
        });
        view.findViewById(R.id.tv_complete).setOnClickListener(new ActionClickListener(29, this));
        // Cancel only calls T() and sets no result.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> T());

        ResultCallback callback = new ResultCallback(22, this);
        // Every value the stream delivers goes to the one callback built on the line above.
        viewModel.events.d(o(), cards -> callback.invoke(cards));
        // The job gets the view model and a null continuation; the scope comes from the view
        // model, not from the view.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardTagsJob(viewModel, null), 3);
    }
}
