package app.remote;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.card.dao.CardQueries;
import app.provider.AppProvider;
import cn.rendanix.app.data.entity.Card;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** S4: the local search loads the stored cards into its view model. */
@RunWith(RobolectricTestRunner.class)
public class LocalSearchTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void localSearchListsStoredCards() throws Exception {
        AppProvider.getDatabase().clearAllTables();
        Card card = new Card("光合作用", "光合作用在叶绿体中进行", "知识点");
        run((scope, c) -> CardQueries.upsertCard(card, (kotlin.coroutines.Continuation) c));

        EventViewModel model = new EventViewModel();
        run(new LoadBooksCoroutine(model, null));

        List<Card> found = (List<Card>) model.data.getValue();
        assertEquals(1, found.size());
        assertEquals("光合作用", found.get(0).getTitle());
    }
}
