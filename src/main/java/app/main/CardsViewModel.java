package app.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/** A card list that LiveDataDispatcher kind 8 posts. */
public final class CardsViewModel extends ViewModel {
    public final m0_2 cards = new m0_2();
}
