/*
 * Moves one int into the view model's pageIndexes as a coroutine step. a(...) stores the int in
 * label on a fresh instance; f(...) does that and runs j with Unit; j writes label with setValue.
 */
package app.book.ui;

import androidx.lifecycle.MutableLiveData;

import b8.h_2;
import h8.p_2;
import kotlin.Unit;
import z7.e_2;

import com.google.android.material.datepicker.d_2;

public final class EmitPageContinuation extends h_2 implements p_2 {
	public int label;
	public final BookBrowseViewModel viewModel;
	
	public EmitPageContinuation(BookBrowseViewModel viewModel, e_2 completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final e_2 a(Object value, e_2 completion) {
		EmitPageContinuation continuation = new EmitPageContinuation(this.viewModel, completion);
		continuation.label = ((Number)value).intValue();
		return continuation;
	}
	
	@Override
	public final Object f(Object value, Object completion) {
		// For example, invoking with 4 builds a new instance with label 4 and runs it, leaving
		// pageIndexes at 4.
		return ((EmitPageContinuation)this.a(((Number)value).intValue(), (e_2)completion)).j(Unit.INSTANCE);
	}
	
	@Override
	public final Object j(Object result) {
		d_2.e0(result);
		BookBrowseViewModel model = this.viewModel;
		int page = this.label;
		MutableLiveData pageIndexes = model.pageIndexes;
		// MutableLiveData.setValue must be called on the main thread.
		pageIndexes.setValue(page);
		return Unit.INSTANCE;
	}
}
