package h8;

/** kotlin.jvm.functions.Function1 under its shrunk name: {@code i} is invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
