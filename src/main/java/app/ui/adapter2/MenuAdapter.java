/*
 * Shows a list of Menu entries in a RecyclerView, each as a label and an icon. Rows are inflated
 * once per view holder and rebound for each position. Every bind attaches a new
 * ClickAdapterListener carrying this adapter, the holder and the bound position.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickAdapterListener;

import cn.rendanix.app.data.entity.Menu;

import com.google.android.material.datepicker.d_2;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class MenuAdapter extends BaseAdapter {

    public OnItemClickListener callback;
    /**
     * Starts empty, so getItemCount returns 0 until items is filled or replaced; elements must be
     * Menu objects for the casts in onBindViewHolder.
     */
    public List items = new ArrayList();

    public MenuAdapter() {
        super();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the row
        // itself; the parent is still passed so the layout's parameters apply.
        d_2.o(recyclerView, "parent");
        // menu item layout resource
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131493102, recyclerView, false);
        d_2.n(view, "view");
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) baseViewHolder;
        viewHolder.label.setText(((Menu) this.items.get(position)).getLabel());
        viewHolder.icon.setImageResource(((Menu) this.items.get(position)).getIcon());
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // position.
        viewHolder.itemView.setOnClickListener(new ClickAdapterListener(this, viewHolder, position, 13));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
