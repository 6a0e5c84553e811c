package webdav;

import app.ui.ActionMenuDialog;

/**
 * The long-press menu of a WebDAV resource ("WEBDAV_RESOURCE"): the chosen action goes back under
 * the result key "ACTION" as the string "ACTION".
 */
public final class WebDavMenuDialog extends ActionMenuDialog {
    private static final String[][] ITEMS = {
            {"设为备份目录", "ACTION_IMPORT"}, {"下载", "ACTION_DOWNLOAD"}, {"编辑", "ACTION_EDIT"}, {"删除", "ACTION_DELETE"}};

    @Override
    protected String[][] items() {
        return ITEMS;
    }
}
