/*
 * Shows a tutorial title built from a format string resource and a list of string values.
 * onCreateView inflates the layout, binds title and fills it in initUI, and onDestroyView unbinds
 * it. Whoever creates it must put TITLE_RES and STRING_ARGS into its arguments before the view is
 * created.
 */
package com.philips.moonshot.tutorial.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class PageWithTitleAndArrowsFragment extends Fragment {

    @InjectView(R.id.page_with_title_and_arrows_title)
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_with_title_and_arrwos, container, false);
        ButterKnife.inject(this, v);
        initUI();
        return v;
    }

    private void initUI() {
        Bundle args = getArguments();
        // The string array fills the resource's placeholders in order; the cast to Object[] passes
        // it as the varargs array itself.
        title.setText(String.format(getString(args.getInt("TITLE_RES")), (Object[]) args.getStringArray("STRING_ARGS")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
