/*
 * Kotlin Lambda base; arity is the number of parameters the lambda takes.
 */
package util.lambdas;

/** kotlin.jvm.internal.Lambda. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
