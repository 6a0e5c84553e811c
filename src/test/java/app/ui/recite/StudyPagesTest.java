/*
 * Seeds one card of each of seven types, starts a global study session from the home tab, and
 * answers each page by its fragment class. It checks what each page shows and what each answer
 * writes to the cards table. The loop finds each page by class and records its name in seen. After
 * seven pages the session must reach the end screen with seven distinct classes. tap, option and
 * shown wrap view lookups and settles so the next read sees the result. The test then opens the
 * wrong-answer book and removes one card from it.
 */
package app.ui.recite;

import static cn.rendanix.app.ui.main.memory.GlobalMemoryTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.main.memory.GlobalMemoryTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** In the global study session: one card of each remaining type, each page answered as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyPagesTest {

    /**
     * Each row is {type, text}; the text uses the line format the app parses: a stem first, then
     * labeled lines for answers, options, images or explanations.
     */
    public static final String[][] CARDS = {
            {"问答题", "水由什么组成？\n答案：氢和氧"},
            {"名词解释", "光合作用\n翻译：photosynthesis\n解释：植物利用光能制造有机物"},
            {"图集", "细胞结构图\n图片：\n/sdcard/cell.png\n/sdcard/leaf.png"},
            {"英文", "The cell is the unit of life"},
            {"单选题", "一加一等于几？\nA. 1\nB. 2\nC. 3\n答案：B\n解析：一加一得二"},
            {"多选题", "哪些是偶数？\nA. 2\nB. 3\nC. 4\n答案：AC\n解析：能被二整除"},
            {"判断题", "太阳从西边升起\nA. 正确\nB. 错误\n答案：B\n解析：太阳从东边升起"}};

    static String text(Fragment page, int id) {
        // Throws ClassCastException if the id is not a TextView in the page's view.
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view by id and waits half a second, so the page's response is in place before the
     * caller reads it.
     */
    public static void tap(MainActivity activity, Fragment page, int id) throws Exception {
        page.requireView().findViewById(id).performClick();
        StartApp.settle(activity, Duration.ofMillis(500));
    }

    public static void option(MainActivity activity, Fragment page, int index) throws Exception {
        RecyclerView options = page.requireView().findViewById(R.id.rv_option);
        // The option rows bind after layout; without the wait, getChildAt could return null for a
        // row not made yet.
        Screens.until(() -> options.getChildAt(index) != null);
        options.getChildAt(index).performClick();
        StartApp.settle(activity, Duration.ofMillis(300));
    }

    static boolean shown(Fragment page) {
        // The answer area counts as shown only when its container is VISIBLE; GONE and INVISIBLE
        // both read as hidden.
        return page.requireView().findViewById(R.id.container).getVisibility() == View.VISIBLE;
    }

    @Test
    public void answerEachCardType() throws Exception {
        GlobalMemoryTest.fresh();
        // Each card is inserted with memory 1 and incorrect 0, so each joins the session and none
        // starts in the wrong-answer book.
        for (String[] card : CARDS) GlobalMemoryTest.exec(GlobalMemoryTest.card(card[1], card[0], 1, 0));
        MainActivity activity = GlobalMemoryTest.startWithCards();
        activity.findViewById(R.id.iv_home).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        GlobalMemoryTest.plusAndStart(activity, R.id.tv_plus_10);
        assertEquals(R.id.memory_main_fragment, activity.navController.getCurrentDestination().getId());

        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < CARDS.length; i++) {
            // The current page is the fragment in the container of the shown screen's child
            // manager.
            Fragment page = Screens.shown(activity).getChildFragmentManager().findFragmentById(R.id.container);
            String name = page.getClass().getSimpleName();
            seen.append(name).append(' ');
            // answer marks pages that need the general rating tap to move on; the English branch
            // clears it because its memory tap already moves the session on.
            boolean answer = true;
            if (page instanceof EssayCardFragment) {
                assertEquals("水由什么组成？", text(page, R.id.tv_question));
                // The answer is hidden until the show-answer button is tapped, after which that
                // button shows its hide label.
                assertTrue(!shown(page));
                tap(activity, page, R.id.tv_show_answer);
                assertTrue(shown(page));
                assertEquals("氢和氧|隐藏答案", text(page, R.id.tv_answer) + "|" + text(page, R.id.tv_show_answer));
            } else if (page instanceof GlossaryCardFragment) {
                assertEquals("光合作用", text(page, R.id.tv_term));
                tap(activity, page, R.id.tv_display);
                assertTrue(shown(page));
                assertEquals("photosynthesis|隐藏详情", text(page, R.id.tv_translation) + "|" + text(page, R.id.tv_display));
            } else if (page instanceof PictureCardFragment) {
                assertEquals("细胞结构图", text(page, R.id.tv_text));
                // The two image paths in the card text give two children in the image grid.
                assertEquals(2, ((android.view.ViewGroup) page.requireView().findViewById(R.id.nine_grid_image)).getChildCount());
            } else if (page instanceof EnglishCardFragment) {
                // The English text is filled in after the page appears, so the check waits until
                // it is no longer empty.
                Screens.until(() -> !text(page, R.id.tv_text).isEmpty());
                assertEquals(seen.toString(), "The cell is the unit of life", text(page, R.id.tv_text));
                // Taking the card out of memory stores its memory record and moves the session on;
                // the card sent again shows its text once.
                TextView words = page.requireView().findViewById(R.id.tv_text);
                // iv_memory takes the card out of memory, so is_memory becomes 0.
                tap(activity, page, R.id.iv_memory);
                assertEquals("0", query("SELECT is_memory FROM cards WHERE type = '英文'"));
                assertEquals("The cell is the unit of life", words.getText().toString());
                answer = false;
            } else if (page instanceof QuizFragment) {
                assertEquals("一加一等于几？", text(page, R.id.tv_stem));
                option(activity, page, 0);
                tap(activity, page, R.id.tv_submit);
                // Option 0 is A and the answer is B, so the toast reports a wrong answer and
                // incorrect goes to 1.
                assertEquals("你的答案A，回答错误", ShadowToast.getTextOfLatestToast());
                assertTrue(text(page, R.id.tv_answer), text(page, R.id.tv_answer).startsWith("你的答案 A，正确答案 B"));
                assertEquals("1|0", query("SELECT incorrect || '|' || correct FROM cards WHERE type = '单选题'"));
            } else if (page instanceof ReciteFragment2) {
                assertEquals("哪些是偶数？", text(page, R.id.tv_stem));
                // Options 0 and 2 are A and C, which match the answer AC, so correct goes to 1.
                option(activity, page, 0);
                option(activity, page, 2);
                tap(activity, page, R.id.tv_submit);
                assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("回答正确"));
                assertEquals("0|1", query("SELECT incorrect || '|' || correct FROM cards WHERE type = '多选题'"));
            } else if (page instanceof ReciteFragment) {
                assertEquals("太阳从西边升起", text(page, R.id.tv_stem));
                tap(activity, page, R.id.tv_tips);
                assertTrue(shown(page));
                // Choosing A against the answer B records one incorrect answer for this card.
                option(activity, page, 0);
                tap(activity, page, R.id.tv_submit);
                assertEquals("你的答案A，回答错误", ShadowToast.getTextOfLatestToast());
                assertEquals("1|0", query("SELECT incorrect || '|' || correct FROM cards WHERE type = '判断题'"));
            }
            if (answer) {
                // Rates the card general, which adds one to its general count and moves to the
                // next page.
                activity.findViewById(R.id.ll_general).performClick();
                StartApp.settle(activity, Duration.ofSeconds(1));
            }
        }
        // Splitting seen on spaces and counting distinct names shows that no page class came twice
        // over the seven pages.
        assertEquals(seen.toString(), 7, new java.util.HashSet<>(java.util.Arrays.asList(seen.toString().split(" "))).size());
        assertEquals(seen.toString(), R.id.memory_end_fragment, activity.navController.getCurrentDestination().getId());
        // The six pages rated general each add one; the English card left the session without a
        // rating.
        assertEquals("6", query("SELECT SUM(general) FROM cards"));
        // The wrong-answer book lists the two cards answered wrongly; 移除 on a selection
        // takes that card out of it.
        assertEquals("单选题,判断题", query("SELECT type FROM cards WHERE incorrect > 0 ORDER BY id"));
        // Back leaves the end screen so the record tab icon can be reached.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_record).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.dtx_wrong).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // A long press starts selection, and the tap selects row 0, which the later query shows
        // was the single-choice card.
        rows.getLayoutManager().findViewByPosition(0).performLongClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        rows.getLayoutManager().findViewByPosition(0).performClick();
        activity.findViewById(R.id.tv_remove).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("判断题", query("SELECT type FROM cards WHERE incorrect > 0"));
        // The list refreshes itself after removal, leaving one row.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void pictureCardShowsItsTextStyled() throws Exception {
        GlobalMemoryTest.fresh();
        // The asterisks mark up one word; the assertion below expects them gone from the shown
        // text.
        GlobalMemoryTest.exec(GlobalMemoryTest.card("细胞**结构**图\n图片：\n/sdcard/cell.png", "图集", 1, 0));
        MainActivity activity = GlobalMemoryTest.startWithCards();
        activity.findViewById(R.id.iv_home).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        GlobalMemoryTest.plusAndStart(activity, R.id.tv_plus_10);
        // With a single picture card seeded, the first page must be a PictureCardFragment.
        Fragment page = Screens.shown(activity).getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(page.getClass().getSimpleName(), page instanceof PictureCardFragment);
        // The card loaded by its id shows its markup styled, as a card handed over whole does.
        assertEquals("细胞结构图", text(page, R.id.tv_text));
    }
}
