package entry;

/**
 * The update adapter or statement source a factory-built CardDao is given.
 */
public interface SecondaryEntry {
}
