/*
 * Flow collector that writes each emitted value into one field of a view model chosen by kind.
 * emit sends kinds 6 and 11 to dispatchCard with a Card and every other kind to dispatchList with
 * a List. Both methods cast target to the class the kind expects, so a target of another class
 * throws ClassCastException. Kinds 0 and 2 pass the list through sortedWith before storing it; the
 * others store it unchanged.
 */
package app.book;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.card.editor.CardViewModel;
import app.clean.ui.CardSelectViewModel;
import app.main.CardsViewModel;
import app.main.NoteViewModel;
import app.main.ReviewStatusViewModel;
import app.tag.ResultViewModel;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import collections.CollectionOpsKt;
import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import flow.shared.FlowEmitter;
import sorting.ItemComparator;
import kotlin.Unit;

import java.util.List;

public final class LiveDataDispatcher implements FlowEmitter {
    // Selects which view model and which kind of value this collector handles.
    public final int kind;
    /**
     * Must be an instance of the class the kind's branch casts to. The constructor does not check
     * this.
     */
    public final ViewModel target;

    public LiveDataDispatcher(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 12 and above, and negatives, reach the default and write to ResultViewModel.events.
     * Kind 6 has no case here and would also fall to the default, but emit never sends it this
     * way. Kind 9 calls setValue where the other kinds call h.
     */
    public final Object dispatchList(List list) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ViewModel model = this.target;
        switch (i) {
            case 0:
                ((CardListViewModel) model).list.h(CollectionOpsKt.sortedWith(list, new ItemComparator(3)));
                return unit;
            case 1:
                ((ItemsViewModel) model).items.h(list);
                return unit;
            case 2:
                ((CycleViewModel) model).data.h(CollectionOpsKt.sortedWith(list, new ItemComparator(4)));
                return unit;
            case 3:
                ((BookBrowseViewModel) model).list.h(list);
                return unit;
            case 4:
                ((CardListViewModel2) model).liveData.h(list);
                return unit;
            case 5:
                ((WrongNotesViewModel) model).wrongNotes.h(list);
                return unit;
            case 7:
                ((CardSelectViewModel) model).selected.h(list);
                return unit;
            case 8:
                ((CardsViewModel) model).cards.h(list);
                return unit;
            case 9:
                ((NoteViewModel) model).notes.setValue(list);
                return unit;
            case 10:
                ((ReviewStatusViewModel) model).results.h(list);
                return unit;
            default:
                ((ResultViewModel) model).events.h(list);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                dispatchList((List) obj);
                return unit;
            case 1:
                dispatchList((List) obj);
                return unit;
            case 2:
                dispatchList((List) obj);
                return unit;
            case 3:
                dispatchList((List) obj);
                return unit;
            case 4:
                dispatchList((List) obj);
                return unit;
            case 5:
                dispatchList((List) obj);
                return unit;
            case 6:
                dispatchCard((Card) obj);
                return unit;
            case 7:
                dispatchList((List) obj);
                return unit;
            case 8:
                dispatchList((List) obj);
                return unit;
            case 9:
                dispatchList((List) obj);
                return unit;
            case 10:
                dispatchList((List) obj);
                return unit;
            case 11:
                dispatchCard((Card) obj);
                return unit;
            default:
                dispatchList((List) obj);
                return unit;
        }
    }

    /**
     * For kind 6, one card fills four CardViewModel fields: the card, a Memory of its review
     * fields, a Wrong of its id and answer counts, and toContent's result. A null card makes the
     * first three null. Any other kind stores the card in ResultViewModel.events.
     */
    public final Unit dispatchCard(Card card) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewModel model = this.target;
        switch (i) {
            case 6:
                CardViewModel cardViewModel = (CardViewModel) model;
                cardViewModel.contentLiveData.h(card);
                // Memory's arguments are positional, so this order must match its constructor.
                cardViewModel.resultLiveData.h(card != null ? new Memory(card.getId(), card.getType(), card.isMemory(), card.getMemoryMode(), card.getFamiliarity(), card.getLastTime(), card.getNextTime(), card.getSimple(), card.getGeneral(), card.getDifficult(), card.getAgain()) : null);
                cardViewModel.memoryLiveData.h(card != null ? new Wrong(card.getId(), card.getIncorrect(), card.getCorrect(), card.getAccuracy()) : null);
                m0_2 listLiveData = cardViewModel.listLiveData;
                // Only post the content when it differs from the current value.
                Object current = listLiveData.getValue();
                // When the value differs, toContent runs twice: once to compare and once for the
                // stored value.
                if (!d_2.d(current, CardViewModel.toContent(cardViewModel, card))) {
                    listLiveData.h(CardViewModel.toContent(cardViewModel, card));
                }
                return unit;
            default:
                ((ResultViewModel) model).events.h(card);
                return unit;
        }
    }
}
