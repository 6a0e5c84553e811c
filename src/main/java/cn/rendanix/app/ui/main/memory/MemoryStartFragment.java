package cn.rendanix.app.ui.main.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i_2;

import app.data.dao.FileUtils;
import app.memory.MemoryListHandler;
import app.memory.MemoryStartViewModel;
import app.memory.ProgressTickTask;
import memory.RefreshMemoriesCoroutine;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;
import app.state.AppState;
import cache.AppGlobals;

import com.google.android.material.datepicker.d_2;

import java.util.Timer;

import util.lazy.SynchronizedLazy;

/**
 * A simple {@link Fragment} subclass.
 */
public final class MemoryStartFragment extends androidx.fragment.app.y_2 {
    public static final int emptyIndex = 0;


    public final Timer timer = new Timer();

    private ProgressTickTask tickTask;

    public ProgressBar progressBar;

    /**
     * Created on the first getViewModel call, after which every call returns the same instance.
     */
    public final SynchronizedLazy viewModelLazy = FileUtils.lazy(new i_2(10, this));

    public int memoryPlus = 0;

    public final MemoryStartViewModel getViewModel() {
        return (MemoryStartViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent value and a zero value both
            // lead to the timer branch in I.
            memoryPlus = bundle.getInt("MEMORY_PLUS");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(	2131493016, container, false);
        return view;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        
        AppState.currentCycle = AppGlobals.getCycle(0);
        View findViewById = view.findViewById(2131296866);
        d_2.n(findViewById, "findViewById(R.id.lottie_view)");
       
        View findViewById2 = view.findViewById(2131297011);
        d_2.n(findViewById2, "findViewById(R.id.progress_bar)");
        ProgressBar progressBar2 = (ProgressBar) findViewById2;
        this.progressBar = progressBar2;
        progressBar2.setMax(100);
        getViewModel().memoriesData.observe(getViewLifecycleOwner(), new DelegatingObserver(3, new MemoryListHandler(this, 0)));
        getViewModel().progressData.observe(getViewLifecycleOwner(), new DelegatingObserver(3, new MemoryListHandler(this, 1)));

        // A positive count, for example 1, refreshes the memories; zero or a negative count uses
        // the timer instead.
        if (memoryPlus > 0) {
            d_2.M(AppHelpersKt.getViewModelScope(getViewModel()), null, 0, new RefreshMemoriesCoroutine(getViewModel(), null), 3);
        } else {
            // Cancelling the earlier task keeps a recreated view from running two tick tasks on
            // the shared timer at once.
            if (this.tickTask != null) {
                this.tickTask.cancel();
            }
            this.tickTask = new ProgressTickTask(this, 1);
            // The first run is immediate, then it repeats every 10 ms on the timer's own
            // background thread.
            this.timer.schedule(this.tickTask, 0L, 10L);
        }
   }

    @Override
    public void onDestroy() {
        this.timer.cancel();
        super.onDestroy();
    }
}
