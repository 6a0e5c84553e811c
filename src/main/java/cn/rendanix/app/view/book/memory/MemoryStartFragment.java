/*
 * Shows a waiting screen with a progress bar before a memory session starts. K reads memoryPlus
 * and bookId from the arguments. W caps the bar at 100, registers two observers on the view model,
 * and then either loads the extra memories when memoryPlus is positive or runs a countdown task on
 * the timer. The view model is reached through getViewModel, which casts the value held by
 * viewModelLazy, and ViewModelInitializer builds it.
 */
package cn.rendanix.app.view.book.memory;

import a7.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Timer;

import l2.CountdownTask;
import l2.LoadMemoryPlusBlock;
import l2.MemoryStartObserver;
import l2.MemoryStartViewModel;

import p6.c_2;

/**
 * 记忆之前page
 */
public final class MemoryStartFragment extends n_2 {

    public ProgressBar progressBar;
    public int memoryPlus;
    public int bookId;
    public final p6.c_2 viewModelLazy = c5.a_2.t(new ViewModelInitializer());
    /**
     * A single timer belongs to each fragment instance and is used only in the countdown branch.
     */
    public final Timer timer = new Timer();

    /**
     * 懒加载的viewModel
     */
    public final MemoryStartViewModel getViewModel() {
        return (MemoryStartViewModel) viewModelLazy.getValue();
    }

    final class ViewModelInitializer extends b7.j_2 implements a_2 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object c() {
            // The view model is scoped to the outer fragment, not to this initializer object.
            return (MemoryStartViewModel) new i0_2(MemoryStartFragment.this).a(MemoryStartViewModel.class);
        }
    }

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        // 接收arguments数据
        Bundle bundle = this.k;
        if (bundle!=null) {
            // Missing keys read as 0, so without arguments memoryPlus is 0 and W takes the
            // countdown branch.
            memoryPlus = bundle.getInt("ARG_MEMORY_PLUS");
            bookId = bundle.getInt("ARG_BOOK_ID");
        }
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492983, container, false);

        LottieAnimationView lottieView = view.findViewById(R.id.lottie_view);
        progressBar = view.findViewById(R.id.progress_bar);

        return view;
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        // With a maximum of 100, progress values from 0 to 100 fill the bar.
        progressBar.setMax(100);

        // 注册监听 viewmodel的数据变化
        getViewModel().memoriesLiveData.f(C(), new MemoryStartObserver(this, 0));
        getViewModel().memoryPlusLiveData.f(C(), new MemoryStartObserver(this, 1));

        // 准备数据
        if (memoryPlus>0) {
            MemoryStartViewModel viewModel = getViewModel();
            // For example, memoryPlus 5 takes this branch, while 0 or a negative value goes to the
            // countdown.
            s5.b_2.t(d.b_2.i(viewModel), null, 0, new LoadMemoryPlusBlock(bookId, viewModel, null), 3, null);
        } else {
            // 定时任务，每10毫秒执行一次
            timer.schedule(new CountdownTask(this),0L,10L);
        }
    }

    public static final int DEFAULT_VALUE = 0;

}
