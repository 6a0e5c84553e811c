package app.convert;

/** The text of a value (String.valueOf), as the card formatter starts from. */
public final class TextConverter {
    private TextConverter() {
    }

    public static String convert(Object value) {
        return String.valueOf(value);
    }
}
