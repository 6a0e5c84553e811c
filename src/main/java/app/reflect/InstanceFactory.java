package app.reflect;

/** Builds one instance of the type it was made for (Gson's ObjectConstructor). */
public interface InstanceFactory {
    Object create();
}
