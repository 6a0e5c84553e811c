package app.tag;

import android.view.View;

import app.support.AppHelpersKt;
import app.ui.callback.ResultCallback;
import cn.rendanix.app.ui.tag.TagListFragment;

/**
 * The tag list's header buttons: 0 goes back, 1 asks for a new tag, whose "TAG" result the list
 * adds to the card.
 */
public final class TagFragmentClickListener implements View.OnClickListener {
    public final TagListFragment fragment;
    public final int kind;

    public TagFragmentClickListener(TagListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppHelpersKt.findNavController(fragment).m();
                break;
            default:
                fragment.h().b0("TAG", fragment, new ResultCallback(22, fragment));
                new NewTagDialogFragment().Z(fragment.h(), "NewTag");
                break;
        }
    }
}
