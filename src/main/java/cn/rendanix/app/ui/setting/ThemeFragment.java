/*
 * Shows two four-column grids, one of themes and one of images, both filled from DefaultCycles in
 * I, plus a toolbar back button. Each adapter gets a ThemeItemClickListener that holds this
 * fragment, with code 0 for images and 1 for themes. The constructor registers an image-pick
 * launcher whose results go to ThemeImagePickResult.
 */
package cn.rendanix.app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import collection.EmptyList;

import app.book.ActionClickListener;
import app.book.MultiTypeAdapter;

import contract.PickContract;

import decoration.SpacingItemDecoration;

import java.util.List;

import presets.DefaultCycles;

import app.settings.handler.ThemeImagePickResult;
import app.settings.handler.ThemeItemClickListener;

import app.cards.MultiItemAdapter;

public final class ThemeFragment extends y_2 {

    public final MultiItemAdapter themeAdapter = new MultiItemAdapter(6);
    public final MultiTypeAdapter imageAdapter = new MultiTypeAdapter(3);
    /**
     * 图片选取结果合同对象
     */
    public final ActivityResultLauncher pickImageLauncher;
    public RecyclerView rvTheme;
    public RecyclerView rvImage;
    public Toolbar toolbar;
    public List<cn.rendanix.app.data.entity.Theme> themeList = EmptyList.INSTANCE;
    public List imageList = EmptyList.INSTANCE;

    public ThemeFragment() {
        PickContract contract = new PickContract(0);
        pickImageLauncher = registerForActivityResult(contract, new ThemeImagePickResult(this));
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_theme, container, false);
    }

    @Override
    public final void I(final View view) {
        themeList = DefaultCycles.themes;
        imageList = DefaultCycles.images;
        toolbar = view.findViewById(R.id.toolbar);
        rvTheme = view.findViewById(R.id.rv_theme);
        rvImage = view.findViewById(R.id.rv_image);

        k();
        rvTheme.setLayoutManager(new GridLayoutManager(k(), 4));
        // The layout manager and decoration are set before setAdapter and setItems, so the first
        // layout pass already uses the four-column grid with spacing 60.
        rvTheme.addItemDecoration(new SpacingItemDecoration(60));
        rvTheme.setAdapter(themeAdapter);
        themeAdapter.setItems(themeList);

        k();
        rvImage.setLayoutManager(new GridLayoutManager(k(), 4));
        rvImage.addItemDecoration(new SpacingItemDecoration(60));
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setItems(imageList);

        toolbar.setBackButtonOnClickListener(new ActionClickListener(27, this));

        imageAdapter.setListener(new ThemeItemClickListener(this, 0));

        themeAdapter.setListener(new ThemeItemClickListener(this, 1));
    }

}
