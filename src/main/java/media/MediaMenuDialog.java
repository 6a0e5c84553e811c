package media;

import app.ui.ActionMenuDialog;

/**
 * The long-press menu of a media item: the chosen action goes back under the result key "ACTION"
 * (ACTION_EDIT, ACTION_DETAIL or ACTION_DELETE), which the media list acts on for its row.
 */
public final class MediaMenuDialog extends ActionMenuDialog {
    private static final String[][] ITEMS = {{"编辑", "ACTION_EDIT"}, {"详情", "ACTION_DETAIL"}, {"删除", "ACTION_DELETE"}};

    @Override
    protected String[][] items() {
        return ITEMS;
    }
}
