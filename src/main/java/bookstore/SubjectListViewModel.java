package bookstore;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/** The store's subject list: the result of a subject request (the subjects under one parent). */
public final class SubjectListViewModel extends a1_2 {
    public final m0_2 subjects = new m0_2();
}
