package app.work;

/**
 * The owner of a constructor-backed InstanceFactory (MemoryDao's factory form).
 */
public final class ConstructorProvider {
}
