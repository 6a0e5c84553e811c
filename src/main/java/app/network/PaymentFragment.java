package app.network;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;

import app.book.ActionClickListener;
import app.main.DelegatingObserver;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.data.entity.User;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import s6.j_2;

import app.support.q_2;

import t9.q0_2;

import app.text2.m_2;

public final class PaymentFragment extends j_2 {
    public static final int INITIAL_MODE = 0;
    /**
     * bookInfo, viewModel, user and the text views start null and are filled by x, y and I; every
     * read checks the field and throws if it is still unset.
     */
    public BookInfo bookInfo;
    /**
     * Chooses which amount is charged: the discount for VIP users, the full price for everyone
     * else.
     */
    public boolean isVip;
    public TextView tvAccount;
    public TextView tvPayment;
    public TextView tvPrice;
    public TextView tvTitle;
    public PaymentViewModel viewModel;
    /**
     * Keeps its previous value when AppGlobals has no user, so a refresh never clears it; if it
     * was never set, refreshViews throws.
     */
    public User user;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // Status and user are loaded before they are read, and both must be in place before
        // refreshViews draws the balance.
        AppGlobals.loadVipStatus();
        this.isVip = AppGlobals.isVip();
        AppGlobals.loadUser();
        User currentUser = AppGlobals.getUser();
        if (currentUser != null) {
            this.user = currentUser;
        }
        // This first render uses cached data; the userInfo observer renders again when a fresh
        // User arrives.
        refreshViews();
        TextView textView = this.tvPayment;
        if (textView == null) {
            d_2.f0("tvPayment");
            throw null;
        }
        // The listener is attached only here; refreshViews changes only the button's text.
        textView.setOnClickListener(new ActionClickListener(28, this));
        PaymentViewModel paymentViewModel = this.viewModel;
        if (paymentViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        j0_2 paymentResultData = paymentViewModel.paymentResult;
        k1_2 lifecycleOwner = o();
        // Handler mode 0 handles payment results; mode 1, used for userInfo below, stores a
        // returned User and redraws.
        PaymentResultHandler paymentResultHandler = new PaymentResultHandler(this, 0);
        paymentResultData.d(lifecycleOwner, new DelegatingObserver(13, paymentResultHandler));
        PaymentViewModel paymentViewModel2 = this.viewModel;
        if (paymentViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        j0_2 userInfoData = paymentViewModel2.userInfo;
        k1_2 lifecycleOwner2 = o();
        PaymentResultHandler paymentResultHandler2 = new PaymentResultHandler(this, 1);
        userInfoData.d(lifecycleOwner2, new DelegatingObserver(13, paymentResultHandler2));
        PaymentViewModel paymentViewModel3 = this.viewModel;
        if (paymentViewModel3 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        User user = this.user;
        if (user == null) {
            d_2.f0("user");
            throw null;
        }
        // The id comes from the cached user, so user must already be set before the UserLoader is
        // started for this view model.
        int id = user.getId();
        d_2.M(q_2.H(paymentViewModel3), null, 0, new UserLoader(id, paymentViewModel3, null), 3);
    }

    /**
     * Builds the price line, the account line and the button label from bookInfo, user and isVip.
     * The cost is the discount for VIP users and the price for others, and the user can afford it
     * when cost <= score, equality included. Example: price 50, discount 40, score 45: a VIP sees
     * that 40 points will be spent and a buy button; a regular user sees the insufficient-balance
     * note and a recharge button.
     */
    public final void refreshViews() {
        String str;
        m_2 styledTextBuilder = new m_2();
        // First line: a price label, the book's price, then the points unit.
        styledTextBuilder.a("价格：");
        styledTextBuilder.l = true;
        BookInfo bookInfo = this.bookInfo;
        if (bookInfo == null) {
            d_2.f0("bookInfo");
            throw null;
        }
        styledTextBuilder.a(String.valueOf(bookInfo.getPrice()));
        styledTextBuilder.c = Color.parseColor("#FF3A35");
        styledTextBuilder.a(" 积分");
        styledTextBuilder.b();
        styledTextBuilder.s = true;
        TextView textView = this.tvPrice;
        if (textView == null) {
            d_2.f0("tvPrice");
            throw null;
        }
        textView.setText(styledTextBuilder.r);
        m_2 styledTextBuilder2 = new m_2();
        styledTextBuilder2.a("账户：");
        styledTextBuilder2.l = true;
        User user = this.user;
        if (user == null) {
            d_2.f0("user");
            throw null;
        }
        // Second line starts with the balance; the branch below appends either the amount to be
        // spent or the recharge prompt.
        styledTextBuilder2.a("余额 " + user.getScore() + " 积分，");
        if (this.isVip) {
            BookInfo bookInfo2 = this.bookInfo;
            if (bookInfo2 == null) {
                d_2.f0("bookInfo");
                throw null;
            }
            int discount = bookInfo2.getDiscount();
            User user2 = this.user;
            if (user2 == null) {
                d_2.f0("user");
                throw null;
            }
            // For VIP users, affordability is judged against the discount, not the full price.
            if (discount <= user2.getScore()) {
                styledTextBuilder2.a("您是 VIP 用户，本次将消费 ");
                BookInfo bookInfo3 = this.bookInfo;
                if (bookInfo3 == null) {
                    d_2.f0("bookInfo");
                    throw null;
                }
                styledTextBuilder2.a(String.valueOf(bookInfo3.getDiscount()));
                styledTextBuilder2.c = Color.parseColor("#FF3A35");
                str = " 积分。";
            } else {
                str = "余额不足，请先充值。";
            }
        } else {
            BookInfo bookInfo4 = this.bookInfo;
            if (bookInfo4 == null) {
                d_2.f0("bookInfo");
                throw null;
            }
            // Regular users are checked against the full price.
            int price = bookInfo4.getPrice();
            User user3 = this.user;
            if (user3 == null) {
                d_2.f0("user");
                throw null;
            }
            if (price <= user3.getScore()) {
                styledTextBuilder2.a("您是普通用户,本次将消费 ");
                BookInfo bookInfo5 = this.bookInfo;
                if (bookInfo5 == null) {
                    d_2.f0("bookInfo");
                    throw null;
                }
                styledTextBuilder2.a(String.valueOf(bookInfo5.getPrice()));
                styledTextBuilder2.c = Color.parseColor("#FF3A35");
                str = " 积分。";
            } else {
                str = "余额不足，请先充值。";
            }
        }
        // str holds the ending picked above: either the points unit after the amount, or the whole
        // insufficient-balance message.
        styledTextBuilder2.a(str);
        styledTextBuilder2.b();
        styledTextBuilder2.s = true;
        TextView textView2 = this.tvAccount;
        if (textView2 == null) {
            d_2.f0("tvAccount");
            throw null;
        }
        textView2.setText(styledTextBuilder2.r);
        // The label repeats the same cost-versus-score test as the account line, so the two stay
        // consistent: "购买" (buy) when affordable, "充值" (recharge) otherwise.
        if (this.isVip) {
            BookInfo bookInfo6 = this.bookInfo;
            if (bookInfo6 == null) {
                d_2.f0("bookInfo");
                throw null;
            }
            int discount2 = bookInfo6.getDiscount();
            User user4 = this.user;
            if (user4 == null) {
                d_2.f0("user");
                throw null;
            }
            if (discount2 <= user4.getScore()) {
                textView = this.tvPayment;
                if (textView == null) {
                    d_2.f0("tvPayment");
                    throw null;
                }
                str = "购买";
            } else {
                textView = this.tvPayment;
                if (textView == null) {
                    d_2.f0("tvPayment");
                    throw null;
                }
                str = "充值";
            }
        } else {
            BookInfo bookInfo7 = this.bookInfo;
            if (bookInfo7 == null) {
                d_2.f0("bookInfo");
                throw null;
            }
            int price2 = bookInfo7.getPrice();
            User user5 = this.user;
            if (user5 == null) {
                d_2.f0("user");
                throw null;
            }
            if (price2 <= user5.getScore()) {
                textView = this.tvPayment;
                if (textView == null) {
                    d_2.f0("tvPayment");
                    throw null;
                }
                str = "购买";
            } else {
                textView = this.tvPayment;
                if (textView == null) {
                    d_2.f0("tvPayment");
                    throw null;
                }
                str = "充值";
            }
        }
        // In every branch textView now refers to tvPayment, not the price view it held earlier.
        textView.setText(str);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        this.viewModel = (PaymentViewModel) new q0_2(this).d(PaymentViewModel.class);
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            Serializable serializable = bundle2.getSerializable("BOOK_INFO");
            if (serializable != null) {
                // The cast throws ClassCastException if the entry is some other Serializable.
                this.bookInfo = (BookInfo) serializable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup viewGroup) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131493028, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.tv_title);
        d_2.n(findViewById, "findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_price);
        d_2.n(findViewById2, "findViewById(R.id.tv_price)");
        this.tvPrice = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_account);
        d_2.n(findViewById3, "findViewById(R.id.tv_account)");
        this.tvAccount = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_payment);
        d_2.n(findViewById4, "findViewById(R.id.tv_payment)");
        this.tvPayment = (TextView) findViewById4;
        TextView textView = this.tvTitle;
        if (textView == null) {
            d_2.f0("tvTitle");
            throw null;
        }
        BookInfo bookInfo = this.bookInfo;
        if (bookInfo != null) {
            textView.setText(bookInfo.getName());
            return inflate;
        }
        d_2.f0("bookInfo");
        throw null;
    }
}
