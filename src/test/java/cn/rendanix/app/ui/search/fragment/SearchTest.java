/*
 * Drives the search hub from the main screen three ways: web search, local card search and online
 * card search. search opens the hub, types the keyword and presses the button for the chosen kind;
 * each test then waits through ApiRun.await for the result screen. Local cards are written through
 * CardQueries.upsertCards before searching. Online results come from cards added to ApiRun's
 * server, and collecting one must write it to the local cards.
 */
package cn.rendanix.app.ui.search.fragment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.card.dao.CardQueries;
import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.MainActivity;
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** The search hub; web search in tabs; local card search by keyword; online card search and collecting a result. From the search hub. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Waits for SearchFragment before typing, because et_content only exists once the hub is
     * shown.
     */
    private static void search(MainActivity app, String keyword, int button) throws Exception {
        ApiRun.view(app, R.id.iv_search).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof SearchFragment);
        ((TextView) ApiRun.<TextView>view(app, R.id.et_content)).setText(keyword);
        ApiRun.view(app, button).performClick();
    }

    /**
     * Depth-first, parent before children: returns the first WebView found, or null if the tree
     * has none.
     */
    private static WebView firstWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = firstWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void webSearchOpensTheEnginesInTabs() throws Exception {
        MainActivity app = ApiRun.started();
        search(app, "光合作用", R.id.tv_search_web);
        // The WebView is created and loads its page after the fragment appears, so the wait lasts
        // until a URL has actually been loaded.
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof QueryFragment
                && firstWebView(((QueryFragment) ApiRun.screen(app)).requireView()) != null
                && shadowOf(firstWebView(((QueryFragment) ApiRun.screen(app)).requireView())).getLastLoadedUrl() != null);
        QueryFragment shown = ApiRun.screen(app);
        // Five tabs, one per search engine.
        assertEquals(5, shown.tabs.getTabCount());
        assertEquals("百度", shown.tabs.getTabAt(0).getText().toString());
        // The first engine's query URL carries the keyword unencoded as the wd parameter.
        assertEquals("https://www.baidu.com/s?ie=UTF-8&wd=光合作用", shadowOf(firstWebView(shown.requireView())).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void localSearchShowsTheMatchingCards() throws Exception {
        MainActivity app = ApiRun.started();
        Card[] cards = {new Card("光合作用", "在叶绿体中进行", "知识点"), new Card("牛顿第一定律", "惯性", "知识点")};
        // Calls the suspend function from Java by blocking on a coroutine and passing its
        // continuation. The raw Function2 cast is why the unchecked warnings are suppressed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, c) -> CardQueries.upsertCards(cards, (kotlin.coroutines.Continuation) c));
        search(app, "光合", R.id.tv_search_local);
        // Only the first card's title contains the keyword, so exactly one result is expected.
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ResultLocalFragment
                && ((ResultLocalFragment) ApiRun.screen(app)).resultAdapter.getItemCount() == 1);
        ResultLocalFragment shown = ApiRun.screen(app);
        assertEquals("光合作用", ((Card) shown.resultAdapter.items.get(0)).getTitle());
        // The search leaves the stored cards alone: both are still present afterwards.
        assertEquals(1, ApiRun.localCards().stream().filter(c -> c.getTitle().contains("光合")).count());
        assertEquals(1, ApiRun.localCards().stream().filter(c -> c.getTitle().equals("牛顿第一定律")).count());
    }

    @Test
    public void onlineSearchCollectsAResult() throws Exception {
        ApiServer server = ApiRun.server();
        JsonObject card = new JsonObject();
        card.addProperty("title", "细胞膜");
        card.addProperty("text", "由磷脂双分子层构成");
        card.addProperty("type", "知识点");
        // The card is added to the server before the app starts, so the online search can return
        // it.
        server.addCard(card);
        MainActivity app = ApiRun.started();
        search(app, "细胞", R.id.tv_search_card);
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ResultCardFragment
                && ((ResultCardFragment) ApiRun.screen(app)).resultAdapter.getItemCount() == 1);
        ResultCardFragment shown = ApiRun.screen(app);
        RecyclerView list = shown.getView().findViewById(R.id.rv_result);
        // The adapter count can be right before the row is laid out; the wait lasts until the row
        // view exists so it can be clicked.
        ApiRun.await(app, () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Clicking a result opens a child fragment tagged 菜单 whose view holds the collect action.
        ApiRun.await(app, () -> shown.getChildFragmentManager().findFragmentByTag("菜单") != null);
        Fragment menu = shown.getChildFragmentManager().findFragmentByTag("菜单");
        ApiRun.await(app, () -> menu.getView() != null);
        menu.getView().findViewById(R.id.tv_collect).performClick();
        // Collecting writes the card locally; the text check confirms the body was copied along
        // with the title.
        ApiRun.await(app, () -> ApiRun.localCards().stream().anyMatch(c -> c.getTitle().equals("细胞膜")));
        assertEquals("由磷脂双分子层构成", ApiRun.localCards().stream().filter(c -> c.getTitle().equals("细胞膜")).findFirst().get().getText());
        server.stop();
    }
}
