package app.work;

/** The object-constructor registry that SheetReader keeps for its instance factory. */
public final class ConstructorFactory {
}
