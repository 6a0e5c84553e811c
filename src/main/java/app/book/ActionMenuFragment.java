/*
 * Inflates an action menu layout and gives its four rows (edit, delete, detail, import) click
 * listeners of one class, ActionClickListener4. Each listener is built with this fragment and a
 * different index from 0 to 3.
 */
package app.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.e_2;
import base.BaseFragment;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

public final class ActionMenuFragment extends BaseFragment {

  public static final int DEFAULT_VALUE=0;
  public RelativeLayout actionEdit, actionDelete, actionDetail, actionImport;


  @Override
  public final void I(View view) {
    this.actionEdit = (RelativeLayout) e_2.k(view, "view", R.id.action_edit, "view.findViewById(R.id.action_edit)");
    this.actionDelete = (RelativeLayout) view.findViewById(R.id.action_delete);
    d_2.n(this.actionDelete, "view.findViewById(R.id.action_delete)");
    this.actionDetail = (RelativeLayout) view.findViewById(R.id.action_detail);
    d_2.n(this.actionDetail, "view.findViewById(R.id.action_detail)");
    this.actionImport = (RelativeLayout) view.findViewById(R.id.action_import);
    d_2.n(this.actionImport, "view.findViewById(R.id.action_import)");
    // Each listener holds this fragment and its row's index, so swapping the indices here changes
    // which action a row triggers; they must stay in step with how ActionClickListener4 handles 0
    // to 3.
    this.actionEdit.setOnClickListener(new ActionClickListener4(this,0));
    this.actionDelete.setOnClickListener(new ActionClickListener4(this,1));
    this.actionDetail.setOnClickListener(new ActionClickListener4(this,2));
    this.actionImport.setOnClickListener(new ActionClickListener4(this,3));

  }

  @Override
  public final void x(Bundle bundle) {

    super.x(bundle);
    this.X(2132017904);

  }

  @Override
  public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {

    d_2.o(layoutInflater, "inflater");
    // attachToRoot is false, so the returned view is not yet added to the container, which only
    // supplies layout parameters.
    return layoutInflater.inflate(2131492980, viewGroup, false);

  }
}
