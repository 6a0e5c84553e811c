/*
 * Keeps the generic type List<? extends Card> so that Gson can parse the exercise content.
 */
package cn.rendanix.app.ui.book.exercise;

import cn.rendanix.app.data.entity.Card;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExerciseMainFragment$initData$1 extends TypeToken<List<? extends Card>> {
}
