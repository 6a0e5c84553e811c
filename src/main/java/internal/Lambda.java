/*
 * Subclasses pass their parameter count to Kotlin's Lambda as arity.
 */
package internal;

/** kotlin.jvm.internal.Lambda. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
