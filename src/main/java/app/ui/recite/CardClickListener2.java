/*
 * Handles clicks on the recite screen, with one class serving three roles chosen by the kind
 * passed at construction. Kind 0 switches the tips container between visible and gone and changes
 * the tips label to match. Kind 1 grades the answer held by the fragment's adapter, adds to the
 * correct or incorrect count on the fragment's wrong record, saves it through the view model and
 * reveals the answer with the accuracy. Any other kind flips the memorized flag on the fragment's
 * memory record and saves it. All state lives on the fragment, so its fields must be set before a
 * click, since a null field ends the click with an exception.
 */
package app.ui.recite;

import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Memory;
import com.google.android.material.datepicker.d_2;

import java.util.Arrays;

public final class CardClickListener2 implements View.OnClickListener {

    // 0: toggle tips, 1: submit answer, otherwise: toggle memory
    public final int kind;
    /**
     * Every read and write goes through this fragment's fields; the listener keeps no state of its
     * own besides kind.
     */
    public final ReciteFragment fragment;

    public CardClickListener2(ReciteFragment fragment
            , int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                int tipsMode = ReciteFragment.DEFAULT_MODE;
                d_2.o(this.fragment, "this$0");
                if (this.fragment.container == null) {
                    d_2.f0("container");
                    throw null;
                }
                // A visibility of 0 equals View.VISIBLE, so an open container is hidden and the
                // label offers to show the tips again; a hidden or invisible container is opened
                // and the label offers to hide them.
                if (this.fragment.container.getVisibility() == 0) {
                    this.fragment.container.setVisibility(View.GONE);
                    if (this.fragment.tvTips == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    this.fragment.tvTips.setText("显示提示");
                    return;
                }
                this.fragment.container.setVisibility(View.VISIBLE);
                if (this.fragment.tvTips == null) {
                    d_2.f0("tvTips");
                    throw null;
                }
                this.fragment.tvTips.setText("隐藏提示");
                return;
            case 1:
                int submitMode = ReciteFragment.DEFAULT_MODE;
                d_2.o(this.fragment, "this$0");
                // The grade and the label text are both taken from the adapter before wrong or
                // viewModel is checked, so the adapter must be set even when those fields are not.
                boolean postAnswer = this.fragment.adapter.isAllCorrect();
                String label = this.fragment.adapter.getSelectedLabels();
                if (postAnswer) {
                    if (this.fragment.wrong == null) {
                        d_2.f0("wrong");
                        throw null;
                    }
                    if (this.fragment.viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // Accuracy is recalculated after the count changes, so the record that is
                    // saved and the percentage shown below agree.
                    this.fragment.wrong.setCorrect(this.fragment.wrong.getCorrect() + 1);
                    this.fragment.wrong.setAccuracy(this.fragment.wrong.calculateAccuracy());
                    this.fragment.viewModel.saveWrong(this.fragment.wrong);
                    Toast.makeText(this.fragment.k(), "你的答案" + label + "，回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    if (this.fragment.wrong == null) {
                        d_2.f0("wrong");
                        throw null;
                    }
                    if (this.fragment.viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    this.fragment.wrong.setIncorrect(this.fragment.wrong.getIncorrect() + 1);
                    this.fragment.wrong.setAccuracy(this.fragment.wrong.calculateAccuracy());
                    this.fragment.viewModel.saveWrong(this.fragment.wrong);
                    Toast.makeText(this.fragment.k(), "你的答案" + label + "，回答错误", Toast.LENGTH_SHORT).show();
                }
                if (this.fragment.wrong == null) {
                    d_2.f0("wrong");
                    throw null;
                }
                // The stored accuracy is scaled by 100 and formatted to two decimals; an accuracy
                // of 0.756 becomes "75.60" and is shown as "75.60%".
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{this.fragment
                        .wrong.getAccuracy() * 100}, 1));
                d_2.n(format, "format(format, *args)");
                if (this.fragment.tvAnswer == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                if (this.fragment.judgement == null) {
                    d_2.f0("judgement");
                    throw null;
                }
                this.fragment.tvAnswer.setText(
                        "你的答案 " + label + "，正确答案 " + this.fragment.judgement
                                .getAnswer() + "，正确率为 " + format + '%');
                if (this.fragment.container == null) {
                    d_2.f0("container");
                    throw null;
                }
                // Submitting always opens the tips container and sets the label to the hide text,
                // whether or not the tips were open, so the answer line just written is visible.
                this.fragment.container.setVisibility(View.VISIBLE);
                if (this.fragment.tvTips == null) {
                    d_2.f0("tvTips");
                    throw null;
                }
                this.fragment.tvTips.setText("隐藏提示");
                if (this.fragment.tvSubmit == null) {
                    d_2.f0("tvSubmit");
                    throw null;
                }
                // Submit stops accepting taps, so the same answer is not counted a second time;
                // nothing in this class makes it clickable again.
                this.fragment.tvSubmit.setClickable(false);
                return;
            default:
                int memoryMode = ReciteFragment.DEFAULT_MODE;
                d_2.o(this.fragment, "this$0");
                Memory entity = this.fragment.memory;
                if (entity == null) {
                    d_2.f0("memory");
                    throw null;
                }
                // In both directions nextTime is reset to the current time before the record is
                // saved, so a toggle either way produces the same timestamp update.
                if (entity.isMemory()) {
                    entity.setMemory(false);
                    entity.setNextTime(System.currentTimeMillis());
                    if (this.fragment.viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    this.fragment.viewModel.saveMemory(entity);
                    return;
                }
                entity.setMemory(true);
                entity.setNextTime(System.currentTimeMillis());
                if (this.fragment.viewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                this.fragment.viewModel.saveMemory(entity);
                return;
        }
    }
}
