/*
 * A flow collector that hands each emitted list to AppState.liveData through its h method; the
 * three shared instances differ only in their kind number.
 */
package app.main;

import app.state.AppState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListHandler implements FlowCollector {
    /**
     * Preset instances for kinds 0, 1 and 2, so callers can reuse one collector per kind.
     */
    public static final ListHandler FIRST = new ListHandler(0);
    public static final ListHandler SECOND = new ListHandler(1);
    public static final ListHandler THIRD = new ListHandler(2);

    public final int kind;

    public ListHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object list, Continuation cont) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Each kind casts the emitted value to List, so a value of another type throws
            // ClassCastException; the result is always Unit.
            case 0: handleList((List) list); return unit;
            case 1: handleList((List) list); return unit;
            default: handleList((List) list); return unit;
        }
    }

    public final Object handleList(List list) {
        Unit unit = Unit.INSTANCE;
        if (kind == 0)
            AppState.liveData.h(list);
        else if (kind == 1)
            AppState.liveData.h(list);
        else
            AppState.liveData.h(list);
        return unit;
    }
}
