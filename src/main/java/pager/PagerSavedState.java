/*
 * A Parcelable snapshot of pager state: the base view state, then selectedPage, scrollOffset and
 * the adapter's own Parcelable. writeToParcel and the reading constructor must keep this same
 * order, or a restore puts values into the wrong fields.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.k3_2;

public final class PagerSavedState extends View.BaseSavedState
{
	public static final Creator<PagerSavedState> CREATOR = new k3_2(6);
	public Parcelable adapterState;
	public int selectedPage;
	public int scrollOffset;

	public PagerSavedState(Parcel parcel, ClassLoader classLoader)
	{
		super(parcel, classLoader);
		this.selectedPage = parcel.readInt();
		this.scrollOffset = parcel.readInt();
		this.adapterState = parcel.readParcelable(classLoader);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		parcel.writeInt(this.selectedPage);
		parcel.writeInt(this.scrollOffset);
		parcel.writeParcelable(this.adapterState, flags);
	}
}
