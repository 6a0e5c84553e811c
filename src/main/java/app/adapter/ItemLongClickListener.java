/*
 * Routes a long press on a list row to the long-click callback held by whichever adapter bound
 * that row. An instance is built while a row is bound, with the adapter, the holder, the row
 * position and an integer type. onLongClick switches on that type and casts the adapter and holder
 * back to the concrete pair the type stands for. It then reads that adapter's listener field and
 * passes it the holder's root view and the stored position. Every branch that completes returns
 * true, so the press counts as handled whether or not a listener was set.
 */
package app.adapter;

import android.view.View;

import app.cards.CardAdapter;
import app.cards.CardAdapter2;
import app.cards.CardListAdapter;
import app.cards.CardViewHolder;
import app.cards.CountHolder;
import app.cards.GroupViewHolder;
import app.cards.IndexViewHolder;
import app.cards.MoreItemHolder;
import app.cards.NoteHolder;
import app.cards.WrongCardHolder;
import app.content.ContentViewHolder;
import app.data.loader.WebDavAdapter;
import app.data.loader.WebDavHolder;
import app.data.notes.NoteContentHolder;
import app.dictionary.NoteContentViewHolder;
import adapter.EditorViewHolder;
import app.handler.ItemLongClickHandler;
import app.listener.OnItemLongClickListener;
import app.media.work.MediaAdapter;
import app.media.work.MediaViewHolder;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import app.score.ScoreViewHolder;
import app.tag.TagItemViewHolder;
import app.tag.TagViewHolder;
import app.ui.adapter.BookAdapter;
import app.ui.adapter.BookHolder;
import app.ui.adapter.ReviewHolder;
import app.ui.adapter.StatsHolder;
import app.ui.adapter.WrongCardItemHolder;
import app.webdav.WebDavItemHolder;
import com.google.android.material.datepicker.d_2;

/**
 * One instance serves one bound row; its fields are final and set once, so a row that is bound
 * again needs a new instance to report a new position.
 */
public final class  ItemLongClickListener implements View.OnLongClickListener {

    /**
     * Which pair each code selects: 0, 1, 5, 6, 8, 9, 13, 16, 19, 20 and 21 belong to
     * MultiTypeAdapter; 2, 11 and 17 to CardAdapter; 3 and 4 to CardListAdapter; 7, 12 and 14 to
     * CardAdapter2; 10 to BookAdapter; 15 to MediaAdapter; 18 and every value outside 0 to 21 to
     * WebDavAdapter.
     */
    public final int type;
    /**
     * Kept as the base type and cast back in each branch, so the adapter passed in must be the
     * class that matches type, or the cast throws ClassCastException.
     */
    public final BaseAdapter adapter;
    /**
     * Only its root view is used, as the view handed to the callback.
     */
    public final BaseViewHolder holder;
    /**
     * Row index captured when the row was bound; it is forwarded unchanged and not re-read from
     * the holder when the press happens.
     */
    public final int position;

    /**
     * The type comes last here although it is the first field. MultiTypeAdapter creates one per
     * row in onBindViewHolder, for example (this, countHolder, position, 6) for a tag-count row.
     */
    public ItemLongClickListener(BaseAdapter adapter, BaseViewHolder holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    // type selects which adapter and holder pair this listener was created for
    @Override public final boolean onLongClick(View view) {
        // The view argument is never read; the callback receives holder.root, which is the view
        // MultiTypeAdapter attaches these listeners to.
        switch (type) {
            // Pairs with MultiTypeAdapter kind 0, the user rows.
            case 0: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final UserViewHolder holder = (UserViewHolder) this.holder;
                    d_2.o(this$0, "this$0");
                    d_2.o(holder, "$holder");
                    // The listener is read from the adapter at press time, not at bind time, so a
                    // listener installed after the rows were bound still receives the event.
                    OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                    // When no listener is set, the callback is skipped and the press is still
                    // consumed.
                    if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                    }
                    // Returning true tells Android the long press was consumed, so no further
                    // long-click handling runs for this view.
                    return true;
            }
            // Pairs with MultiTypeAdapter kind 1, the numbered index rows.
            case 1: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final IndexViewHolder holder = (IndexViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // CardAdapter keeps its callback in a field named itemLongClickListener rather than
            // longClickListener.
            case 2: {
                final CardAdapter this$0 = (CardAdapter) adapter;
                final CardViewHolder holder = (CardViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.itemLongClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // For CardListAdapter group rows, and in the next case its more-item rows, the casts
            // run and the press is consumed, but no callback is called.
            case 3: {
                final CardListAdapter this$0 = (CardListAdapter) adapter;
                final GroupViewHolder holder = (GroupViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                return true;
            }
            case 4: {
                final CardListAdapter this$0 = (CardListAdapter) adapter;
                final MoreItemHolder holder = (MoreItemHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                return true;
            }
            // Codes here are not the adapter's view kinds: type 5 comes from MultiTypeAdapter kind
            // 2, whose holder is app.cards.NoteHolder.
            case 5: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final NoteHolder holder = (NoteHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter kind 3, the tag rows that show a card count.
            case 6: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final CountHolder holder = (CountHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // CardAdapter2 names its callback field longListener, and codes 12 and 14 read the
            // same field.
            case 7: {
                final CardAdapter2 this$0 = (CardAdapter2) adapter;
                final WrongCardHolder holder = (WrongCardHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter kind 4, the editor rows.
            case 8: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final EditorViewHolder holder = (EditorViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter kind 5, the dictionary content rows.
            case 9: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final NoteContentViewHolder holder = (NoteContentViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // BookAdapter forwards to its menuListener field, which is still cast to
            // ItemLongClickHandler like the other callbacks.
            case 10: {
                final BookAdapter this$0 = (BookAdapter) adapter;
                final BookHolder holder = (BookHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.menuListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Same CardAdapter field as code 2, but the holder is a ReviewHolder.
            case 11: {
                final CardAdapter this$0 = (CardAdapter) adapter;
                final ReviewHolder holder = (ReviewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.itemLongClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Same CardAdapter2 field as code 7, but the holder is a StatsHolder.
            case 12: {
                final CardAdapter2 this$0 = (CardAdapter2) adapter;
                final StatsHolder holder = (StatsHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter kind 6. The holder is app.ui.adapter.NoteHolder, a
            // different class from the app.cards.NoteHolder used by code 5, which is why the name
            // is fully qualified.
            case 13: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final app.ui.adapter.NoteHolder holder = (app.ui.adapter.NoteHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Third CardAdapter2 code, for WrongCardItemHolder rows.
            case 14: {
                final CardAdapter2 this$0 = (CardAdapter2) adapter;
                final WrongCardItemHolder holder = (WrongCardItemHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Only code for MediaAdapter; it reads that adapter's longClickListener field.
            case 15: {
                final MediaAdapter this$0 = (MediaAdapter) adapter;
                final MediaViewHolder holder = (MediaViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter kind 7, the note rows that show only content.
            case 16: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final NoteContentHolder holder = (NoteContentHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            case 17: {
                final CardAdapter this$0 = (CardAdapter) adapter;
                final ContentViewHolder holder = (ContentViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.itemLongClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // First of the two WebDavAdapter paths; this one expects a WebDavHolder.
            case 18: {
                final WebDavAdapter this$0 = (WebDavAdapter) adapter;
                final WebDavHolder holder = (WebDavHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                // Unlike the other branches, a null listener is not skipped: d_2.f0 is called and
                // then throw null runs, so this path never returns normally without a listener.
                // The adapter must have its listener set before such a row can be long-pressed.
                if (onItemLongClickListener == null) {
                    d_2.f0("mOnItemLongClickListener");
                    throw null;
                }
                ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                return true;
            }
            // Comes from MultiTypeAdapter kind 8, the tag rows that have a delete view.
            case 19: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final TagViewHolder holder = (TagViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter kind 9, the plain tag text rows.
            case 20: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final TagItemViewHolder holder = (TagItemViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Comes from MultiTypeAdapter's default kind, the score rows.
            case 21: {
                final MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                final ScoreViewHolder holder = (ScoreViewHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                if (onItemLongClickListener != null) {
                    ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                }
                return true;
            }
            // Any type outside 0 to 21 lands here and is treated as a WebDavAdapter item row, so a
            // mistyped code from another adapter fails at the cast below with ClassCastException.
            default: {
                final WebDavAdapter this$0 = (WebDavAdapter) adapter;
                final WebDavItemHolder holder = (WebDavItemHolder) this.holder;
                d_2.o(this$0, "this$0");
                d_2.o(holder, "$holder");
                OnItemLongClickListener onItemLongClickListener = this$0.longClickListener;
                // Same rule as code 18: without a listener the press ends in throw null instead of
                // returning.
                if (onItemLongClickListener == null) {
                    d_2.f0("mOnItemLongClickListener");
                    throw null;
                }
                ((ItemLongClickHandler) onItemLongClickListener).onItemLongClick(holder.root, position);
                return true;
            }
        }
    }
};
