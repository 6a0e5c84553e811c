package common;

/** A value computed on first use (kotlin.Lazy). */
public interface LazyValue extends util.lazy.Lazy {
}
