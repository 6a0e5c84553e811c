/*
 * Feeds a RecyclerView from mediaList. Each row is a MediaViewHolder whose image is decoded from
 * the item's Base64 data and whose text is the item's path. Click and long-click listeners are
 * created anew on every bind, carrying this adapter, the holder and the bound position.
 */
package app.media.work;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.adapter.ClickAdapterListener;
import app.adapter.ItemLongClickListener;

import androidx.activity.e_2;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.data.entity.Media;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class MediaAdapter extends BaseAdapter {
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned. Items are cast to Media when
     * bound, so any other element type fails at bind time.
     */
    public List mediaList = new ArrayList();

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        View inflate = e_2.l(recyclerView, "parent", 2131493086, recyclerView, false,
                "from(parent.context)\n   …tem_media, parent, false)");
        return new MediaViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Media media = (Media) this.mediaList.get(i);
        // The image is decoded on every bind: Base64 to bytes, then bytes to a Bitmap.
        // BitmapFactory returns null for bytes it cannot read, and setting that null leaves the
        // image view empty.
        byte[] decoded = Media.Companion.decodeBase64(media.getData());
        Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        mediaViewHolder.ivContent.setImageBitmap(bitmap);
        String path = ((Media) this.mediaList.get(i)).getPath();
        mediaViewHolder.tvPath.setText(path);
        mediaViewHolder.view.setOnClickListener(new ClickAdapterListener(this, mediaViewHolder, i, 19));
        mediaViewHolder.view.setOnLongClickListener(new ItemLongClickListener(this, mediaViewHolder, i, 15));
    }

    @Override
    public final int getItemCount() {
        return this.mediaList.size();
    }
}
