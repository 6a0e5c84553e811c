/*
 * Holds the current Book, Chapter and Exercise as public mutable fields with no logic; each stays
 * null until a caller assigns it.
 */
package app.card.editor;

import androidx.lifecycle.a1_2;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;

public final class StudySessionViewModel extends a1_2 {
    public Book book;
    public Chapter chapter;
    public Exercise exercise;
}
