/*
 * Handles the menu result delivered for one list item, acting on the fragment and item it was
 * built with. kind selects the pair of types: 0 casts target to ChapterListFragment and item to
 * Chapter, any other value casts them to ChapterListFragment2 and Exercise. b reads the ACTION
 * string from the result bundle and either shows a toast, navigates with the item in a Bundle, or
 * hands a one-element array task to the fragment's view model scope. A bundle with no ACTION, or
 * one with an unknown action, does nothing.
 */
package app.book;

import android.os.Bundle;
import android.widget.Toast;

import app.support.AppHelpersKt;
import base.BaseFragment;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import java.io.Serializable;
import navigation.NavController;

/** Handles the item menu result for a chapter (kind 0) or an exercise (any other kind). */
public final class ItemActionResultListener implements androidx.fragment.app.y0_2 {
    /**
     * kind must match the types of target and item, since b casts both without checking; a
     * mismatch throws ClassCastException when the result arrives.
     */
    public final int kind;
    public final BaseFragment target;
    public final Serializable item;

    public ItemActionResultListener(BaseFragment baseFragment, Serializable serializable, int kind) {
        this.kind = kind;
        this.target = baseFragment;
        this.item = serializable;
    }

    /**
     * The str parameter is only checked, never read; the action comes solely from the bundle.
     */
    @Override
    public final void b(Bundle bundle, String str) {
        switch (kind) {
            case 0:
                ChapterListFragment chapterListFragment = (ChapterListFragment) this.target;
                Chapter chapter = (Chapter) this.item;
                int firstIndex = ChapterListFragment.FIRST_INDEX;
                com.google.android.material.datepicker.d_2.o(chapterListFragment, "this$0");
                com.google.android.material.datepicker.d_2.o(chapter, "$chapter");
                com.google.android.material.datepicker.d_2.o(str, "<anonymous parameter 0>");
                String action = bundle.getString("ACTION");
                // A missing ACTION must return here, because a switch on a null String throws
                // NullPointerException.
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "ACTION_IMPORT":
                        Toast.makeText(chapterListFragment.k(), "该菜单需要删除", Toast.LENGTH_SHORT).show();
                        return;
                    // For example, ACTION_EDIT on a chapter navigates to the modify-chapter
                    // destination with the chapter under the CHAPTER key.
                    case "ACTION_EDIT":
                        NavController editController = AppHelpersKt.findNavController(chapterListFragment);
                        Bundle editArgs = new Bundle();
                        editArgs.putSerializable("CHAPTER", chapter);
                        editController.navigate(R.id.action_modifyChapterFragment, editArgs);
                        return;
                    // The chapter is wrapped in a one-element array for ChapterArrayStore, which
                    // is handed to the CardListViewModel's scope; an unset viewModel ends in a
                    // throw.
                    case "ACTION_DELETE":
                        CardListViewModel cardListViewModel = chapterListFragment.viewModel;
                        if (cardListViewModel != null) {
                            com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(cardListViewModel), null, 0, new ChapterArrayStore(new Chapter[]{chapter}, null), 3);
                            return;
                        } else {
                            com.google.android.material.datepicker.d_2.f0("viewModel");
                            throw null;
                        }
                    // Detail navigation adds BROWSE_MODE set to BROWSE_MODE_CHAPTER next to the
                    // chapter, so the destination gets two arguments rather than one.
                    case "ACTION_DETAIL":
                        NavController detailController = AppHelpersKt.findNavController(chapterListFragment);
                        Bundle detailArgs = new Bundle();
                        detailArgs.putSerializable("CHAPTER", chapter);
                        detailArgs.putString("BROWSE_MODE", "BROWSE_MODE_CHAPTER");
                        detailController.navigate(R.id.action_browseFragment, detailArgs);
                        return;
                    default:
                        return;
                }
            // Every kind other than 0 lands here, so the exercise path runs for values such as 1
            // or -1 alike.
            default:
                ChapterListFragment2 chapterListFragment2 = (ChapterListFragment2) this.target;
                Exercise exercise = (Exercise) this.item;
                int companion = ChapterListFragment2.DEFAULT_VALUE;
                com.google.android.material.datepicker.d_2.o(chapterListFragment2, "this$0");
                com.google.android.material.datepicker.d_2.o(exercise, "$exercise");
                com.google.android.material.datepicker.d_2.o(str, "<anonymous parameter 0>");
                String exerciseAction = bundle.getString("ACTION");
                if (exerciseAction == null) {
                    return;
                }
                switch (exerciseAction) {
                    case "ACTION_IMPORT":
                        Toast.makeText(chapterListFragment2.k(), "该菜单需要删除", Toast.LENGTH_SHORT).show();
                        return;
                    case "ACTION_EDIT":
                        NavController exerciseEditController = AppHelpersKt.findNavController(chapterListFragment2);
                        Bundle exerciseEditArgs = new Bundle();
                        // The exercise travels under the EXERCISE key, and the same Bundle pattern
                        // serves the edit and detail destinations below.
                        exerciseEditArgs.putSerializable("EXERCISE", exercise);
                        exerciseEditController.navigate(R.id.action_createFragment2, exerciseEditArgs);
                        return;
                    case "ACTION_DELETE":
                        CycleViewModel cycleViewModel = chapterListFragment2.viewModel;
                        if (cycleViewModel != null) {
                            // The exercise is wrapped in a one-element array for
                            // InsertExercisesTask and handed to the CycleViewModel's scope; an
                            // unset viewModel ends in a throw.
                            com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(cycleViewModel), null, 0, new InsertExercisesTask(new Exercise[]{exercise}, null), 3);
                            return;
                        } else {
                            com.google.android.material.datepicker.d_2.f0("viewModel");
                            throw null;
                        }
                    case "ACTION_DETAIL":
                        NavController exerciseDetailController = AppHelpersKt.findNavController(chapterListFragment2);
                        Bundle exerciseDetailArgs = new Bundle();
                        exerciseDetailArgs.putSerializable("EXERCISE", exercise);
                        exerciseDetailController.navigate(R.id.action_cycleDetailFragment, exerciseDetailArgs);
                        return;
                    default:
                        return;
                }
        }
    }
}
