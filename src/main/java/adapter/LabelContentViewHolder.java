/*
 * Looks up the root view and the tv_label and tv_content text views of a label-and-content row
 * once, throwing ClassCastException at construction if either is not a TextView.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

public final class LabelContentViewHolder extends BaseViewHolder {
	public final View root;

	public final TextView contentText;

	public final TextView labelText;

	public LabelContentViewHolder(View view) {
		super(view);
		root = view;
		View findViewById = view.findViewById(R.id.tv_label);
		labelText = (TextView) findViewById;
		View findViewById2 = view.findViewById(R.id.tv_content);
		contentText = (TextView) findViewById2;
	}

}
