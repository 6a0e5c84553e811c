package quiz;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.p_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;

import app.book.ActionClickListener;
import app.ui.adapter2.MenuAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Menu;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;

import base.LayerBaseView;

import imaging.BitmapBlurUtils;

public final class AddMenuDialogFragment extends p_2 {
    public ImageView ivClose;
    public MenuAdapter menuAdapter;
    public final ArrayList menuList = new ArrayList();
    public RecyclerView rvAddMenu;
    public static final int DEFAULT_MODE;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // The ids run 1 to 6 and then 9 and 10, so from the seventh entry on an id no longer
        // equals its list position plus one.
        this.menuList.add(new Menu(1, 2131231034, "单选题"));
        this.menuList.add(new Menu(2, 2131230999, "多选题"));
        this.menuList.add(new Menu(3, 2131230970, "判断题"));
        this.menuList.add(new Menu(4, 2131230949, "问答题"));
        this.menuList.add(new Menu(5, 2131230958, "名词解释"));
        this.menuList.add(new Menu(6, 2131230973, "知识点"));
        this.menuList.add(new Menu(9, 2131231016, "图集"));
        this.menuList.add(new Menu(10, 2131230922, "批量"));
        RecyclerView recyclerView = this.rvAddMenu;
        // If the field is still null, d_2.f0 gets the field name, and the throw null after it
        // raises a NullPointerException if f0 returns; the same guard is repeated for every field
        // read below.
        if (recyclerView == null) {
            d_2.f0("rvAddMenu");
            throw null;
        }
        k();
        // With four columns, the eight entries fill two full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(k(), 4));
        // The adapter is kept in a field so that the callback set at the end goes to the same
        // instance the grid displays.
        MenuAdapter menuAdapter = new MenuAdapter();
        this.menuAdapter = menuAdapter;
        RecyclerView recyclerView2 = this.rvAddMenu;
        if (recyclerView2 == null) {
            d_2.f0("rvAddMenu");
            throw null;
        }
        recyclerView2.setAdapter(menuAdapter);
        MenuAdapter menuAdapter2 = this.menuAdapter;
        if (menuAdapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        ArrayList arrayList = this.menuList;
        d_2.o(arrayList, "typeList");
        // The adapter gets the list as converted by LayerBaseView.toList, not menuList itself, and
        // f() is called on the adapter right after its items field is replaced.
        menuAdapter2.items = LayerBaseView.toList(arrayList);
        menuAdapter2.f();
        ImageView imageView = this.ivClose;
        if (imageView == null) {
            d_2.f0("ivClose");
            throw null;
        }
        // Both handlers receive this fragment and an integer selector: 7 for the close icon here,
        // 21 for item taps below.
        imageView.setOnClickListener(new ActionClickListener(7, this));
        MenuAdapter menuAdapter3 = this.menuAdapter;
        if (menuAdapter3 != null) {
            menuAdapter3.callback = new ItemClickListener(21, this);
        } else {
            d_2.f0("adapter");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017457);
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492945, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.iv_close);
        d_2.n(findViewById, "findViewById(R.id.iv_close)");
        this.ivClose = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.rv_add_menu);
        d_2.n(findViewById2, "findViewById(R.id.rv_add_menu)");
        this.rvAddMenu = (RecyclerView) findViewById2;
        // Uses a blurred snapshot of the host window as the dialog background.
        Activity activity = g();
        // With no activity, no window or an unmeasured window, no background is set and the layout's own background stays.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null && window.getDecorView().getWidth() > 0 && window.getDecorView().getHeight() > 0) {
                View decorView = window.getDecorView();
                // ARGB_8888 uses four bytes per pixel, so a 1080 by 2400 decor view gives a bitmap
                // of about 10.4 MB before blurring.
                Bitmap createBitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing the decor view into the canvas copies what the host window shows at that
                // moment; the copy goes through BitmapBlurUtils.blur and is wrapped with the
                // inflated view's resources.
                decorView.draw(new Canvas(createBitmap));
                d_2.n(createBitmap, "bitmap");
                inflate.setBackground(new BitmapDrawable(inflate.getResources(), BitmapBlurUtils.blur(createBitmap)));
            }
        }
        return inflate;
    }

    static {
        // DEFAULT_MODE is fixed at 0 in this static initializer.
        DEFAULT_MODE = 0;
    }
}
