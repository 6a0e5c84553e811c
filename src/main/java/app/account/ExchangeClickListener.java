/*
 * Handles clicks on the exchange screen: kind 0 navigates up, and any other kind hands a new
 * RequestMemberTask, built on the fragment's ExchangeViewModel, to d_2.M together with that view
 * model's scope.
 */
package app.account;

import android.view.View;

import app.support.AppHelpersKt;

import cn.rendanix.app.ui.user.ExchangeFragment;

import com.google.android.material.datepicker.d_2;

public final class ExchangeClickListener implements View.OnClickListener {
    public final int kind;
    public final ExchangeFragment fragment;

    public ExchangeClickListener(ExchangeFragment exchangeFragment, int i) {
        this.kind = i;
        this.fragment = exchangeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ExchangeFragment exchangeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ExchangeFragment.DEFAULT_STATE;
                d_2.o(exchangeFragment, "this$0");
                AppHelpersKt.findNavController(exchangeFragment).navigateUp();
                return;
            default:
                int i3 = ExchangeFragment.DEFAULT_STATE;
                d_2.o(exchangeFragment, "this$0");
                ExchangeViewModel exchangeViewModel = exchangeFragment.viewModel;
                // The fragment's view model must be assigned before this button is clicked; a null
                // field ends the call abnormally rather than silently skipping the request.
                if (exchangeViewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(exchangeViewModel), null, 0, new RequestMemberTask(exchangeViewModel, null), 3);
                return;
        }
    }
}
