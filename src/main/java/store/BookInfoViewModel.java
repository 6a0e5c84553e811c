package store;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * A store book page: bookInfoData takes the book request's result, purchaseStatus the result of
 * the request for the books the user has bought.
 */
public abstract class BookInfoViewModel extends a1_2 {
    public final m0_2 bookInfoData = new m0_2();
    public final m0_2 purchaseStatus = new m0_2();
}
