package app.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.card.CardParser;
import app.card.dao.CardQueries;
import app.provider.AppProvider;
import cn.rendanix.app.data.entity.Card;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** I4: a tagged .txt is split into cards and the import job stores them. */
@RunWith(RobolectricTestRunner.class)
public class TextImportTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void taggedTextBecomesStoredCards() throws Exception {
        AppProvider.getDatabase().clearAllTables();
        ArrayList<Card> cards = CardParser.splitCards("【单选题】\n一加一等于几？\nA. 1\nB. 2\nC. 3\n答案：B\n\n【问答题】\n水的化学式？\n答案：H2O\n");
        assertEquals(2, cards.size());

        run(new LinkImportedJob(new SelectionViewModel(), cards, null));

        List<Card> stored = (List<Card>) run((scope, c) -> CardQueries.fetchAllCards((kotlin.coroutines.Continuation) c));
        assertEquals(2, stored.size());
        assertEquals("单选题", stored.get(0).getType());
        assertTrue(stored.get(1).getText().contains("H2O"));
    }
}
