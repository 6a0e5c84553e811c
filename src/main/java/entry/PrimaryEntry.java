package entry;

/**
 * The database or insert adapter source a factory-built CardDao is given.
 */
public interface PrimaryEntry {
}
