/*
 * Moves one int into the view model's dayCount as a coroutine step. a(...) builds a fresh instance
 * holding the int in label; f(...) builds one and runs j at once with Unit; j writes label with
 * setValue.
 */
package app.book.ui;

import androidx.lifecycle.MutableLiveData;

import b8.h_2;
import h8.p_2;
import kotlin.Unit;
import z7.e_2;

import com.google.android.material.datepicker.d_2;

public final class EmitCountContinuation extends h_2 implements p_2 {
	public int label;
	public final BookBrowseViewModel viewModel;
	
	public EmitCountContinuation(BookBrowseViewModel viewModel, e_2 completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final e_2 a(Object value, e_2 completion) {
		EmitCountContinuation continuation = new EmitCountContinuation(this.viewModel, completion);
		continuation.label = ((Number)value).intValue();
		return continuation;
	}
	
	@Override
	public final Object f(Object value, Object completion) {
		// For example, invoking with 7 creates a new instance whose label is 7 and runs its body,
		// so dayCount ends up holding 7.
		return ((EmitCountContinuation)this.a(((Number)value).intValue(), (e_2)completion)).j(Unit.INSTANCE);
	}
	
	@Override
	public final Object j(Object result) {
		d_2.e0(result);
		BookBrowseViewModel model = this.viewModel;
		int count = this.label;
		MutableLiveData dayCount = model.dayCount;
		// MutableLiveData.setValue must be called on the main thread.
		dayCount.setValue(count);
		return Unit.INSTANCE;
	}
}
