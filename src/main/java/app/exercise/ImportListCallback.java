/*
 * Observes card lists for ExerciseImportFragment in one of two roles set by kind. Kind 0 treats
 * the list as the full card set: it shows the list in the adapter, launches ReloadRoutine in the
 * view model's scope and keeps the list as cards. Any other kind treats it as the filtered set,
 * passes it to selectCards and keeps it as filteredCards.
 */
package app.exercise;

import app.support.AppHelpersKt;
import app.cards.CardAdapter;
import cn.rendanix.app.ui.book.exercise.ExerciseImportFragment;
import com.google.android.material.datepicker.d_2;
import h8.Function1;
import i8.Lambda;
import kotlin.Unit;
import w7.CollectionOpsKt;

import java.util.List;

public final class ImportListCallback extends Lambda implements Function1 {
    // Selects which of the two list observers this instance acts as.
    public final int kind;
    public final ExerciseImportFragment fragment;

    public ImportListCallback(ExerciseImportFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // A value that is not a List fails here with ClassCastException before either branch runs.
        List cards = (List) p1;
        switch (this.kind) {
            case 0:
                CardAdapter cardAdapter = this.fragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                d_2.n(cards, "it");
                // The adapter shows the new list before the reload is launched.
                cardAdapter.setCards(cards);
                ExerciseImportViewModel exerciseImportViewModel = this.fragment.viewModel;
                if (exerciseImportViewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(exerciseImportViewModel), null, 0, new ReloadRoutine(exerciseImportViewModel, null), 3);
                this.fragment.cards = CollectionOpsKt.toList(cards);
                break;
            default:
                d_2.n(cards, "it");
                ExerciseImportFragment.selectCards(this.fragment, cards);
                this.fragment.filteredCards = CollectionOpsKt.toList(cards);
                break;
        }
        return Unit.INSTANCE;
    }
}
