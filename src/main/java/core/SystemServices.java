package core;

/** Lock object of the context helpers; reading it only loads the class. */
public final class SystemServices {
    public static final Object lock = new Object();
    public static final Object instance = lock;
    public static final Object services = lock;

    private SystemServices() {
    }
}
