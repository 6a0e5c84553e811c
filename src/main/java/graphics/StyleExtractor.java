package graphics;

/**
 * Reads the weight and slant of a font entry.
 */
public interface StyleExtractor {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
