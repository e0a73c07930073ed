/*
 * Fragment showing one onboarding page. newInstance stores the page's PageInfo, wrapped as a
 * Parcelable, in the fragment arguments; onCreateView unwraps it, binds the image and text views
 * and fills them from the stored resource ids. onDestroyView drops the bound views.
 */
package com.philips.moonshot.on_boarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.on_boarding.model.PageInfo;

import org.parceler.Parcels;

public class OnBoardPageFragment extends BaseFragment {

    @InjectView(R.id.on_board_page_background)
    ImageView background;

    @InjectView(R.id.on_board_page_title)
    TextView title;

    @InjectView(R.id.on_board_page_content)
    TextView content;

    public OnBoardPageFragment() {
    }

    public static OnBoardPageFragment newInstance(PageInfo pageInfo) {
        OnBoardPageFragment onboardPageFragment = new OnBoardPageFragment();
        Bundle arguments = new Bundle();
        // Arguments are saved and restored with the fragment, so the page survives recreation; the
        // "PAGE_INFO" key must match the one read in onCreateView.
        arguments.putParcelable("PAGE_INFO", Parcels.wrap(pageInfo));
        onboardPageFragment.setArguments(arguments);
        return onboardPageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_board_page, container, false);
        Bundle arguments = getArguments();
        assert arguments != null;
        // Parcels.unwrap returns the PageInfo held by the wrapper stored in newInstance.
        PageInfo pageDetails = Parcels.unwrap(arguments.getParcelable("PAGE_INFO"));
        assert pageDetails != null;
        // Views are bound before the setters below; calling those first would hit null fields.
        ButterKnife.inject(this, view);
        background.setImageResource(pageDetails.getImage());
        // setText with an int treats the value as a string resource id, not as a number to print.
        title.setText(pageDetails.getTitle());
        content.setText(pageDetails.getContent());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so they are not kept after the view is destroyed.
        ButterKnife.reset(this);
    }
}
