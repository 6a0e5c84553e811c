/*
 * Looks up the editor item's text and image views once at creation, so binding code can set them
 * without repeated findViewById calls.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

public final class EditorViewHolder extends BaseViewHolder {

	public final ImageView editorImage;
	public final View root;
	public final TextView editorText;

	public EditorViewHolder(View view) {
		super(view);
		root = view;
		View findViewById = view.findViewById(R.id.tv_editor);
		// The cast throws ClassCastException if tv_editor is not a TextView.
		editorText = (TextView) findViewById;
		View findViewById2 = view.findViewById(R.id.iv_editor);
		editorImage = (ImageView) findViewById2;
	}
}
