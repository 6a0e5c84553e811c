package provider;

/**
 * The database source a factory-built ExerciseDao is given.
 */
public interface RootSource {
}
