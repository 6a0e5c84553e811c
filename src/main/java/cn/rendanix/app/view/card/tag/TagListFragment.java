/*
 * Sets up a scrollable list of tags with an add button, filled by a background load. K gets a
 * TagListViewModel from i0_2 and reads ARG_CONTENT_ID from the Bundle in k. L inflates the layout
 * and keeps the add button and the RecyclerView. W needs the fields set by both K and L: it
 * attaches the adapter and listeners, registers a result callback, observes model.data and
 * launches LoadTagsTask for contentId. Any of those fields still null when W reads it goes to
 * Checks.throwUninitializedProperty, so K and L must both run before W.
 */
package cn.rendanix.app.view.card.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TagAdapter;

import cn.rendanix.app.data.entity.Card;

import coroutines.Coroutines;

import intrinsics.Checks;

import listeners.MemoryEndClickListener;

import java.util.LinkedHashSet;
import java.util.Set;

import scopes.ViewModelScopes;

import taglist.LoadTagsTask;
import taglist.NewTagDialog;
import taglist.TagClickCallback;
import taglist.TagListCallback;
import taglist.TagListViewModel;

public final class TagListFragment extends n_2 {
    public static final int NONE;
    /**
     * Stays 0 when k is null or has no ARG_CONTENT_ID, since Bundle.getInt falls back to 0; W
     * hands this value to LoadTagsTask.
     */
    public int contentId;
    public Card card;
    public ImageView addButton;
    public RecyclerView tagList;
    public TagAdapter adapter;
    public TagListViewModel viewModel;
    /**
     * Starts empty; a LinkedHashSet keeps tags in insertion order and holds each string at most
     * once.
     */
    public Set<String> tags;

    static {
        NONE = 0;
    }

    public TagListFragment() {
        this.tags = new LinkedHashSet<>();
    }

    @Override
    public void K(Bundle bundle) {
        super.K(bundle);
        // The looked-up model is null-checked before the cast and kept for W, which observes it
        // and launches the load in its scope.
        h0_2 model = (new i0_2(this)).a(TagListViewModel.class);
        Checks.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026istViewModel::class.java)");
        this.viewModel = (TagListViewModel)model;
        Bundle arguments = this.k;
        // With no Bundle in k, contentId keeps its default of 0.
        if (arguments != null) {
            this.contentId = arguments.getInt("ARG_CONTENT_ID");
        }

    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // The root is inflated without attaching it to group, and both views are looked up inside
        // it; a missing id fails the null check before the cast.
        View root = inflater.inflate(2131493000, group, false);
        View found = root.findViewById(cn.rendanix.app.R.id.iv_add);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.iv_add)");
        this.addButton = (ImageView)found;
        found = root.findViewById(cn.rendanix.app.R.id.rv_tags);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.rv_tags)");
        this.tagList = (RecyclerView)found;
        return root;
    }

    @Override
    public void W(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // Each W call makes a new adapter, replacing any adapter from an earlier call.
        this.adapter = new TagAdapter();
        RecyclerView recyclerView = this.tagList;
        if (recyclerView == null) {
            Checks.throwUninitializedProperty("rvTags");
            throw null;
        } else {
            // A LinearLayoutManager built from j() stacks the tags in one list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.j()));
            recyclerView = this.tagList;
            if (recyclerView == null) {
                Checks.throwUninitializedProperty("rvTags");
                throw null;
            } else {
                TagAdapter tagAdapter = this.adapter;
                if (tagAdapter == null) {
                    Checks.throwUninitializedProperty("adapter");
                    throw null;
                } else {
                    recyclerView.setAdapter(tagAdapter);
                    tagAdapter = this.adapter;
                    if (tagAdapter == null) {
                        Checks.throwUninitializedProperty("adapter");
                        throw null;
                    } else {
                        // Item clicks go to a TagClickCallback that holds this fragment.
                        tagAdapter.onItemClick = new TagClickCallback(this);
                        ImageView addView = this.addButton;
                        if (addView == null) {
                            Checks.throwUninitializedProperty("ivAdd");
                            throw null;
                        } else {
                            addView.setOnClickListener(new MemoryEndClickListener(this));
                            // The dialog gets an empty Bundle and is passed to w0 with h() and the
                            // tag "NewTag" each time W runs.
                            NewTagDialog dialog = new NewTagDialog();
                            dialog.k0(new Bundle());
                            dialog.w0(this.h(), "NewTag");
                            // The same callback class is built with 1 here for results under the
                            // key "ARG_TAG" and with 0 below for model.data, so the int tells the
                            // two sources apart.
                            this.h().e0("ARG_TAG", this, new TagListCallback(this, 1));
                            TagListViewModel model = this.viewModel;
                            if (model == null) {
                                Checks.throwUninitializedProperty("viewModel");
                                throw null;
                            } else {
                                // The observer is attached before the load below is launched.
                                model.data.f(this.C(), new TagListCallback(this, 0));
                                model = this.viewModel;
                                if (model == null) {
                                    Checks.throwUninitializedProperty("viewModel");
                                    throw null;
                                } else {
                                    // contentId is copied at launch, so a later change to the
                                    // field does not reach this task.
                                    int id = this.contentId;
                                    Coroutines.launch(ViewModelScopes.viewModelScope(model), null, 0
                                        , new LoadTagsTask(id, model, null), 3, null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
