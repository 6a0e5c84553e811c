package s8;

/** kotlinx.coroutines.CoroutineScope under its shrunk name. */
public interface s_2 extends kotlinx.coroutines.CoroutineScope {
}
