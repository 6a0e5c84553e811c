package cn.rendanix.app.ui.search.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import app.remote.SearchClickListener;

public final class SearchFragment extends y_2 {
   public static final int defaultValue = 0;
   public static int $r8$clinit;
   public EditText etContent;
   public String searchText = "";
   public TextView tvSearchWeb;
   public TextView tvSearchCard;
   public TextView tvSearchLocal;

   @Override
   public final void I(View view) {
      FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
      View found = view.findViewById(R.id.tv_search_web);
      d_2.n(found, "view.findViewById(R.id.tv_search_web)");
      this.tvSearchWeb = (TextView)found;
      found = view.findViewById(R.id.tv_search_card);
      d_2.n(found, "view.findViewById(R.id.tv_search_card)");
      this.tvSearchCard = (TextView)found;
      found = view.findViewById(R.id.tv_search_book);
      d_2.n(found, "view.findViewById(R.id.tv_search_book)");
      TextView tvSearchBook = (TextView)found;
      found = view.findViewById(R.id.tv_search_local);
      d_2.n(found, "view.findViewById(R.id.tv_search_local)");
      this.tvSearchLocal = (TextView)found;
      found = view.findViewById(R.id.et_content);
      d_2.n(found, "view.findViewById(R.id.et_content)");
      this.etContent = (EditText)found;
      TextView searchView = this.tvSearchWeb;
      if (searchView == null) {
         d_2.f0("tvSearchWeb");
         throw null;
      } else {
         // The second argument is 0 for the web row, 1 for the card row and 2 for the local row.
         searchView.setOnClickListener(new SearchClickListener(this, 0));
         searchView = this.tvSearchCard;
         if (searchView == null) {
            d_2.f0("tvSearchCard");
            throw null;
         } else {
            searchView.setOnClickListener(new SearchClickListener(this, 1));
            searchView = this.tvSearchLocal;
            if (searchView == null) {
               d_2.f0("tvSearchLocal");
               throw null;
            } else {
               searchView.setOnClickListener(new SearchClickListener(this, 2));
            }
         }
      }
   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      // Inflated unattached to container (attachToRoot false).
      return inflater.inflate(2131493197, container, false);
   }
}
