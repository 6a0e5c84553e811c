package cn.rendanix.app.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.main.DelegatingObserver;

import bookstore.BookClickListener;
import bookstore.BookInfoObserver;
import bookstore.BookInfoViewModel;
import bookstore.LoadBookInfoJob;
import bookstore.LoadPurchaseJob;

import cache.AppGlobals;

import util.BitmapBlurUtils;

import app.support.AppHelpersKt;

import app.network.PaymentFragment;

import app.ui.callback.ResultCallback;

import t9.q0_2;

/**
 * BookInfoFragment 承载单本图书详情页。
 */
public final class BookInfoFragment extends androidx.fragment.app.y_2 {
  public static final int DEFAULT_VALUE = 0x0;
  public TextView tvBookAuthor;
  public TextView tvBookVipPrice;
  public TextView tvBookDescription;
  public TextView tvBookCount;
  public TextView tvBookPrice;
  public TextView tvBookName;

  public LinearLayout buyTwo;
  public LinearLayout download;
  public LinearLayout buyOne;

  public boolean isLoggedIn;
  public boolean isVip;
  public boolean isPurchased;

  /**
   * Stays 0 when no arguments bundle is supplied. If a bundle is supplied, getInt returns the
   * BOOK_INFO_ID value, or 0 when that key is absent.
   */
  public int bookInfoId = DEFAULT_VALUE;
  public BookInfoViewModel viewModel;

  public User user;
  public BookInfo bookInfo;
  public Toolbar toolbar;

  @Override
  public final void I(@NotNull View view) {
    // Login and VIP state are captured before refreshSession runs, so they hold the values from
    // that moment.
    isLoggedIn = AppGlobals.isLoggedIn();
    isVip = AppGlobals.isVip();

    AppGlobals.refreshSession();

    User user = AppGlobals.getCurrentUser();

    // A null current user leaves the user field as it was, and the logged-in branch below reads
    // the id from that field.
    if (user != null) {
      this.user = user;
    }

    BitmapBlurUtils.setupToolbar(this.toolbar);

    // 设置按钮点击监听
    this.buyOne.setOnClickListener(new BookClickListener(this, 0));
    this.buyTwo.setOnClickListener(new BookClickListener(this, 1));
    this.download.setOnClickListener(new BookClickListener(this, 2));

    // 观察图书详情数据
    viewModel.bookInfoData
        .observe(
            getViewLifecycleOwner(),
            new DelegatingObserver(10, new BookInfoObserver(this, 0)));

    // 观察购买状态
    viewModel.purchaseStatus
        .observe(
            getViewLifecycleOwner(),
            new DelegatingObserver(10, new BookInfoObserver(this, 1)));

    // 拉取图书详情数据
    BookInfoViewModel infoModel = this.viewModel;
    // Book details load whatever the login state, keyed by the bookInfoId taken from the arguments
    // in onCreate.
    d_2.M(AppHelpersKt.getViewModelScope(infoModel), null, 0,
        new LoadBookInfoJob(this.bookInfoId, infoModel, null), 3);

    // 查询该用户和该图书的购买状态
    if (isLoggedIn) { // 登录后查询
      BookInfoViewModel vm = this.viewModel;
      User currentUser = this.user;
      int userId = currentUser.getId();
      // Purchase status depends on a user id, so this job is launched only inside the isLoggedIn
      // branch.
      d_2.M(AppHelpersKt.getViewModelScope(vm), null, 0, new LoadPurchaseJob(userId, vm, null), 3);
    }
  }

  /**
   * 弹出支付对话框，并通过 Fragment Result API 监听支付结果。
   */
  public void showPaymentDialog() {
    PaymentFragment paymentDialog = new PaymentFragment();

    Bundle args = new Bundle();
    BookInfo bookInfo = this.bookInfo;
    // The dialog receives whatever bookInfo holds at the moment of the call, as a serializable
    // argument.
    args.putSerializable("BOOK_INFO", bookInfo);

    paymentDialog.setArguments(args);
    // The result listener is registered with this fragment as its lifecycle owner. Under the
    // Fragment Result API, a result is delivered only while this fragment is at least started.
    paymentDialog.show(h(), "支付");
    // 使用 Fragment Result API 监听支付结果
    h().setFragmentResultListener(
        "ARG_PAYMENT_RESULT",
        this,
        new ResultCallback(21, this));
  }

  @Nullable
  @Override
  public final View y(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_book_info, container, false);

    toolbar = view.findViewById(R.id.toolbar);
    // 动态绑定子视图
    this.tvBookName = view.findViewById(R.id.tv_book_name);
    this.tvBookDescription = view.findViewById(R.id.tv_book_description);
    this.tvBookCount = view.findViewById(R.id.tv_book_count);
    this.tvBookAuthor = view.findViewById(R.id.tv_book_author);
    this.tvBookPrice = view.findViewById(R.id.tv_book_price);
    this.tvBookVipPrice = view.findViewById(R.id.tv_book_vip_price);
    this.buyOne = view.findViewById(R.id.buy_one);
    this.buyTwo = view.findViewById(R.id.buy_two);
    this.download = view.findViewById(R.id.download);

    return view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModel = (BookInfoViewModel) new q0_2(this)
        .d(BookInfoViewModel.class);

    // 获取传入的参数
    Bundle args = this.getArguments();
    if (args != null) {
      this.bookInfoId = args.getInt("BOOK_INFO_ID");
    }
  }
}
