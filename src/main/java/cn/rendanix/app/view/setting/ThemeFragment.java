/*
 * Theme and background picker: one grid lists eight colour themes and another lists six bundled
 * background images, and tapping an entry writes the choice to the app config. The image at
 * position 4 instead starts a chain of activity results. The gallery pick feeds a crop intent
 * whose output goes to tempImageUri, and a successful crop navigates to the crop destination with
 * that URI. Both launchers are registered as field initialisers, before the fragment is started,
 * as registerForActivityResult requires. tempImageUri is filled at the end of onViewCreated,
 * before any tap can start the chain.
 */
package cn.rendanix.app.view.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BackgroundImageAdapter;
import adapter.ThemeAdapter;

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Theme;

import common.MemoryEndClickListener;

import kotlin.Pair;
import kotlin.TuplesKt;

import ui.ClickListeners;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ThemeFragment extends Fragment {

    /**
     * Adapters and lists belong to the fragment instance and are reused across view recreations;
     * the adapters are pointed at these same list objects.
     */
    public final ThemeAdapter themeAdapter = new ThemeAdapter();
    public final BackgroundImageAdapter imageAdapter = new BackgroundImageAdapter();
    public final List<Theme> themes = new ArrayList<>();
    public final List<Pair<String, String>> backgroundImages = new ArrayList<>();

    public RecyclerView themeRecycler;
    public RecyclerView imageRecycler;

    public ImageView backButton;
    public TextView saveView;

    /**
     * File URI of the crop output; null until onViewCreated runs.
     */
    public Uri tempImageUri;
    /**
     * Asset URL of the last preset background tapped, starting empty; a cropped image does not
     * update it here.
     */
    public String currentImage = "";

    public ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a result code of -1 continues; any other code returns without launching the crop.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent intent = result.getData();
        Uri imageUri = intent == null ? null :intent.getData();

        //调用裁剪
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(imageUri, "image/*");
        cropIntent.putExtra("crop", true);
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 2);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        this.cropImageLauncher.launch(cropIntent);

    });

    public ActivityResultLauncher<Intent> cropImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() != -1) {
            return;
        }
        // The crop destination receives the output URI under the key "crop_image_url".
        NavHostFragment.findNavController(this).navigate(R.id.action_theme_to_crop, BundleKt.bundleOf(
                TuplesKt.to("crop_image_url", tempImageUri)
        ),null,null);
    });

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_theme, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment instance outlives its view, so the lists may already be filled
        themes.clear();
        backgroundImages.clear();
        // Theme ids match their list positions 0 to 7, which the theme click handler relies on
        // when it stores the tapped position as the theme.
        themes.add(new Theme(0, Color.rgb(200, 200, 200), "默认"));
        themes.add(new Theme(1, Color.rgb(251, 182, 146), "阳光橙"));
        themes.add(new Theme(2, Color.rgb(255, 188, 0), "柠檬黄"));
        themes.add(new Theme(3, Color.rgb(255, 142, 134), "樱语粉"));
        themes.add(new Theme(4, Color.rgb(255, 58, 53), "夏日红"));
        themes.add(new Theme(5, Color.rgb(0, 190, 206), "薄荷绿"));
        themes.add(new Theme(6, Color.rgb(64, 137, 255), "宝石蓝"));
        themes.add(new Theme(7, Color.rgb(0, 0, 0), "曜石黑"));

        // Each entry is (index label, asset URL); position 4 in this list is intercepted by the
        // click handler below.
        backgroundImages.add(new Pair<>("0", "file:///android_asset/img/bg_img_0.png"));
        backgroundImages.add(new Pair<>("1", "file:///android_asset/img/bg_img_1.png"));
        backgroundImages.add(new Pair<>("2", "file:///android_asset/img/bg_img_2.png"));
        backgroundImages.add(new Pair<>("3", "file:///android_asset/img/bg_img_3.png"));
        backgroundImages.add(new Pair<>("4", "file:///android_asset/img/bg_img_4.png"));
        backgroundImages.add(new Pair<>("5", "file:///android_asset/img/bg_img_5.png"));

        FrameLayout toolbar = view.findViewById(R.id.toolbar);

        View findViewById = view.findViewById(R.id.iv_back);
        backButton = (ImageView) findViewById;

        View findViewById1 = view.findViewById(R.id.tv_save);
        saveView = (TextView) findViewById1;

        View findViewById2 = view.findViewById(R.id.rv_theme);
        themeRecycler = (RecyclerView) findViewById2;

        View findViewById3 = view.findViewById(R.id.rv_image);
        imageRecycler = (RecyclerView) findViewById3;

        themeRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        themeRecycler.setAdapter(themeAdapter);

        themeAdapter.menuList = themes;
        themeAdapter.notifyDataSetChanged();
        imageRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        imageRecycler.setAdapter(imageAdapter);

        imageAdapter.menuList = backgroundImages;
        imageAdapter.notifyDataSetChanged();

        saveView.setOnClickListener(ClickListeners.SAVE);


        backButton.setOnClickListener(new MemoryEndClickListener(this));

        imageAdapter.onItemClickListener = (v, position, val) -> {
            // Position 4 opens the gallery instead of selecting bg_img_4; every other position
            // stores its asset URL both in currentImage and in the config.
            if (position == 4) {
                //从相册里面去获取图片
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                pickImageLauncher.launch(intent);
            } else {
                currentImage = v.getSecond();
                App.Companion.getConfig()
                        .setBackgroundImage(v.getSecond());
            }
        };

        themeAdapter.onItemClickListener = (v, position, val) -> {
            App.Companion.getConfig()
                    .setTheme(position);
        };
        // createNewFile returns false when the file already exists, so each run reuses the same
        // crop target. An IOException is only printed, and the URI is still built from the path.
        File tempFile = getTempFile();
        try {
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        tempImageUri = Uri.fromFile(tempFile);
    }

    private File getTempFile() {
        File outputImage;
        // From Android 10 (Q) the file goes in the shared Pictures directory, otherwise in the
        // app's external cache. The name is fixed, so each crop overwrites the previous one.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            outputImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"crop_image.jpg");
        } else {
            outputImage = new File(requireContext().getExternalCacheDir(),"crop_image.jpg");
        }
        return outputImage;
    }
}
