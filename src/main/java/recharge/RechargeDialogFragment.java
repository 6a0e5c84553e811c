package recharge;

/** The points screen's name for the recharge dialog. */
public final class RechargeDialogFragment extends app.recharge.RechargeDialogFragment {
}
