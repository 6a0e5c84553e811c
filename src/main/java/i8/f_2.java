package i8;

/** kotlin.jvm.internal.FunctionAdapter under its shrunk name: {@code a} is getFunctionDelegate. */
public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function a();

    @Override
    default kotlin.Function getFunctionDelegate() {
        return a();
    }
}
