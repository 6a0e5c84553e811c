/*
 * Handles two buttons on ReleasePictureFragment. Kind 0 calls m() on the fragment's nav
 * controller. Any other kind builds a picture card from the keyword and the selected pictures,
 * hands it to the view model's save job, and shows a toast. The fragment's viewModel must be set
 * for the save path, or it ends in a throw.
 */
package app.card.editor;

import android.view.View;
import android.widget.Toast;

import androidx.activity.e_2;

import app.support.AppHelpersKt;
import app.ui.recite.CardViewModel;
import app.ui.recite.SaveCardsJob;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.ui.card.main.ReleasePictureFragment;

import collections.CollectionOpsKt;

import com.google.android.material.datepicker.d_2;

import navigation.NavController;

public final class PictureSaveClickListener implements View.OnClickListener {
	public final int kind;
	public final ReleasePictureFragment fragment;

	public PictureSaveClickListener(ReleasePictureFragment releasePictureFragment, int i) {
		this.kind = i;
		this.fragment = releasePictureFragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		ReleasePictureFragment releasePictureFragment = this.fragment;
		switch (i) {
			case 0:
				int backDefault = ReleasePictureFragment.defaultValue;
				d_2.o(releasePictureFragment, "this$0");
				NavController findNavController = AppHelpersKt.findNavController(releasePictureFragment);
				findNavController.m();
				return;
			default:
				int saveDefault = ReleasePictureFragment.defaultValue;
				d_2.o(releasePictureFragment, "this$0");
				// The keyword, a label string and the selected pictures joined by newlines are
				// passed to e_2.y. With pictures a and b, the joined part is a, a newline, then b.
				String text = e_2.y(releasePictureFragment.keyword, "\n图片：",
						CollectionOpsKt.joinToString(releasePictureFragment.selectedPictures, "\n", null, null, null, 62));
				Picture.Companion companion = Picture.Companion;
				String format = companion.format(text);
				// The first Card argument comes from the Picture parsed back out of the formatted
				// string. The second is that formatted string itself.
				Picture picture = companion.string2object(format);
				Card card = new Card(picture.getText(), format, "图集");
				CardViewModel cardSaveViewModel = releasePictureFragment.viewModel;
				if (cardSaveViewModel != null) {
					Card[] cards = {card};
					d_2.M(AppHelpersKt.getViewModelScope(cardSaveViewModel), null, 0, new SaveCardsJob(cards, null), 3);
					// Reached only when viewModel is present. A null viewModel throws before any
					// toast appears.
					Toast.makeText(releasePictureFragment.k(), "保存卡片", Toast.LENGTH_SHORT).show();
					return;
				}
				d_2.f0("viewModel");
				throw null;
		}
	}
}
