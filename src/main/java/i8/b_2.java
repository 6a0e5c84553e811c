package i8;

/** A reference to a property or function (kotlin.jvm.internal.CallableReference): {@code k} is its name. */
public abstract class b_2 {
    public final String k;

    protected b_2(String name) {
        this.k = name;
    }
}
