/*
 * Runs a book's card review screen. K builds a sound player holding a one-stream SoundPool, the
 * view model, the book id from the arguments and a gesture detector. W binds four rating buttons
 * and the toolbar, registers three observers on the view model's LiveData, and then starts loading
 * the memories for bookId and the stats. Listeners and observers all get this fragment plus an
 * index that selects their action: 0–3 for the ratings and 4 for the toolbar's more button. The
 * card field is read by the fling handler to show the card's text.
 */
package cn.rendanix.app.view.book.memory;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.utils.SoundPoolHolder;
import cn.rendanix.app.widget.Toolbar;

import k2.BrowseTouchListener;

import l2.MemoryMainClickListener;
import l2.MemoryMainObserver;
import l2.MemoryMainViewModel;
import l2.LoadMemoriesBlock;
import l2.LoadStatsBlock;

import r2.CardTextDialogFragment;

/**
 * 记忆主页面
 */
public final class MemoryMainFragment extends n_2 {

    public Toolbar toolbar;
    public LinearLayout llAgain;
    public LinearLayout llDifficult;
    public LinearLayout llGeneral;
    public LinearLayout llSimple;
    public TextView tvAgain;
    public TextView tvDifficult;
    public TextView tvGeneral;
    public TextView tvSimple;
    public SoundPoolHolder soundPlayer;
    public int bookId;
    public GestureListener gestureListener;
    public GestureDetector gestureDetector;
    public MemoryMainViewModel viewModel;
    public Card card;
    public Memory memory;
    public Record record;

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        // 音效初始化
        Context context = e0();
        // The holder keeps the pool and one loaded sound id, and both are set just below.
        soundPlayer = new SoundPoolHolder();
        // Media usage with music content type is used for the click sounds in this pool.
        AudioAttributes attr = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // 参数作用 最大流数,音频属性
        SoundPool sp = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attr)
                .build();
        // With a maximum of one stream, the pool plays only one sound at a time, and a new play
        // can cut off the current one.
        soundPlayer.soundPool = sp;

        // Only the id returned by this first load is stored. The two loads after it return ids
        // that are not kept anywhere.
        soundPlayer.soundId = sp.load(context, 2131820544, 1);
        sp.load(context, 2131820546, 1);
        sp.load(context, 2131820547, 1);

        // The view model is scoped to this fragment, so the observers and loads below share this
        // same instance.
        viewModel = (MemoryMainViewModel) new i0_2(this).a(MemoryMainViewModel.class);

        // 接收arguments数据
        Bundle bundle = this.k;
        if (bundle!=null) {
            // getInt gives 0 when the key is missing, so bookId then defaults to 0.
            bookId = bundle.getInt("ARG_BOOK_ID");
        }

        // 手势处理
        gestureListener = new GestureListener();
        // The detector passes events to the inner GestureListener, which reads this fragment's
        // card field.
        gestureDetector = new GestureDetector(j(), gestureListener);
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);
        llAgain = view.findViewById(R.id.ll_again);
        llDifficult = view.findViewById(R.id.ll_difficult);
        llGeneral = view.findViewById(R.id.ll_general);
        llSimple = view.findViewById(R.id.ll_simple);
        tvAgain = view.findViewById(R.id.tv_again);
        tvDifficult = view.findViewById(R.id.tv_difficult);
        tvGeneral = view.findViewById(R.id.tv_general);
        tvSimple = view.findViewById(R.id.tv_simple);
        LinearLayout actionBarOne = view.findViewById(R.id.action_bar_one);
        LinearLayout actionBarTwo = view.findViewById(R.id.action_bar_two);

        // 触摸操作
        view.setOnTouchListener(new BrowseTouchListener(this));

        // 1. 忘了按钮
        llAgain.setOnClickListener(new MemoryMainClickListener(this, 0));

        // 2. 有点难按钮
        llDifficult.setOnClickListener(new MemoryMainClickListener(this, 1));

        // 3. 一般般按钮
        llGeneral.setOnClickListener(new MemoryMainClickListener(this, 2));

        // 4. 很容易按钮
        llSimple.setOnClickListener(new MemoryMainClickListener(this, 3));

        // 更多按钮
        toolbar.setMoreButtonOnClickListener(new MemoryMainClickListener(this, 4));

        // 注册监听 viewmodel的数据变化
        viewModel.memoriesLiveData.f(C(), new MemoryMainObserver(this, 0));
        // Observer index 0 handles memories, 1 handles stats and 2 handles the record. All three
        // are bound to the owner returned by C().
        viewModel.statsLiveData.f(C(), new MemoryMainObserver(this, 1));
        viewModel.recordLiveData.f(C(), new MemoryMainObserver(this, 2));

        // 加载初始数据
        s5.b_2.t(d.b_2.i(viewModel), null, 0, new LoadMemoriesBlock(bookId, viewModel, null), 3, null);
        // Unlike the memories load, the stats load takes no book id and depends only on the view
        // model.
        s5.b_2.t(d.b_2.i(viewModel), null, 0, new LoadStatsBlock(viewModel, null), 3, null);
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492982, container, false);
    }

    /**
     * Reacts to vertical flings whose travel exceeds flingThreshold. An upward fling shows a
     * toast, and a downward fling opens a dialog with the current card's text.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The threshold is measured in pixels of vertical travel between the down and up events.
         * For example, down at y=500 and up at y=460 gives 40, which is more than 30 and counts as
         * upward.
         */
        public final int flingThreshold = 30;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling missing either event is not handled and only reaches the super call.
            if (e1!=null && e2!=null) {
                // The velocity test only rules out a vertical speed of exactly zero, so any
                // nonzero speed passes once the distance is met.
                if (e1.getY()-e2.getY()>flingThreshold && Math.abs(velocityY)>0) {
                    Toast.makeText(j(), "向上手势", Toast.LENGTH_SHORT).show();
                } else if (e2.getY()-e1.getY()>flingThreshold && Math.abs(velocityY)>0) {
                    // Before a card has been set, a downward fling does nothing.
                    if (card!=null) {
                        CardTextDialogFragment cardTextDialogFragment = new CardTextDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARG_TEXT", card.getText());
                        // The card text goes to the dialog under "ARG_TEXT", and the dialog is
                        // shown with the tag "朗读".
                        cardTextDialogFragment.k0(bundle);
                        cardTextDialogFragment.w0(h(), "朗读");
                    }
                }
            }
            // The super result is returned whether or not a branch above ran.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    public static final int DEFAULT_VALUE = 0;

}
