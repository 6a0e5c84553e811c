package app.reflect;

import java.lang.reflect.Type;

/** Holds the Type it was made for. */
public interface TypeProvider {
    Type getType();
}
