package function;

/**
 * kotlin.jvm.functions.Function1, implemented through invoke. It is also an h8.l_2, the same
 * function under its shrunk name, so both kinds go wherever either is taken.
 */
public interface Function1 extends h8.l_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
