/*
 * Shared focus-change listener whose kind picks both the type that target is cast to and the
 * response. Kinds 0 to 8 each resize the keyword field of one fragment. Kind 9 drives an
 * ItemSelectionHelper, and any other kind updates a ToggleController. A target whose type does not
 * match its kind fails with a ClassCastException on the first focus change.
 */
package app.ui.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.rendanix.app.ui.book.chapter.ChapterImportFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseImportFragment;

import app.book.BrowseFragment2;
import app.book.CardListFragment;
import app.book.ChapterFragment;
import app.book.ExerciseFragment;
import app.book.ManageFragment;
import app.clean.ui.CleanResultFragment;
import app.display.DimenUtils;
import quiz.ContentPickerFragment;
import app.selection.ItemSelectionHelper;
import app.selection.ToggleController;

public final class FocusWidthListener implements View.OnFocusChangeListener {

    public FocusWidthListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixed at construction; it must agree with target's runtime type, since each case casts
     * without checking.
     */
    public final int kind;
    public final Object target;

    // Widens the keyword field to 180dp while focused and shrinks it back to 80dp otherwise.
    @Override
    public final void onFocusChange(View view, boolean b) {
        // Declared once and reused by every width case; each case reads fresh params from its own
        // field.
        ViewGroup.LayoutParams layoutParams;
        Context ctx;
        switch (this.kind) {
            case 0: {
                ChapterImportFragment ci = (ChapterImportFragment) this.target;
                View etKeyword = ci.etKeyword;
                // The existing params object is edited in place and then set again, because
                // changing width alone does not make the view lay itself out anew; setLayoutParams
                // triggers the new layout.
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = ci.etKeyword;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a focus change arriving after detach fails here.
                ctx = ci.requireContext();
                // DimenUtils gets unit code 1 and a size of 180 or 80; the int cast drops any
                // fraction, so a result such as 472.5 becomes 472.
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            // Same resize on BrowseFragment2, whose field is keywordEdit rather than etKeyword.
            case 1: {
                BrowseFragment2 fragment = (BrowseFragment2) this.target;
                View etKeyword = fragment.keywordEdit;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.keywordEdit;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            // CardListFragment, ManageFragment and the kinds below follow the same steps on their
            // own keyword field.
            case 2: {
                CardListFragment fragment = (CardListFragment) this.target;
                View etKeyword = fragment.etKeyword;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.etKeyword;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            case 3: {
                ManageFragment fragment = (ManageFragment) this.target;
                View etKeyword = fragment.etKeyword;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.etKeyword;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            // ChapterFragment and, at kind 5, ExerciseFragment name their field keywordInput.
            case 4: {
                ChapterFragment fragment = (ChapterFragment) this.target;
                View etKeyword = fragment.keywordInput;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.keywordInput;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            case 5: {
                ExerciseFragment fragment = (ExerciseFragment) this.target;
                View etKeyword = fragment.keywordInput;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.keywordInput;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            case 6: {
                ExerciseImportFragment fragment = (ExerciseImportFragment) this.target;
                View etKeyword = fragment.etKeyword;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.etKeyword;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            case 7: {
                ContentPickerFragment fragment = (ContentPickerFragment) this.target;
                View etKeyword = fragment.etKeyword;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.etKeyword;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            case 8: {
                CleanResultFragment fragment = (CleanResultFragment) this.target;
                View etKeyword = fragment.etKeyword;
                layoutParams = etKeyword.getLayoutParams();
                View viewToUse = fragment.etKeyword;
                ctx = fragment.requireContext();
                layoutParams.width = (int) DimenUtils.dimenToPx(ctx, 1, b ? 180.0f : 80.0f);
                viewToUse.setLayoutParams(layoutParams);
                return;
            }

            // Ignores the focus flag: the helper's own isAllSelected value is handed back to
            // setAllSelected on gaining and losing focus alike.
            case 9: {
                ItemSelectionHelper helper = (ItemSelectionHelper) this.target;
                helper.setAllSelected(helper.isAllSelected());
                return;
            }

            // Every kind above 9, and every negative kind, lands here.
            default: {
                ToggleController toggle = (ToggleController) this.target;
                // focused is set before refresh so that refresh sees the new focus state; refresh
                // runs before unchecking, so on losing focus it still sees the old checked state.
                toggle.focused = b;
                toggle.refresh();
                if (!b) {
                    // Losing focus clears both checked and locked; gaining focus leaves them as
                    // they were.
                    toggle.setChecked(false);
                    toggle.locked = false;
                }
                return;
            }
        }
    }
}
