package cn.rendanix.app.ui.file;

import app.importer.TemplateClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import util.BitmapBlurUtils;

/**
 * 功能: 文件模板选择页面
 *
 **/
public final class TemplateFragment extends y_2 {
    /**
     * Assigned 0 in the static block rather than at declaration, so unlike DEFAULT_VALUE it is not
     * a compile-time constant and is not inlined into other classes.
     */
    public static final int defaultIndex;
    public static final int DEFAULT_VALUE = 0;
    public Toolbar toolbar;
    public LinearLayout exportText;
    public LinearLayout exportDocx;
    public LinearLayout exportXlsx;
    public LinearLayout exportCsv;

    static {
        defaultIndex = 0;
    }


    @Override
    public final void I(View view) {
        this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        {
        View exportText = view.findViewById(R.id.export_text);
        d_2.n(exportText, "view.findViewById(R.id.export_text)");
        this.exportText = (LinearLayout) exportText;

        View exportDocx = view.findViewById(R.id.export_docx);
        d_2.n(exportDocx, "view.findViewById(R.id.export_docx)");
        this.exportDocx = (LinearLayout) exportDocx;

        View exportXlsx = view.findViewById(R.id.export_xlsx);
        d_2.n(exportXlsx, "view.findViewById(R.id.export_xlsx)");
        this.exportXlsx = (LinearLayout) exportXlsx;

        View exportCsv = view.findViewById(R.id.export_csv);
        d_2.n(exportCsv, "view.findViewById(R.id.export_csv)");
        this.exportCsv = (LinearLayout) exportCsv;
        }

        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // The toolbar goes through BitmapBlurUtils before the back-button listener is
            // attached.
            BitmapBlurUtils.setupToolbar(toolbar);

            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                // Index 0 goes to the back button and 1 to 4 go to the text, docx, xlsx and csv
                // rows in that order, with each int used once.
                toolbar2.setBackButtonOnClickListener(new TemplateClickListener(this, 0));

                LinearLayout exportText = this.exportText;
                if (exportText != null) {
                    exportText.setOnClickListener(new TemplateClickListener(this, 1));

                    LinearLayout exportDocx = this.exportDocx;
                    if (exportDocx != null) {
                        exportDocx.setOnClickListener(new TemplateClickListener(this, 2));

                        LinearLayout exportXlsx = this.exportXlsx;
                        if (exportXlsx != null) {
                            exportXlsx.setOnClickListener(new TemplateClickListener(this, 3));

                            LinearLayout exportCsv = this.exportCsv;
                            if (exportCsv != null) {
                                exportCsv.setOnClickListener(new TemplateClickListener(this, 4));

                            } else {
                                d_2.f0("exportCsv");
                                throw null;
                            }
                        } else {
                            d_2.f0("exportXlsx");
                            throw null;
                        }
                    } else {
                        d_2.f0("exportDocx");
                        throw null;
                    }
                } else {
                    d_2.f0("exportText");
                    throw null;
                }
            } else {
                d_2.f0("toolbar");
                throw null;
            }
        } else {
            d_2.f0("toolbar");
            throw null;
        }
    }


    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_template, viewGroup, false);

        return inflate;
    }
}
