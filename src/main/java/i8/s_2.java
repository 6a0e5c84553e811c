package i8;

/** kotlin.jvm.internal.Reflection: {@code a} is its factory. */
public final class s_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private s_2() {
    }
}
