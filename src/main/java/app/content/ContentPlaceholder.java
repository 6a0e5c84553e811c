package app.content;

/** An empty row of a card list whose cards are still loading (one per expected card). */
public final class ContentPlaceholder {
}
