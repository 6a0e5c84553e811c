/*
 * Callback with two hooks: onData takes a WorkHelper and payload, onItemAction takes holders, a
 * position and a list.
 */
package app.graphics;

import java.util.ArrayList;

import app.work.WorkHelper;

public interface DataCallback {
     void onData(WorkHelper helper, Object data);

     void onItemAction(ItemHolder sender, int pos, ArrayList items, ItemHolder anchorVh);
}
