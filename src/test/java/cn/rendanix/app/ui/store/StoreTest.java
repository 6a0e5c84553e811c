/*
 * Walks the store end to end against the ApiServer stub. It seeds a subject tree and one priced
 * book with a single card, then logs in with 100 points. From the bookshelf's last tile it drills
 * through the subjects to the book and pays with points. It then downloads and imports the pack
 * and finds the book on the purchased page. Each step waits on ApiRun.await for the next screen or
 * state, because the requests run off the main thread.
 */
package cn.rendanix.app.ui.store;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.file.TextImportTest;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** Subjects, a subject's books, book info and buying it with points, downloading and importing it, purchased books: from the bookshelf's store tile. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private static Fragment payment(MainActivity app) {
        // The payment sheet is a child fragment of the current screen, found by its tag; it is
        // null until it has been shown.
        return ((Fragment) ApiRun.screen(app)).getChildFragmentManager().findFragmentByTag("支付");
    }

    private static void tap(MainActivity app, int list, int position) throws Exception {
        RecyclerView rv = ApiRun.view(app, list);
        // Waits until the adapter has more than position items and that many rows are laid out, so
        // getChildAt below cannot miss.
        ApiRun.await(app, () -> rv.getAdapter().getItemCount() > position && rv.getChildCount() > position);
        // getChildAt counts laid-out rows, so position is taken from the first visible row of the
        // list.
        rv.getChildAt(position).performClick();
    }

    @Test
    public void browseTheStoreAndBuyABookWithPoints() throws Exception {
        ApiServer server = ApiRun.server();
        // A parent id of 0 makes the subject a top-level one; the second subject is nested under
        // it.
        ApiServer.Subject medicine = server.addSubject("医学", 0);
        server.addSubject("生理学", medicine.id);
        JsonObject card = new JsonObject();
        card.addProperty("title", "心输出量");
        card.addProperty("text", "每搏输出量乘以心率");
        card.addProperty("type", "知识点");
        card.addProperty("uuid", "5f0c1d2e-store-card");
        card.addProperty("hash", "c0ffee01");
        ApiServer.Book book = server.addBook(medicine.id, "生理学题库", "生理学要点", "张老师", 40, 30, List.of(card));
        MainActivity app = ApiRun.started();
        int uid = ApiRun.logIn(app, server, "13900000000");
        // The points are set on the stub after login, so the purchase later draws them from 100.
        server.user(uid).score = 100;
        app.getOnBackPressedDispatcher().onBackPressed();

        // The back press above has to leave the mine page before the bookshelf icon is looked up.
        ApiRun.await(app, () -> !(ApiRun.screen(app) instanceof cn.rendanix.app.ui.user.MineFragment));
        ApiRun.view(app, R.id.iv_bookshelf).performClick();
        ApiRun.await(app, () -> ApiRun.view(app, R.id.rv_book) != null);
        RecyclerView shelf = ApiRun.view(app, R.id.rv_book);
        // The store tile is expected to be the last item of the shelf.
        tap(app, R.id.rv_book, shelf.getAdapter().getItemCount() - 1);
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof SubjectListFragment);
        tap(app, R.id.rv_subject, 0);
        // The same fragment class is reused for nested subjects, so the wait also requires the
        // list of the chosen subject's children.
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof SubjectListFragment
                && ((SubjectListFragment) ApiRun.screen(app)).subjectId == medicine.id);
        tap(app, R.id.rv_subject, 0);
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof BookListFragment);
        tap(app, R.id.rv_book, 0);
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof BookInfoFragment
                && "生理学题库".equals(ApiRun.<TextView>view(app, R.id.tv_book_name).getText().toString()));

        ApiRun.view(app, R.id.buy_one).performClick();
        ApiRun.await(app, () -> payment(app) != null && payment(app).getView() != null
                && "购买".equals(((TextView) payment(app).getView().findViewById(R.id.tv_payment)).getText().toString()));
        Fragment pay = payment(app);
        pay.getView().findViewById(R.id.tv_payment).performClick();
        // The stub's score must fall by exactly the book's price, for example from 100 to 60 if
        // the price is 40; then the info screen must mark the book as bought.
        ApiRun.await(app, () -> server.user(uid).score == 100 - book.price);
        ApiRun.await(app, () -> ((BookInfoFragment) ApiRun.screen(app)).isPurchased);

        // Download the bought pack and import it: its card joins the new book.
        ApiRun.view(app, R.id.download).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof cn.rendanix.app.ui.file.DownloadKitFragment
                && ((cn.rendanix.app.ui.file.DownloadKitFragment) ApiRun.screen(app)).uri != null);
        ApiRun.view(app, R.id.tv_import).performClick();
        // The imported card's text must be linked through a BOOK relation to the book that carries
        // the pack's name.
        ApiRun.await(app, () -> "每搏输出量乘以心率".equals(TextImportTest.one("SELECT c.text FROM cards c JOIN relations r"
                + " ON r.cid = c.id AND r.type = 'BOOK' JOIN books b ON b.id = r.mid WHERE b.name = '生理学题库'")));

        // The mine page lists the bought book, which opens with its details.
        for (int i = 0; i < 6 && !(ApiRun.screen(app) instanceof cn.rendanix.app.ui.main.main.MainFragment); i++) {
            app.getOnBackPressedDispatcher().onBackPressed();
            // The condition holds at once, so await returns after its first check.
            ApiRun.await(app, () -> true);
        }
        ApiRun.view(app, R.id.iv_home).performClick();
        ApiRun.await(app, () -> true);
        ApiRun.view(app, R.id.iv_mine).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof cn.rendanix.app.ui.user.MineFragment);
        ApiRun.view(app, R.id.purchased).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof cn.rendanix.app.ui.user.PurchasedFragment
                && ((cn.rendanix.app.ui.user.PurchasedFragment) ApiRun.screen(app)).infoAdapter.getItemCount() == 1);
        // The one purchased entry must be the stub's book, compared by id.
        assertEquals(book.id, ((cn.rendanix.app.data.entity.BookInfo) ((cn.rendanix.app.ui.user.PurchasedFragment) ApiRun.screen(app)).infoAdapter.items.get(0)).getId());
        tap(app, R.id.rv_book, 0);
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof BookInfoFragment
                && "生理学题库".equals(ApiRun.<TextView>view(app, R.id.tv_book_name).getText().toString()));
        server.stop();
    }
}
