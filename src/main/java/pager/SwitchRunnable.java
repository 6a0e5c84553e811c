/*
 * A Runnable that carries out one deferred action on its target, passing it position, with kind
 * choosing the action. Kind 0 smooth-scrolls a RecyclerView and kind 1 cancels a notification
 * through a SystemForegroundService. Any other value calls k0_3.h0 on an l_2 target.
 */
package pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

public final class SwitchRunnable implements Runnable
{
	public final Object target;
	public final int position;
	public final int kind;

	/**
	 * This constructor always uses kind 0, so the target is the RecyclerView to scroll.
	 */
	public SwitchRunnable(int position, RecyclerView recyclerView)
	{
		kind = 0;
		this.position = position;
		this.target = recyclerView;
	}

	/**
	 * The target's runtime type must match type, because run casts it without checking and a
	 * mismatch throws ClassCastException.
	 */
	public SwitchRunnable(int position, int type, Object service)
	{
		this.kind = type;
		this.target = service;
		this.position = position;
    }

	@Override
	public final void run()
	{
		int kind = this.kind;
		int position = this.position;
		Object target = this.target;
		switch(kind)
		{
			case 0:
			{
				((RecyclerView) target).smoothScrollToPosition(position);
			}
			break;
			case 1:
			{
				// Here the position is a notification id.
				((SystemForegroundService) target).l.cancel(position);
			}
			break;
			default:
			{
				((com.google.android.material.datepicker.l_2) target).k0_3.h0(position);
			}
		}
	}
}
