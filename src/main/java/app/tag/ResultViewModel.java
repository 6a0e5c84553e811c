package app.tag;

import androidx.lifecycle.m0_2;

import tag.TagViewModel;

/**
 * Holds the card whose tags are listed; events gets the card each time it is loaded.
 */
public final class ResultViewModel extends TagViewModel {
    public final m0_2 events = new m0_2();
}
