package app.init;

/** The initializer of a lazy value (kotlin.jvm.functions.Function0). */
public interface Initializer extends app.function.Function0 {
}
