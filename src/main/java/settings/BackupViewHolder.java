package settings;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/** Row of the backup files (item_backup): the file's display name. */
public final class BackupViewHolder extends BaseViewHolder {
    public final TextView nameText;

    public BackupViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.tv_name);
    }
}
