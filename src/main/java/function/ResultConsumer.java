package function;

/** Takes a result value, such as the Uri or the list of Uris a picker returned. */
public interface ResultConsumer {
    void a(Object result);
}
