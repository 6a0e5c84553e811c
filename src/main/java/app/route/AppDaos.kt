/*
 * Extension functions on App, each returning one DAO from the database that
 * AppProvider.getDatabase() returns, looked up again on every call. No body uses the App receiver;
 * it only gives the functions their call site.
 */
package app.route

import app.dao.BookDao
import app.dao.CardDao
import app.dao.ChapterDao
import app.dao.ExerciseDao
import app.dao.MemoryDao
import app.dao.NoteDao
import app.dao.RecordDao
import app.dao.RelationDao
import app.dao.WrongDao
import app.provider.AppProvider
import cn.rendanix.app.App

// The database's blocking DAOs, under the names the HTTP handler reads them from the application by.

internal fun App.cardDao(): CardDao = AppProvider.getDatabase().getCardDao()
internal fun App.bookDao(): BookDao = AppProvider.getDatabase().getBookDao()
/**
 * The database's accessor is getNotesDao, plural, while the extension keeps the singular name
 * noteDao.
 */
internal fun App.noteDao(): NoteDao = AppProvider.getDatabase().getNotesDao()
internal fun App.memoryDao(): MemoryDao = AppProvider.getDatabase().getMemoryDao()
internal fun App.wrongDao(): WrongDao = AppProvider.getDatabase().getWrongDao()
internal fun App.chapterDao(): ChapterDao = AppProvider.getDatabase().getChapterDao()
internal fun App.exerciseDao(): ExerciseDao = AppProvider.getDatabase().getExerciseDao()
internal fun App.relationDao(): RelationDao = AppProvider.getDatabase().getRelationDao()
internal fun App.recordDao(): RecordDao = AppProvider.getDatabase().getRecordDao()
