package provider;

/**
 * An adapter or statement source a factory-built ExerciseDao is given.
 */
public interface ValueSource {
}
