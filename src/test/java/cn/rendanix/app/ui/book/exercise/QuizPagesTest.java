/*
 * Walks every page type of the exercise card pager. Each of the seven CARDS texts is stored with
 * its type name and linked to one exercise. Each pager page is then identified by its fragment
 * class and answered or revealed in its own way. Because options are shuffled, choose finds an
 * option by whether it is an answer, not by its position. A second test checks that a knowledge
 * card holding an image with empty alt text still switches to fill mode.
 */
package cn.rendanix.app.ui.book.exercise;

import static cn.rendanix.app.ui.main.memory.GlobalMemoryTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.MultiItemAdapter;
import app.quiz.CardDetailFragment;
import app.quiz.EnglishCardFragment;
import app.quiz.EssayCardFragment;
import app.quiz.KnowledgeFragment;
import app.quiz.MultipleChoiceFragment;
import app.quiz.PictureFragment;
import app.quiz.ReciteFragment;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.card.entity.Option;
import cn.rendanix.app.ui.main.memory.GlobalMemoryTest;
import cn.rendanix.app.widget.FillTextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** In an exercise's card pager (hosts app.quiz.*), with answers shown at once (is_recite) and options shuffled (is_random). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuizPagesTest {

    /**
     * Pairs of type name and card text, in insert order. Each text follows the format the app
     * parses for its type: answer lines, translation and explanation, an image line, or a
     * parenthesised blank whose content 叶绿体 is later typed in.
     */
    static final String[][] CARDS = {
            {"单选题", "一加一等于几？\nA. 1\nB. 2\nC. 3\n答案：B\n解析：一加一得二"},
            {"多选题", "哪些是偶数？\nA. 2\nB. 3\nC. 4\n答案：AC\n解析：能被二整除"},
            {"问答题", "水由什么组成？\n答案：氢和氧"},
            {"名词解释", "光合作用\n翻译：photosynthesis\n解释：植物利用光能制造有机物"},
            {"图集", "细胞结构图\n图片：\n/sdcard/cell.png"},
            {"英文", "The cell is the unit of life"},
            {"知识点", "光合作用的场所是（叶绿体）"}};

    static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    static void tap(MainActivity activity, Fragment page, int id) throws Exception {
        page.requireView().findViewById(id).performClick();
        // Every tap settles for half a second so toasts and view changes are in place before any
        // assertion.
        StartApp.settle(activity, Duration.ofMillis(500));
    }

    static boolean shown(Fragment page) {
        // A visible container means the page's answer area is showing.
        return page.requireView().findViewById(R.id.container).getVisibility() == View.VISIBLE;
    }

    /** Taps the first option whose being the answer is as asked, and gives its label. */
    static String choose(MainActivity activity, Fragment page, boolean answer) throws Exception {
        RecyclerView options = page.requireView().findViewById(R.id.rv_option);
        // The adapter's items are read in display order, which is shuffled with is_random, so the
        // index found here is also the row index.
        List<?> items = ((MultiItemAdapter) options.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            Option option = (Option) items.get(i);
            if (option.isAnswer() == answer) {
                // row is an effectively final copy of i for the lambda. Waiting until that child
                // exists covers rows that are not yet laid out.
                int row = i;
                Screens.until(() -> options.getChildAt(row) != null);
                options.getChildAt(i).performClick();
                StartApp.settle(activity, Duration.ofMillis(300));
                return option.getLabel();
            }
        }
        // Reached when no option has the requested answer flag.
        throw new AssertionError("no such option");
    }

    @Test
    public void answerEachPageOfAnExercise() throws Exception {
        // Both flags are stored before the exercise is opened, so the pages read them when they
        // are created.
        AppGlobals.kv.putBoolean("is_recite", true).putBoolean("is_random", true);
        // Seven card inserts, then one exercise insert and two relation inserts.
        String[] sql = new String[CARDS.length + 3];
        for (int i = 0; i < CARDS.length; i++) sql[i] = GlobalMemoryTest.card(CARDS[i][1], CARDS[i][0], 0, 0);
        // One exercise on book 1 with count 7, one for each CARDS entry.
        sql[CARDS.length] = "INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) VALUES ('题型', 1, '', 0, 7, 0, 0)";
        // id > 2 leaves out the two judgement cards, which already got BOOK relations in
        // openExercises before these statements ran. The exercise therefore holds only the seven
        // CARDS, as the pager size check confirms.
        sql[CARDS.length + 1] = "INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'BOOK', 1, 'CARD_' || id || '_BOOK_1', 0, 0 FROM cards WHERE id > 2";
        sql[CARDS.length + 2] = "INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'EXERCISE', 1, 'CARD_' || id || '_EXERCISE_1', 0, 0 FROM cards WHERE id > 2";
        MainActivity activity = ExerciseTest.openExercises(sql);
        ExerciseTest.list((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.exercise_main_fragment, activity.navController.getCurrentDestination().getId());
        ViewPager2 pager = activity.findViewById(R.id.viewpager2);
        assertEquals(CARDS.length, pager.getAdapter().getItemCount());

        for (int i = 0; i < CARDS.length; i++) {
            // Each page is shown without animation and then settled so its fragment is attached
            // before it is looked up.
            pager.setCurrentItem(i, false);
            StartApp.settle(activity, Duration.ofMillis(500));
            assertEquals((i + 1) + "/" + CARDS.length, ((TextView) activity.findViewById(R.id.tv_indicator)).getText().toString());
            // ViewPager2's fragment adapter tags each page fragment with "f" plus the item id,
            // which is how the page is found.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i));
            // Pages are matched by class, not by position; ReciteFragment carries the
            // single-choice card, as the query on 单选题 shows.
            if (page instanceof ReciteFragment) {
                assertEquals("一加一等于几？", text(page, R.id.tv_stem));
                assertTrue(shown(page));
                assertEquals("隐藏提示", text(page, R.id.tv_tips));
                String label = choose(activity, page, true);
                tap(activity, page, R.id.tv_submit);
                assertEquals("你的答案" + label + "，回答正确", ShadowToast.getTextOfLatestToast());
                // A correct choice makes the chosen label and the correct label the same, so the
                // answer line repeats the label.
                assertTrue(text(page, R.id.tv_answer), text(page, R.id.tv_answer).startsWith("你的答案 " + label + "，正确答案 " + label + "，"));
                assertEquals("0|1", query("SELECT incorrect || '|' || correct FROM cards WHERE type = '单选题'"));
            } else if (page instanceof MultipleChoiceFragment) {
                assertEquals("哪些是偶数？", text(page, R.id.tv_stem));
                assertTrue(shown(page));
                // Choosing a non-answer makes this submission wrong, which records one incorrect
                // answer for the 多选题 card.
                String label = choose(activity, page, false);
                tap(activity, page, R.id.tv_submit);
                assertTrue(text(page, R.id.tv_answer), text(page, R.id.tv_answer).startsWith("你的答案 " + label + "，正确答案 "));
                assertEquals("1|0", query("SELECT incorrect || '|' || correct FROM cards WHERE type = '多选题'"));
            } else if (page instanceof EssayCardFragment) {
                assertEquals("水由什么组成？", text(page, R.id.tv_question));
                // The essay answer is hidden until tv_show_answer is tapped.
                tap(activity, page, R.id.tv_show_answer);
                assertTrue(shown(page));
                assertEquals("氢和氧", text(page, R.id.tv_answer));
            } else if (page instanceof CardDetailFragment) {
                assertEquals("光合作用", text(page, R.id.tv_term));
                tap(activity, page, R.id.tv_display);
                assertTrue(shown(page));
                assertEquals("photosynthesis", text(page, R.id.tv_translation));
            } else if (page instanceof PictureFragment) {
                assertEquals("细胞结构图", text(page, R.id.tv_text));
                // iv_memory on the picture page sets is_memory for that card only.
                tap(activity, page, R.id.iv_memory);
                assertEquals("1", query("SELECT is_memory FROM cards WHERE type = '图集'"));
            } else if (page instanceof EnglishCardFragment) {
                TextView words = page.requireView().findViewById(R.id.tv_text);
                assertEquals("The cell is the unit of life", words.getText().toString());
                ClickableSpan[] spans = ((Spanned) words.getText()).getSpans(0, words.length(), ClickableSpan.class);
                // Span index 1 lands on "cell", the second word of the sentence, and clicking it
                // toasts that word.
                spans[1].onClick(words);
                assertEquals("cell", ShadowToast.getTextOfLatestToast());
            } else if (page instanceof KnowledgeFragment) {
                assertEquals("点击模式", text(page, R.id.tv_switch));
                tap(activity, page, R.id.tv_switch);
                assertEquals("填空模式", text(page, R.id.tv_switch));
                // Submitting with the blank empty is wrong; inserting 叶绿体, the text inside the
                // parentheses, then makes it right.
                tap(activity, page, R.id.tv_submit);
                assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
                ((FillTextView) page.requireView().findViewById(R.id.tv_text_c)).insertText("叶绿体");
                tap(activity, page, R.id.tv_submit);
                assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
            } else {
                // Any other page class fails and names the index.
                throw new AssertionError("page " + i + ": " + page);
            }
        }
        // Only the multiple-choice card, answered with a non-answer, has incorrect above zero; the
        // single-choice answer counted as correct.
        assertEquals("多选题", query("SELECT type FROM cards WHERE incorrect > 0"));
    }

    /** A knowledge point whose text holds an image without alt text switches to fill mode. */
    @Test
    public void fillModeOfAnImageWithoutAltText() throws Exception {
        // One knowledge card whose text ends in an image link with empty alt text; the same id > 2
        // filter keeps the judgement cards out of the exercise.
        MainActivity activity = ExerciseTest.openExercises(
                GlobalMemoryTest.card("光合作用的场所是（叶绿体）![](/sdcard/leaf.png)", "知识点", 0, 0),
                "INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) VALUES ('题型', 1, '', 0, 1, 0, 0)",
                "INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'BOOK', 1, 'CARD_' || id || '_BOOK_1', 0, 0 FROM cards WHERE id > 2",
                "INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'EXERCISE', 1, 'CARD_' || id || '_EXERCISE_1', 0, 0 FROM cards WHERE id > 2");
        ExerciseTest.list((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ViewPager2 pager = activity.findViewById(R.id.viewpager2);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(0));
        assertTrue(String.valueOf(page), page instanceof KnowledgeFragment);
        assertEquals("点击模式", text(page, R.id.tv_switch));
        tap(activity, page, R.id.tv_switch);
        // The image in the text does not stop the switch from reaching fill mode.
        assertEquals("填空模式", text(page, R.id.tv_switch));
    }
}
