package core;

import kotlin.Unit;

/** kotlin.Unit under the name MenuItemDispatcher imports it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
