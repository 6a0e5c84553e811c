/*
 * Holds a raw children list that stays null until assigned; DismissTask skips a null list.
 */
package layer;

import java.util.ArrayList;

public abstract class ChildHolder {
    public ArrayList children = null;
}
