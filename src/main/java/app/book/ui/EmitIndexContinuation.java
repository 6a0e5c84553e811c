/*
 * Moves one int into the view model's dayCount as a coroutine step. a(...) copies the int into
 * label on a fresh instance, f(...) does that and runs j with Unit, and j writes label with
 * setValue.
 */
package app.book.ui;

import androidx.lifecycle.MutableLiveData;

import b8.h_2;
import h8.p_2;
import kotlin.Unit;
import z7.e_2;

import com.google.android.material.datepicker.d_2;

public final class EmitIndexContinuation extends h_2 implements p_2 {
	public int label;
	public final BookBrowseViewModel viewModel;
	
	public EmitIndexContinuation(BookBrowseViewModel viewModel, e_2 completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final e_2 a(Object value, e_2 completion) {
		EmitIndexContinuation continuation = new EmitIndexContinuation(this.viewModel, completion);
		// Each call makes a new instance, so a label is never reused for a second value.
		continuation.label = ((Number)value).intValue();
		return continuation;
	}
	
	@Override
	public final Object f(Object value, Object completion) {
		return ((EmitIndexContinuation)this.a(((Number)value).intValue(), (e_2)completion)).j(Unit.INSTANCE);
	}
	
	@Override
	public final Object j(Object result) {
		d_2.e0(result);
		BookBrowseViewModel model = this.viewModel;
		int index = this.label;
		MutableLiveData dayCount = model.dayCount;
		// MutableLiveData.setValue must be called on the main thread, so this step has to run
		// there.
		dayCount.setValue(index);
		return Unit.INSTANCE;
	}
}
