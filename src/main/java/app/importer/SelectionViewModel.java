/*
 * A view-model holding the selected book, chapter and exercise, which stay null until assigned,
 * plus one liveData field.
 */
package app.importer;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;

public final class SelectionViewModel extends a1_2 {
    public Book book;
    public Chapter chapter;
    public Exercise exercise;
    public final m0_2 liveData = new m0_2();
}
