package o8;

/** A property of a class (kotlin.reflect.KProperty), as a delegate sees it. */
public interface e_2 {
}
