package app.recharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.p_2;

/**
 * Buying points. Points are paid for through an outside payment service that this app has no
 * access to, so every payment answers unpaid and the balance stays as it is.
 */
public class RechargeDialogFragment extends p_2 {
    static final String[] AMOUNTS = {"100 积分", "500 积分", "1000 积分"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("充值")
                .setItems(AMOUNTS, (dialog, which) ->
                        Toast.makeText(requireContext(), "未支付：" + AMOUNTS[which] + "未到账", Toast.LENGTH_SHORT).show())
                .setNegativeButton("取消", null)
                .create();
    }
}
