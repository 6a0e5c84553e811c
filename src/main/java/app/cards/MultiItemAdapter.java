/*
 * Serves ten list kinds from one class, chosen by viewType: chapter checkboxes (0), Option lists
 * (1 to 3), images (4), document entries (5), themes (6), books (7), subjects (8) and records (9
 * and any other value). Each mode has its own layout, holder and item type. onCreateViewHolder,
 * onBindViewHolder, setItems and toggleSelected all switch on the same value, so callers must
 * supply items of the type that mode casts to. store is shared between the timing key-value store
 * built for mode 9 and the listener passed to setListener. In the Option modes, selection is read
 * back through getSelectedLabels and isAllCorrect.
 */
package app.cards;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickAdapterListener;
import app.provider.AppProvider;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.ItemStatus;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.data.entity.Subject;
import cn.rendanix.app.data.entity.Theme;
import cn.rendanix.app.ui.card.entity.Option;
import cn.rendanix.app.widget.ZoomImageView;

import collection.CollectionOpsKt;
import collection.CollectionUtils;

import documents.DocumentEntry;

import app.ui.adapter2.ImageViewHolder;

import image.Loader;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.support.KvStoreBuilder;

import layer.LayerBaseView;

import listener.OnItemClickListener;

import adapter.LabelContentDetailViewHolder;
import adapter.LabelContentTextViewHolder;
import adapter.LabelContentViewHolder;

import records.RecordViewHolder;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import image.request.RequestBuilder;

import settings.BackupViewHolder;
import settings.ThemeViewHolder;

import strings.StringUtils;

import subject.BookViewHolder;
import subject.SubjectViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiItemAdapter extends BaseAdapter {
    /**
     * The element type depends on the mode: ItemStatus wrapping Chapter in 0, Option in 1 to 3,
     * image data in 4, DocumentEntry in 5, Theme in 6, BookInfo in 7, Subject in 8 and Record
     * otherwise. Several setItems branches replace this reference instead of refilling the list.
     */
    public List items;
    /**
     * Holds the KeyValueStore in mode 9, which the record branch of onBindViewHolder casts it to.
     * setListener writes the listener here in every mode.
     */
    public Object store;

    public final int viewType;

    /**
     * Every mode starts with an empty list, and only mode 9 also opens a key-value store.
     */
    public MultiItemAdapter(int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                items = new ArrayList();
                return;
            case 2:
                items = new ArrayList();
                return;
            case 3:
                items = new ArrayList();
                return;
            case 4:
                items = new ArrayList();
                return;
            case 5:
                items = new ArrayList();
                return;
            case 6:
                items = new ArrayList();
                return;
            case 7:
                items = new ArrayList();
                return;
            case 8:
                items = new ArrayList();
                return;
            case 9: {
                Object companion = KvStoreBuilder.Companion;
                App.lazyHolder.getClass();
                // The store lives in a fastkv folder under the app's files directory and is named
                // timing. Record binding reads a seconds count from it, keyed by each record's
                // date.
                String path = androidx.activity.e_2.o(AppProvider.getApp().getFilesDir().getAbsolutePath(), "/fastkv");
                this.store = new KvStoreBuilder(path, "timing").build();
                this.items = new ArrayList();
                return;
            }
            default:
                this.items = new ArrayList();
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            case 8:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each branch casts both holder and item to the types of its mode, so a list of the wrong
        // type throws ClassCastException. Click listeners are rebuilt on each bind with the
        // position and a code that differs by mode.
        switch (viewType) {
            case 0: {
                NameCheckViewHolder nameView = (NameCheckViewHolder) holder;
                String data = ((Chapter) ((ItemStatus) items.get(position)).getData()).getName();
                nameView.nameView.setText(data);
                nameView.itemView.setSelected(((ItemStatus) items.get(position)).getSelected());
                ItemStatus selectListener = (ItemStatus) items.get(position);
                nameView.itemView.setSelected(selectListener.getSelected());
                // The check icon follows the selected flag. toggleSelected flips that flag and
                // rebinds every row, which brings the change here.
                int res = selectListener.getSelected() ? 2131231079 : 2131231080;

                nameView.checkView.setImageResource(res);
                nameView.itemView.setOnClickListener(new ClickAdapterListener(this, nameView, position, 2));
                return;
            }
            case 1: {
                LabelContentViewHolder contentView = (LabelContentViewHolder) holder;
                Option optionDisplay = (Option) items.get(position);
                String label = optionDisplay.getLabel();
                contentView.labelText.setText(label);
                String content = optionDisplay.getContent();
                AppHelpersKt.setHtmlText(contentView.contentText, content);
                // The selected state of the root view follows the Option's flag. After
                // toggleSelected calls notifyDataSetChanged, the new choice shows up through this
                // line.
                contentView.root.setSelected(optionDisplay.getSelected());
                contentView.root.setOnClickListener(new ClickAdapterListener(this, contentView, position, 8));
                return;
            }
            case 2: {
                LabelContentTextViewHolder labelContentTextViewHolder = (LabelContentTextViewHolder) holder;
                Option optionDisplay = (Option) items.get(position);
                String label = optionDisplay.getLabel();
                labelContentTextViewHolder.labelText.setText(label);
                String content = optionDisplay.getContent();
                AppHelpersKt.setHtmlText(labelContentTextViewHolder.contentText, content);
                labelContentTextViewHolder.root.setSelected(optionDisplay.getSelected());
                labelContentTextViewHolder.root.setOnClickListener(new ClickAdapterListener(this, labelContentTextViewHolder, position, 9));
                return;
            }
            case 3: {
                LabelContentDetailViewHolder labelContentDetailVH = (LabelContentDetailViewHolder) holder;
                Option optionDisplay = (Option) items.get(position);
                String label = optionDisplay.getLabel();
                labelContentDetailVH.labelText.setText(label);
                String content = optionDisplay.getContent();
                AppHelpersKt.setHtmlText(labelContentDetailVH.contentText, content);
                labelContentDetailVH.root.setSelected(optionDisplay.getSelected());
                labelContentDetailVH.root.setOnClickListener(new ClickAdapterListener(this, labelContentDetailVH, position, 11));
                return;
            }
            case 4: {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                // The item itself becomes the request data, and the zoom view is the target. The
                // built request is handed to the loader for that view's context.
                Object url = items.get(position);
                ZoomImageView imageView = imageHolder.image;
                Loader loader = StringUtils.imageLoader(imageView.getContext());

                RequestBuilder builder = new RequestBuilder(imageView.getContext());
                builder.data = url;
                builder.target(imageView);
                builder.mode = 1;
                loader.enqueue(builder.build());

                ClickAdapterListener clickListener = new ClickAdapterListener(this, imageHolder, position, 12);
                imageHolder.itemView.setOnClickListener(clickListener);
                return;
            }
            case 5: {
                BackupViewHolder backupHolder = (BackupViewHolder) holder;
                DocumentEntry dir = (DocumentEntry) items.get(position);
                // The name comes from a query on the document's uri for its _display_name column,
                // run once per bind.
                String name = AppHelpersKt.queryString(dir.context, dir.uri, "_display_name");
                backupHolder.nameText.setText(name);
                ClickAdapterListener clickListener = new ClickAdapterListener(this, backupHolder, position, 24);
                backupHolder.itemView.setOnClickListener(clickListener);
                return;
            }
            case 6: {
                ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
                String label = ((Theme) items.get(position)).getLabel();
                TextView nameText = themeHolder.nameText;
                nameText.setText(label);
                // Tints the label's background with the theme's color, so each row previews its
                // theme.
                ColorStateList state = ColorStateList.valueOf(((Theme) items.get(position)).getColor());
                nameText.setBackgroundTintList(state);
                ClickAdapterListener clickListener = new ClickAdapterListener(this, themeHolder, position, 26);
                themeHolder.itemView.setOnClickListener(clickListener);
                return;
            }
            case 7: {
                BookViewHolder bookHolder = (BookViewHolder) holder;
                BookInfo info = (BookInfo) items.get(position);
                String name = info.getName();
                bookHolder.nameText.setText(name);
                ClickAdapterListener clickListener = new ClickAdapterListener(this, bookHolder, position, 28);
                bookHolder.itemView.setOnClickListener(clickListener);
                return;
            }
            case 8: {
                SubjectViewHolder subjectHolder = (SubjectViewHolder) holder;
                Subject subject = (Subject) items.get(position);
                String name = subject.getName();
                subjectHolder.nameText.setText(name);
                ClickAdapterListener clickListener = new ClickAdapterListener(this, subjectHolder, position, 29);
                subjectHolder.itemView.setOnClickListener(clickListener);
                return;
            }
            default: {
                // Each count is shown after a Chinese label. The duration is looked up in the
                // timing store under the record's date, and a missing date reads as 0 seconds.
                RecordViewHolder recordHolder = (RecordViewHolder) holder;
                Record record = (Record) items.get(position);
                String date = record.getDate();
                recordHolder.dateText.setText(date);
                String studyText = androidx.activity.e_2.m("新学：", record.getStudy());
                recordHolder.studyText.setText(studyText);
                String simpleText = androidx.activity.e_2.m("简单：", record.getSimple());
                recordHolder.simpleText.setText(simpleText);
                String generalText = androidx.activity.e_2.m("一般：", record.getGeneral());
                recordHolder.generalText.setText(generalText);
                String difficultText = androidx.activity.e_2.m("困难：", record.getDifficult());
                recordHolder.difficultText.setText(difficultText);
                String againText = androidx.activity.e_2.m("再次：", record.getAgain());
                recordHolder.againText.setText(againText);
                String countText = androidx.activity.e_2.m("统计：", record.getCount());
                recordHolder.countText.setText(countText);
                String recordDate = record.getDate();
                KeyValueStore timingStore = (KeyValueStore) store;
                // seconds spent on the given day
                int seconds = timingStore.getInt(recordDate, 0);
                String duration;
                // Worked numbers: 0 to 60 seconds show 00:00, since 60 matches the first test. 61
                // to 3599 show 00 and whole minutes, so 150 gives 00:02. 3600 to 86400 give
                // two-digit hours and leftover minutes, so 3600 gives 01:00 and 3700 gives 01 and 01.
                // Negative values and values above 86400 fall to the last branch.
                if (seconds >= 0 && seconds < 61) {
                    duration = "00:00";
                } else if (60 <= seconds && seconds < 3600) {
                    String minutes = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60)}, 1));
                    com.google.android.material.datepicker.d_2.n(minutes, "format(format, *args)");
                    duration = "00:".concat(minutes);
                } else if (3600 <= seconds && seconds < 86401) {
                    String hours = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 3600)}, 1));
                    com.google.android.material.datepicker.d_2.n(hours, "format(format, *args)");
                    String minutes = String.format("%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(seconds % 3600 / 60)}, 1));
                    com.google.android.material.datepicker.d_2.n(minutes, "format(format, *args)");
                    duration = androidx.activity.e_2.y(hours, ":", minutes);
                } else {
                    // Falls back to a fixed Chinese label meaning zero minutes, which is not in
                    // the hh:mm form the other branches use.
                    duration = "0分钟";
                }

                recordHolder.durationText.setText(duration);
            }
        }

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View _view;
        switch (this.viewType) {
            case 0:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493074, parent, false, "from(parent.context).inf…m_chapter, parent, false)");
                return new NameCheckViewHolder(_view);
            case 1:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493090, parent, false, "from(parent.context)\n   …_option_s, parent, false)");
                return new LabelContentViewHolder(_view);
            case 2:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493089, parent, false, "from(parent.context).inf…_option_m, parent, false)");
                return new LabelContentTextViewHolder(_view);
            case 3:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493090, parent, false, "from(parent.context).inf…_option_s, parent, false)");
                return new LabelContentDetailViewHolder(_view);
            case 4:
                com.google.android.material.datepicker.d_2.o(parent, "parent");
                _view = LayoutInflater.from(parent.getContext()).
                        inflate(2131493085, parent, false);
                com.google.android.material.datepicker.d_2.n(_view, "view");
                return new ImageViewHolder(_view);
            case 5:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493059, parent, false,  "from(parent.context).inf…em_backup, parent, false)");
                return new BackupViewHolder(_view);
            case 6:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493100, parent, false, "from(parent.context).inf…tem_theme, parent, false)");
                return new ThemeViewHolder(_view);
            case 7:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493097, parent, false, "from(parent.context).inf…m_subject, parent, false)");
                return new BookViewHolder(_view);
            case 8:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493097, parent, false, "from(parent.context).inf…m_subject, parent, false)");
                return new SubjectViewHolder(_view);
            default:
                _view = androidx.activity.e_2.l(parent, "parent", 2131493091, parent, false, "from(parent.context).inf…em_record, parent, false)");
                return new RecordViewHolder(_view);
        }
    }

    /**
     * Walks the Option items in order and, for each selected one, folds its label into the running
     * result. With nothing selected, the initial value comes back unchanged. All three branches
     * run the same loop, so every mode must hold Option items here.
     */
    public final String getSelectedLabels() {
        int i = this.viewType;
        int index = 0;
        String labels = "";
        switch (i) {
            case 1: {
                int size = this.items.size();
                while (index < size) {
                    if (((Option) this.items.get(index)).getSelected()) {
                        labels = androidx.activity.e_2.o(labels, ((Option) this.items.get(index)).getLabel());
                    }
                    ++index;
                }
                return labels;
            }
            case 2: {
                int size = this.items.size();
                while (index < size) {
                    if (((Option) this.items.get(index)).getSelected()) {
                        labels = androidx.activity.e_2.o(labels, ((Option) this.items.get(index)).getLabel());
                    }
                    ++index;
                }
                return labels;
            }
            default:  {
                int size = this.items.size();
                while (index < size) {
                    if (((Option) this.items.get(index)).getSelected()) {
                        labels = androidx.activity.e_2.o(labels, ((Option) this.items.get(index)).getLabel());
                    }
                    ++index;
                }
                return labels;
            }
        }
    }

    /**
     * True only when each option's isAnswer flag equals its selected flag. Example: with A and C
     * as answers and only A selected, C mismatches and the result is false. The loop does not stop
     * at the first mismatch, and an empty list returns true.
     */
    public final boolean isAllCorrect() {
        int i = this.viewType;
        boolean correct = true;
        int size;
        switch (i) {
            case 1: {
                size = this.items.size();
                int index = 0;
                while (index < size) {
                    if (((Option) this.items.get(index)).isAnswer() != ((Option) this.items.get(index)).getSelected()) {
                        correct = false;
                    }
                    ++index;
                }
                return correct;
            }
            case 2: {
                size = this.items.size();
                int index = 0;
                while (index < size) {
                    if (((Option) this.items.get(index)).isAnswer() != ((Option) this.items.get(index)).getSelected()) {
                        correct = false;
                    }
                    ++index;
                }
                return correct;
            }
            default:  {
                size = this.items.size();
                int index = 0;
                while (index < size) {
                    if (((Option) this.items.get(index)).isAnswer() != ((Option) this.items.get(index)).getSelected()) {
                        correct = false;
                    }
                    ++index;
                }
                return correct;
            }
        }
    }

    /**
     * Each branch checks its argument and then rebinds every row with notifyDataSetChanged. Modes
     * 0 and 6 refill the existing list, and the other modes swap in a new list from a helper.
     */
    public final void setItems(List list) {
        switch (viewType) {
            case 0: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                // Wraps each Chapter in a new ItemStatus, so any selection held in the old
                // wrappers is dropped.
                items.clear();
                List currentItems = items;
                ArrayList statuses = new ArrayList(CollectionUtils.sizeOf(list));
                for (Chapter chapter : (List<Chapter>) list) {
                    statuses.add(new ItemStatus(chapter));
                }
                currentItems.addAll(statuses);
                notifyDataSetChanged();
                return;
            }
            case 1: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                // Assigns a new list instead of clearing the old one, so the adapter stops using
                // the previous list object.
                items = LayerBaseView.toMutableList(list);
                this.notifyDataSetChanged();
                return;
            }
            case 2: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                this.items = LayerBaseView.toMutableList(list);
                this.notifyDataSetChanged();
                return;
            }
            case 3: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                items = LayerBaseView.toMutableList(list);
                notifyDataSetChanged();
                return;
            }
            case 4: {
                com.google.android.material.datepicker.d_2.o(list, "urls");
                this.items = CollectionOpsKt.toMutableList(list);
                notifyDataSetChanged();
                return;
            }
            case 5: {
                com.google.android.material.datepicker.d_2.o(list, "menuList");
                this.items = LayerBaseView.toMutableList(list);
                this.notifyDataSetChanged();
                return;
            }
            case 6: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                // Theme references are copied into the existing list.
                this.items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                return;
            }
            case 7: {
                com.google.android.material.datepicker.d_2.o(list, "optionList");
                items = LayerBaseView.toMutableList(list);
                notifyDataSetChanged();
                return;
            }
            case 8: {
                com.google.android.material.datepicker.d_2.o(list, "optionList");
                this.items = LayerBaseView.toMutableList(list);
                notifyDataSetChanged();
                return;
            }
            default: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                this.items = LayerBaseView.toMutableList(list);
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Every branch stores the listener in store. In mode 9 this replaces the timing store.
     */
    public final void setListener(OnItemClickListener listener) {
        switch (viewType) {
            case 0:
                store = listener;
                return;
            case 1:
                this.store = listener;
                return;
            case 2:
                this.store = listener;
                return;
            case 3:
                this.store = listener;
                return;
            case 4:
                this.store = listener;
                return;
            case 5:
                this.store = listener;
                return;
            case 6:
                this.store = listener;
                return;
            case 7:
                this.store = listener;
                return;
            default:
                this.store = listener;
        }
    }

    /**
     * Mode 0 and mode 2 toggle a single row, so several rows can be selected at once. Mode 1 and
     * all other modes keep exactly one selected Option. Each branch then rebinds every row.
     */
    public final void toggleSelected(int position) {
        switch (viewType) {
            case 0:
                ((ItemStatus) items.get(position)).setSelected(true ^ ((ItemStatus) items.get(position)).getSelected());
                notifyDataSetChanged();
                return;
            // Single selection: every Option is cleared, then the chosen one is set. Example: with
            // A, B, C and B selected, toggleSelected(2) leaves only C selected. Toggling the row
            // that is already selected keeps it selected.
            case 1: {
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    ((Option) iterator.next()).setSelected(false);
                }
                ((Option) this.items.get(position)).setSelected(true);
                notifyDataSetChanged();
                return;
            }
            // Multiple selection: flips only this Option, so toggling the same position twice
            // restores it.
            case 2:
                ((Option) items.get(position)).setSelected(true ^ ((Option) items.get(position)).getSelected());
                notifyDataSetChanged();
                return;
            // Modes above 2 use single selection, like mode 1, so their items must be Options.
            default: {
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    ((Option) iterator.next()).setSelected(false);
                }
                ((Option) items.get(position)).setSelected(true);
                notifyDataSetChanged();
            }
        }
    }
}
