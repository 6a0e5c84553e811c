/*
 * Backs a RecyclerView with rows of a single kind, chosen once by the constructor's integer, and
 * every method switches on it. onCreateViewHolder inflates the layout and holder for that kind.
 * onBindViewHolder fills the holder from the matching element of items and attaches fresh click
 * and long-click listener objects carrying this adapter, the holder, the position and a code.
 * ItemLongClickListener later reads longClickListener from this adapter when a row is pressed.
 * Callers swap content through setItems, which redraws the whole list, and install callbacks with
 * the two setters.
 */
package app.adapter;

import android.view.View;

import androidx.activity.e_2;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CountHolder;
import app.cards.IndexViewHolder;
import app.cards.ItemClickListener2;
import app.cards.NoteHolder;
import app.collection.LayerBaseView;
import app.data.notes.NoteContentHolder;
import app.dictionary.NoteContentViewHolder;
import adapter.EditorViewHolder;
import app.listener.OnItemClickListener;
import app.listener.OnItemLongClickListener;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import app.score.ScoreViewHolder;
import app.tag.TagClickListener;
import app.tag.TagItemClickListener;
import app.tag.TagItemViewHolder;
import app.tag.TagViewHolder;
import app.ui.adapter.NoteClickListener;
import app.util.DateUtils;

import cn.rendanix.app.data.entity.Dictionary;
import cn.rendanix.app.data.entity.Editor;
import cn.rendanix.app.data.entity.Note;
import cn.rendanix.app.data.entity.Score;
import cn.rendanix.app.data.entity.Tag;
import cn.rendanix.app.data.entity.User;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * There are eleven branches in each switch, kinds 0 to 9 plus a default, and one instance never
 * mixes kinds.
 */
public class MultiTypeAdapter extends BaseAdapter {

    /**
     * The list is untyped. Its element class depends on viewType: User for 0, Note for 2, 6 and 7,
     * Tag for 3, Editor for 4, Dictionary for 5, CharSequence for 8 and 9, and Score for the
     * default. Kind 1 never reads its elements, only their count.
     */
    public List items;
    /**
     * Values 0 to 9 pick their own branch; every other value selects the score branch.
     */
    public final int viewType ;
    /**
     * No method in this class reads this field; it is only assigned by setClickListener.
     */
    public OnItemClickListener clickListener;
    /**
     * May stay null. The long-click branches for this adapter then skip the callback instead of
     * failing.
     */
    public OnItemLongClickListener longClickListener;

    /**
     * Every branch, the default included, starts from an empty ArrayList, so getItemCount returns
     * 0 before any data arrives. Kind 1's setItems relies on this list existing, because it clears
     * and refills it.
     */
    public MultiTypeAdapter(int type) {
        this.viewType = type;
        switch (type) {
            case 0: {
                this.items = new ArrayList<>();
            }
            break;
            case 1: {
                this.items = new ArrayList<>();

            }
            break;
            case 2: {
                this.items = new ArrayList<>();
            }
            break;
            case 3: {
                this.items = new ArrayList<>();
            }
            break;
            case 4: {
                this.items = new ArrayList<>();

            }
            break;
            case 5: {
                this.items = new ArrayList<>();
            }
            break;
            case 6: {
                this.items = new ArrayList<>();

            }
            break;
            case 7: {
                this.items = new ArrayList<>();
            }
            break;
            case 8: {
                this.items = new ArrayList<>();


            }
            break;
            case 9: {
                this.items = new ArrayList<>();

            }
            break;
            default: {
                this.items = new ArrayList<>();
            }
            break;
        }
    }

    /**
     * All branches return the same items.size(). After setItems on kinds other than 1, this is the
     * size of the list assigned there.
     */
    @Override public final int getItemCount() {
        switch (viewType) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();

            }
            case 2: {
                return items.size();

            }
            case 3: {
                return items.size();

            }
            case 4: {
                return items.size();

            }
            case 5: {
                return items.size();

            }
            case 6: {
                return items.size();

            }
            case 7: {
                return items.size();

            }
            case 8: {
                return items.size();

            }
            case 9: {
                return items.size();

            }
            default: {
                return items.size();

            }
        }

    }

    /**
     * Each branch casts holder to the class onCreateViewHolder makes for the same kind, so the two
     * switches must change together. Long-click codes differ from the kind: 0→0, 1→1, 2→5, 3→6,
     * 4→8, 5→9, 6→13, 7→16, 8→19, 9→20, and the default→21.
     */
    @Override public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                userViewHolder.phoneView.setText(((User) this.items.get(position)).getPhone());
                // The L suffix makes the multiply long arithmetic. A register value of
                // 1,700,000,000 becomes 1,700,000,000,000 instead of wrapping as an int would.
                userViewHolder.registerView.setText(DateUtils.formatDate(((User) this.items.get(position)).getRegister() * 1000L));
                // New listener objects are built on every bind, so a rebound row reports its
                // current position.
                userViewHolder.root.setOnClickListener(new ClickAdapterListener(this, userViewHolder, position, 0));
                View.OnLongClickListener listener = new ItemLongClickListener(this, userViewHolder, position, 0);
                userViewHolder.root.setOnLongClickListener(listener);
            }
            break;
            case 1: {
                IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
                // Shows a 1-based index, so position 0 displays 1; nothing from items is read in
                // this branch.
                indexViewHolder.indexView.setText(String.valueOf(position + 1));

                indexViewHolder.root.setOnClickListener (new ClickAdapterListener(this, indexViewHolder,  position, 1));
                indexViewHolder.root.setOnLongClickListener(new ItemLongClickListener(this, indexViewHolder,  position, 1));
            }
            break;
            case 2: {
                NoteHolder note = (NoteHolder) holder;
                Note data = (Note) this.items.get(position);
                note.tvPosition.setText(String.valueOf(position + 1));
                note.tvNoteContent.setText(data.getContent());
                // Unlike the user and score times, getCreated() is passed to formatDate without
                // scaling.
                note.tvNoteCreated.setText(DateUtils.formatDate(data.getCreated()));

                // ItemClickListener2 codes 0 and 1 tell a tap on the row apart from a tap on
                // ivNoteCid.
                note.root.setOnClickListener(new ItemClickListener2(this, note, position, 0));
                note.ivNoteCid.setOnClickListener(new ItemClickListener2(this, note, position, 1));
                note.root.setOnLongClickListener(new ItemLongClickListener(this, note, position, 5));
            }
            break;
            case 3: {
                CountHolder countHolder = (CountHolder) holder;
                Tag tag = (Tag) this.items.get(position);
                countHolder.tvPosition.setText(String.valueOf(position + 1));
                countHolder.tvTitle.setText(tag.getText());
                // The label wraps the size of tag.getContent(), so a tag holding 3 cards shows 3
                // between the fixed text parts. getContent() must not return null here.
                countHolder.tvCount.setText("共 " + tag.getContent().size() + " 卡片");

                countHolder.root.setOnClickListener(new ClickAdapterListener(this, countHolder, position, 4));
                countHolder.root.setOnLongClickListener(new ItemLongClickListener(this, countHolder, position, 6));
            }
            break;
            case 4: {
                EditorViewHolder editorVH = (EditorViewHolder) holder;
                Editor editor = (Editor) this.items.get(position);
                editorVH.editorText.setText(editor.getChar());
                // getIcon() goes to setImageResource, so it must be a drawable resource id.
                editorVH.editorImage.setImageResource(editor.getIcon());

                editorVH.root.setOnClickListener(new ClickAdapterListener(this, editorVH, position, 7));

                editorVH.root.setOnLongClickListener(new ItemLongClickListener(this, editorVH, position, 8));
            }
            break;
            case 5: {
                NoteContentViewHolder noteVH = (NoteContentViewHolder) holder;
                Dictionary dic = (Dictionary) this.items.get(position);
                noteVH.noteContent.setText(dic.getContent());

                noteVH.root.setOnClickListener(new ClickAdapterListener(this, noteVH, position, 14));

                noteVH.root.setOnLongClickListener(new ItemLongClickListener(this, noteVH, position, 9));
            }
            break;
            case 6: {
                app.ui.adapter.NoteHolder vh = (app.ui.adapter.NoteHolder) holder;
                vh.contentView.setText (((Note) items.get(position)).getContent());
                vh.createdView.setText (DateUtils.formatDate((((Note) items.get(position)).getCreated())));

                // NoteClickListener code 0 is for a tap on the row and code 1 for a tap on
                // cidView.
                vh.root.setOnClickListener (new NoteClickListener (this, vh, position, 0));
                vh.cidView.setOnClickListener (new NoteClickListener (this, vh, position, 1));
                vh.root.setOnLongClickListener (new ItemLongClickListener(this, vh, position, 13));
            }
            break;
            case 7: {
                NoteContentHolder vh = (NoteContentHolder) holder;
                Note data = (Note) items.get(position);
                vh.tvNoteContent.setText(data.getContent());
                vh.root.setOnClickListener(new ClickAdapterListener(this, vh, position, 20));
                vh.root.setOnLongClickListener(new ItemLongClickListener(this, vh, position, 16));
            }
            break;
            case 8: {
                TagViewHolder tagVH = (TagViewHolder) holder;
                // Kinds 8 and 9 cast elements straight to CharSequence; any other element type
                // throws ClassCastException here.
                tagVH.tagContent.setText((CharSequence) this.items.get(position));
                // TagItemClickListener code 0 is for the row and code 1 for the delete view.
                tagVH.root.setOnClickListener(new TagItemClickListener(this, tagVH, position, 0));
                tagVH.delete.setOnClickListener(new TagItemClickListener(this, tagVH, position, 1));
                tagVH.root.setOnLongClickListener(new ItemLongClickListener(this, tagVH, position, 19));
            }
            break;
            case 9: {
                TagItemViewHolder tagVH = (TagItemViewHolder) holder;
                tagVH.tagContent.setText((CharSequence) this.items.get(position));
                // TagClickListener is shared with the score branch, which passes code 1 where this
                // one passes 0.
                tagVH.root.setOnClickListener(new TagClickListener(this, tagVH, position, 0));
                tagVH.root.setOnLongClickListener(new ItemLongClickListener(this, tagVH, position, 20));
            }
            break;
            default: {
                ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;
                Score data = (Score) this.items.get(position);
                scoreViewHolder.eventView.setText(data.getEvent());
                // Scaled by 1000L like the user registration time, and for the same reason the
                // multiply is long.
                scoreViewHolder.timeView.setText(DateUtils.formatDate(data.getTime() * 1000L));
                scoreViewHolder.stateView.setText(data.getState());
                scoreViewHolder.root.setOnClickListener(new TagClickListener(this, scoreViewHolder, position, 1));
                scoreViewHolder.root.setOnLongClickListener(new ItemLongClickListener(this, scoreViewHolder, position, 21));
            }
            break;
        }
    }

    /**
     * Switches on the field, not on the viewType parameter, so every row of one adapter gets the
     * same layout and the parameter goes unread. Kinds 5, 6 and 7 inflate the same layout id but
     * wrap it in three different holder classes.
     */
    @Override public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                View inflate = e_2.l(parent, "parent", 2131493103, parent, false,
                        "from(parent.context)\n   \u2026item_user, parent, false)");
                return new UserViewHolder(inflate);
            }
            case 1: {
                View v = e_2.l(parent, "parent", 2131493057, parent, false,
                        "from(parent.context)\n   \u2026wer_sheet, parent, false)");
                return new IndexViewHolder(v);
            }
            case 2: {
                View view = e_2.l(parent, "parent", 2131493065, parent, false,
                        "from(parent.context)\n   \u2026book_note, parent, false)");
                return new NoteHolder(view);
            }
            case 3: {
                View view = e_2.l(parent, "parent", 2131493067, parent, false,
                        "from(parent.context)\n   \u2026_book_tag, parent, false)");
                return new CountHolder(view);
            }
            case 4: {
                View view = e_2.l(parent, "parent", 2131493080, parent, false,
                        "from(parent.context)\n   \u2026em_editor, parent, false)");
                return new EditorViewHolder(view);
            }
            case 5: {
                View view = e_2.l(parent, "parent", 2131493088, parent, false,
                        "from(parent.context)\n   \u2026item_note, parent, false)");
                return new NoteContentViewHolder(view);
            }
            case 6: {
                View v = e_2.l(parent, "parent", 2131493088, parent, false,
                        "from(parent.context)\n   \u2026item_note, parent, false)");
                return new app.ui.adapter.NoteHolder (v);
            }
            case 7: {
                View view = e_2.l(parent, "parent", 2131493088, parent, false,
                        "from(parent.context)\n   \u2026item_note, parent, false)");
                return new NoteContentHolder(view);
            }
            case 8: {
                View v = e_2.l(parent, "parent", 2131493098, parent, false,
                        "from(parent.context)\n   \u2026.item_tag, parent, false)");
                return new TagViewHolder(v);
            }
            case 9: {
                View v = e_2.l(parent, "parent", 2131493099, parent, false,
                        "from(parent.context)\n   \u2026m_tag_str, parent, false)");
                return new TagItemViewHolder(v);
            }
            default: {
                View inflate = e_2.l(parent, "parent", 2131493093, parent, false,
                        "from(parent.context)\n   \u2026tem_score, parent, false)");
                return new ScoreViewHolder(inflate);
            }
        }
    }

    /**
     * Kind 1 clears its existing list and adds every element of the argument, keeping the same
     * list object. Every other kind assigns the result of LayerBaseView.toMutableList(list).
     */
    public final void setItems(final List list) {
        switch (viewType) {
            case 0: {
                d_2.o(list, "users");
                this.items = LayerBaseView.toMutableList(list);

            }
            break;
            case 1: {
                d_2.o(list, "list");
                // Passing this adapter's own items list leaves it empty, because clear runs before
                // addAll reads the argument.
                this.items.clear();
                this.items.addAll(list);

            }
            break;
            case 2: {
                d_2.o(list, "notes");
                this.items = LayerBaseView.toMutableList(list);

            }
            break;
            case 3: {
                d_2.o(list, "tags");
                this.items= LayerBaseView.toMutableList(list);
            }
            break;
            case 4: {
                d_2.o(list, "notes");
                this.items =LayerBaseView.toMutableList(list);
            }
            break;
            case 5: {
                d_2.o(list, "notes");
                this.items =LayerBaseView.toMutableList(list);
            }
            break;
            case 6: {
                d_2.o(list, "notes");
                this.items = LayerBaseView.toMutableList(list);

            }
            break;
            case 7: {
                d_2.o(list, "notes");
                this.items =  LayerBaseView.toMutableList(list);

            }
            break;
            case 8: {
                d_2.o(list, "tags");
                this.items =  LayerBaseView.toMutableList(list);

            }
            break;
            case 9: {
                d_2.o(list, "tags");
                this.items = LayerBaseView.toMutableList(list);
            }
            break;
            default: {
                d_2.o(list, "scores");
                this.items = LayerBaseView.toMutableList(list);
            }
            break;
        }
        // Runs once for every kind after the list changes. Visible rows are bound again, so their
        // listener objects get fresh positions.
        notifyDataSetChanged();
    }

    /**
     * Every branch assigns the same field, so the result does not depend on viewType. The call
     * replaces any earlier listener and accepts null.
     */
    public final void setClickListener(OnItemClickListener listener) {
        switch (viewType) {
            case 0: {
                clickListener = listener;
                break;
            }
            case 1: {
                clickListener = listener;
                break;
            }
            case 2: {
                clickListener = listener;
                break;
            }
            case 3: {
                clickListener = listener;
                break;
            }
            case 4: {
                clickListener = listener;
                break;
            }
            case 5: {
                clickListener = listener;
                break;
            }
            case 6: {
                clickListener = listener;
                break;
            }
            case 7: {
                clickListener = listener;
                break;
            }
            case 8: {
                clickListener = listener;
                break;
            }
            default: {
                clickListener = listener;
            }
        }
    }

    /**
     * As with the click setter, every branch writes the same field. ItemLongClickListener reads it
     * at press time, so setting it after rows are bound still takes effect.
     */
    public final void setLongClickListener(OnItemLongClickListener listener) {
        switch (viewType) {
            case 0: {
                longClickListener = listener;
                break;
            }
            case 5: {
                longClickListener = listener;
                break;
            }
            default: {
                longClickListener= listener;
            }
        }
    }

    /**
     * Every branch casts items.get(i) to Note, which only matches the lists of kinds 2, 6 and 7.
     * Other element types throw ClassCastException, and i outside 0 to size−1 throws
     * IndexOutOfBoundsException.
     */
    public final Note getNote(final int i) {
        switch (viewType) {
            case 2: {
                return (Note) items.get(i);
            }
            case 6: {
                return (Note) items.get(i);
            }
            default: {
                return (Note) items.get(i);
            }
        }
    }
}
