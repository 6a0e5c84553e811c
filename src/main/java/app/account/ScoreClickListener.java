/*
 * Handles the score screen's buttons: kind 0 navigates up, kind 1 opens a RechargeDialogFragment,
 * and any other kind navigates to the exchange destination. Each click builds what it needs
 * afresh, so nothing is kept between clicks.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import app.support.AppHelpersKt;

import cn.rendanix.app.ui.user.ScoreFragment;

import com.google.android.material.datepicker.d_2;

import recharge.RechargeDialogFragment;

public final class ScoreClickListener implements View.OnClickListener {
    public final int kind;
    public final ScoreFragment fragment;

    public ScoreClickListener(ScoreFragment scoreFragment, int i) {
        this.kind = i;
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final ScoreFragment scoreFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ScoreFragment.defaultIndex;
                d_2.o(scoreFragment, "this$0");
                AppHelpersKt.findNavController(scoreFragment).navigateUp();
                return;
            case 1:
                int i3 = ScoreFragment.defaultIndex;
                d_2.o(scoreFragment, "this$0");
                // A new dialog is made on every click; it is given an empty Bundle through R and
                // then passed to Z with the fragment's h() result and a fixed string.
                RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
                rechargeDialogFragment.R(new Bundle());
                rechargeDialogFragment.Z(scoreFragment.h(), "充值");
                return;
            default:
                int i4 = ScoreFragment.defaultIndex;
                d_2.o(scoreFragment, "this$0");
                // exchange destination id
                AppHelpersKt.findNavController(scoreFragment).navigate(2131296584, null);
                return;
        }
    }
}
