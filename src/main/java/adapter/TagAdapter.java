package adapter;

import java.util.List;

import app.adapter.MultiTypeAdapter;

/**
 * The tag rows of a card (MultiTypeAdapter of viewType 8); submitList shows a new list of tags.
 */
public final class TagAdapter extends MultiTypeAdapter {
    public TagAdapter(int type) {
        super(type);
    }

    public void submitList(List tags) {
        setItems(tags);
    }
}
