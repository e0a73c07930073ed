/*
 * Shows a tutorial page whose only dynamic content is a title string resource. newInstance stores
 * the resource id in the argument bundle, and onCreateView inflates the layout, binds title
 * through ButterKnife and then fills it. onDestroyView unbinds, so the fragment keeps no reference
 * to a view hierarchy that is gone.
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

public class PageWithMenuFragment extends Fragment {

    @InjectView(R.id.page_with_menu_text)
    TextView title;

    public static PageWithMenuFragment newInstance(int titleRes) {
        PageWithMenuFragment fragment = new PageWithMenuFragment();

        Bundle args = new Bundle();
        args.putInt("TITLE_RES", titleRes);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_with_menu, container, false);
        ButterKnife.inject(this, v);
        initUI();
        return v;
    }

    private void initUI() {
        Bundle args = getArguments();
        // Treats the stored int as a string resource id, so the arguments set by newInstance must
        // be present.
        title.setText(args.getInt("TITLE_RES"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
