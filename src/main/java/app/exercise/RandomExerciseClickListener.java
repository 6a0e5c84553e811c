/*
 * Handles the random exercise screen's buttons by index: 0 shows a short Toast, 1 calls m() on the
 * nav controller, and any other index builds and opens a random exercise. That branch takes cards
 * from the fragment's exerciseList by type, with counts read from the keys ExerciseNumberWatcher
 * writes. It stores them as JSON content of a new Exercise whose countdown comes from time_num. It
 * then writes the whole exercise as JSON under the exercise key, calls n() on the nav controller
 * and navigates with the exercise in a Bundle.
 */
package app.exercise;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.ui.book.exercise.ExerciseRandomFragment;

import navigation.NavController;

import cache.AppGlobals;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import com.google.android.material.datepicker.d_2;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class RandomExerciseClickListener implements View.OnClickListener {
    public final int index;
    public final ExerciseRandomFragment fragment;

    public RandomExerciseClickListener(ExerciseRandomFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                Toast.makeText(fragment.k(), "更多", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                AppHelpersKt.findNavController(fragment).m();
                return;
            }
            default: {
                // Cards are appended in a fixed order: the group counted by single_num first, then
                // multiple_num, then judgement_num. That order is kept in the JSON content.
                ArrayList tempList = new ArrayList();

                // Take the configured number of cards of each question type
                ArrayList singleCards = new ArrayList();
                // exerciseList is scanned once per type, three passes in all; cards of any other
                // type are never picked.
                for (Object element : fragment.exerciseList) {
                    if (d_2.d(((Card) element).getType(), "单选题")) {
                        singleCards.add(element);
                    }
                }
                KeyValueStore singleStore = AppGlobals.keyValueStore;
                if (singleStore == null) {
                    d_2.f0("kv");
                    throw null;
                }
                tempList.addAll(AppHelpersKt.takeFirst(singleStore.getInt("single_num", 10), singleCards));

                ArrayList multipleCards = new ArrayList();
                for (Object element : fragment.exerciseList) {
                    if (d_2.d(((Card) element).getType(), "多选题")) {
                        multipleCards.add(element);
                    }
                }
                KeyValueStore multipleStore = AppGlobals.keyValueStore;
                if (multipleStore == null) {
                    d_2.f0("kv");
                    throw null;
                }
                tempList.addAll(AppHelpersKt.takeFirst(multipleStore.getInt("multiple_num", 10), multipleCards));

                ArrayList judgementCards = new ArrayList();
                for (Object element : fragment.exerciseList) {
                    if (d_2.d(((Card) element).getType(), "判断题")) {
                        judgementCards.add(element);
                    }
                }
                KeyValueStore judgementStore = AppGlobals.keyValueStore;
                if (judgementStore == null) {
                    d_2.f0("kv");
                    throw null;
                }
                tempList.addAll(AppHelpersKt.takeFirst(judgementStore.getInt("judgement_num", 10), judgementCards));

                // The new Exercise replaces any earlier fragment.exercise, and every later read of
                // that field below sees this one.
                Exercise exercise = fragment.exercise = new Exercise("随机练习", fragment.bookId);
                KeyValueStore timeStore = AppGlobals.keyValueStore;
                if (timeStore == null) {
                    d_2.f0("kv");
                    throw null;
                }
                // Stored in minutes, countdown is in milliseconds
                exercise.setCountdown(timeStore.getInt("time_num", 10) * 60 * 1000);

                Exercise contentExercise = fragment.exercise;
                if (contentExercise == null) {
                    d_2.f0("exercise");
                    throw null;
                }
                String content = new Gson().toJson(tempList);
                contentExercise.setContent(content);

                Exercise savedExercise = fragment.exercise;
                if (savedExercise == null) {
                    d_2.f0("exercise");
                    throw null;
                }
                KeyValueStore exerciseStore = AppGlobals.keyValueStore;
                if (exerciseStore == null) {
                    d_2.f0("kv");
                    throw null;
                }
                // The stored JSON includes the content set just above, so setContent must come
                // before this call.
                exerciseStore.putString("exercise", new Gson().toJson(savedExercise));

                AppHelpersKt.findNavController(fragment).n();
                NavController navController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                Exercise argument = fragment.exercise;
                if (argument == null) {
                    d_2.f0("exercise");
                    throw null;
                }
                // putSerializable only accepts a Serializable, so Exercise must stay Serializable
                // for this line to compile.
                bundle.putSerializable("EXERCISE", argument);
                navController.navigate(2131296587, bundle);
                return;
            }
        }
    }
}
