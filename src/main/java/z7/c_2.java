package z7;

import h8.p_2;

/** The fold step of d_2.toString: joins the elements' texts with ", ". {@code i} is the instance. */
public final class c_2 implements p_2 {
    public static final c_2 i = new c_2();

    private c_2() {
    }

    @Override
    public Object f(Object acc, Object element) {
        String text = (String) acc;
        return text.length() == 0 ? String.valueOf(element) : text + ", " + element;
    }
}
