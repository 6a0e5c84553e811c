package app.ui.recite;

import android.widget.TextView;

import app.support.AppHelpersKt;
import app.ui.adapter2.ImageBannerAdapter;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.widget.NineGridView;

import com.google.android.material.datepicker.d_2;

import h8.Function1;
import i8.Lambda;
import kotlin.Unit;

/**
 * Observer body for cards loaded into PictureCardFragment. It rebinds the text and the image grid
 * from each incoming card.
 */
public final class PictureBinder extends Lambda implements Function1 {
    public final PictureCardFragment fragment;

    public PictureBinder(PictureCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Card card = (Card) obj;
        // Only cards typed "图集" are bound. Any other type leaves the views and fragment.picture
        // unchanged.
        if (d_2.d(card.getType(), "图集")) {
            Picture picture = Picture.Companion.string2object(card.getText());
            PictureCardFragment fragment = this.fragment;
            TextView textView = fragment.tvText;
            if (textView == null) {
                d_2.f0("tvText");
                throw null;
            }
            AppHelpersKt.setHtmlText(textView, picture.getText());
            NineGridView nineGridView = fragment.nineGridImage;
            if (nineGridView == null) {
                d_2.f0("nineGridImage");
                throw null;
            }
            nineGridView.setAdapter(new ImageBannerAdapter(fragment.N(), picture.getUrls()));
            // Kept so the fragment holds the picture that is currently on screen.
            fragment.picture = picture;
        }
        return Unit.INSTANCE;
    }
}
