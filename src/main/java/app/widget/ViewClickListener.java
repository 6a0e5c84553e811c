/*
 * For kind 0, reads the item listener from a NineGridView held in data and reports the stored
 * position to it. An ImageClickListener gets onImageClick. Any other non-null listener is treated
 * as a ResultCallback, whose own kind picks one of three fragments. Each of those fragments, when
 * it holds a picture, opens an ImagePagerFragment over that picture's URLs.
 */
package app.widget;

import android.os.Bundle;
import android.view.View;

import app.quiz.PictureFragment;
import app.ui.ImagePagerFragment;
import app.ui.callback.ResultCallback;
import app.ui.recite.PictureCardFragment;

import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.widget.NineGridView;

import com.google.android.material.datepicker.d_2;

/**
 * Kind 0 treats data as a NineGridView and forwards the tapped position to its item listener. Any
 * other kind is not made.
 */
public final class ViewClickListener implements View.OnClickListener {
  /**
   * Cell index reported on click. It is fixed at construction, so each cell needs its own
   * instance.
   */
  public final int position;

  /**
   * For kind 0 this must be a NineGridView, or the cast in onClick throws ClassCastException.
   */
  public final Object data;

  public final int kind;

  public ViewClickListener(int position, int kind, Object data) {
    this.kind = kind;
    this.data = data;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ResultCallback result_callback;
    switch (kind) {
      default:
        // Kind 0 is the only one made (NineGridView). The shrinker merged material's year-grid
        // tap (package-private datepicker internals) into this class; the library runs its own.
        break ;
      case 0:
        // Read at click time, so a listener set on the grid after this object was built is still
        // used. A null listener makes the tap do nothing.
        GridItemClickListener listener = ((NineGridView) data).onItemClickListener;
        // The preview page's grid opens its pictures itself.
        if (listener instanceof app.listener.ImageClickListener) {
          ((app.listener.ImageClickListener) listener).onImageClick(position);
          break ;
        }
        if (listener != null) {
          // A non-null listener that is not an ImageClickListener must be a ResultCallback, or
          // this cast throws.
          result_callback = (ResultCallback) listener;
          Object obj2 = result_callback.data;
          int position2 = position;
          // Callback kind 6 expects a quiz PictureFragment in data, 11 a card PictureFragment, and
          // any other value a PictureCardFragment. A mismatched type throws ClassCastException.
          switch (result_callback.kind) {
            case 6:
              {
                PictureFragment pictureFragment = (PictureFragment) obj2;
                int dflag = PictureFragment.DEFAULT_POSITION;
                d_2.o(pictureFragment, "this$0");
                // Here and in the other two branches, a fragment without a picture ignores the tap
                // before any pager is built.
                if (pictureFragment.picture == null) {
                  return ;
                }

                ImagePagerFragment imagePagerFragment = new ImagePagerFragment();
                Bundle bundle = new Bundle();
                Picture picture = pictureFragment.picture;
                d_2.l(picture);
                // URLs go in as a String array under ARG_URLS and the index under POSITION. A
                // listener built with position 2 stores POSITION 2 whatever the array's length.
                bundle.putStringArray("ARG_URLS", picture.getUrls().toArray(new String[0]));
                bundle.putInt("POSITION", position2);
                imagePagerFragment.R(bundle);
                imagePagerFragment.Z(pictureFragment.h(), "查看图片");
                break;
              }
            case 11:
              {
                app.ui.card.PictureFragment previewFragment = (app.ui.card.PictureFragment) obj2;
                int result_flag = app.ui.card.PictureFragment.INITIAL_INDEX;
                d_2.o(previewFragment, "this$0");
                if (previewFragment.picture == null) {
                  return ;
                }

                ImagePagerFragment imagePagerFragment = new ImagePagerFragment();
                Bundle bundle = new Bundle();
                Picture picture = previewFragment.picture;
                d_2.l(picture);
                bundle.putStringArray("ARG_URLS", picture.getUrls().toArray(new String[0]));
                bundle.putInt("POSITION", position2);
                imagePagerFragment.R(bundle);
                imagePagerFragment.Z(previewFragment.h(), "查看图片");
                break;
              }
            default:
              {
                PictureCardFragment pictureCardFragment = (PictureCardFragment) obj2;
                int dflag1 = PictureCardFragment.DEFAULT_VALUE;
                d_2.o(pictureCardFragment, "this$0");
                if (pictureCardFragment.picture == null) {
                  return ;
                }

                ImagePagerFragment imagePager = new ImagePagerFragment();
                Bundle bundle = new Bundle();
                Picture picture = pictureCardFragment.picture;
                d_2.l(picture);
                bundle.putStringArray("ARG_URLS", picture.getUrls().toArray(new String[0]));
                bundle.putInt("POSITION", position2);
                imagePager.R(bundle);
                imagePager.Z(pictureCardFragment.h(), "查看图片");
                break;
              }
          }
        }
        break ;
    }
  }
}
