package k8;

/** The holder behind Delegates.notNull() (kotlin.properties NotNullVar): {@code a} is its value. */
public class a_2 {
    public Object a;
}
