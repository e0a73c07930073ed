/*
 * Base screen that wraps a page-specific layout in a shared header with an image and HTML text.
 * Subclasses give a TargetPage through getHeader and may choose the plain layout instead of the
 * scrolling one.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_target.model.TargetPage;

abstract class HeaderFragment extends ProgressDialogFragment {

    @InjectView(R.id.goal_header_image) ImageView headerImage;
    @InjectView(R.id.goal_header_text) TextView headerText;

    private TargetPage header;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        header = getHeader();
        int layoutRes = useScrollLayout() ? R.layout.fragment_header_with_scroll : R.layout.fragment_header;
        View view = inflater.inflate(layoutRes, container, false);
        FrameLayout goalContainer = (FrameLayout) view.findViewById(R.id.goal_container);
        View content = inflater.inflate(header.layoutRes, goalContainer, false);
        goalContainer.addView(content);
        ButterKnife.inject(this, view);
        headerImage.setImageResource(header.headerRes);
        headerText.setText(getHtmlText(header.textRes));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // header is set in onCreateView, so the title depends on a view having been created.
        getActivity().setTitle(header.titleRes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    protected CharSequence getHtmlText(int htmlTextResId) {
        return Html.fromHtml(getString(htmlTextResId));
    }

    protected abstract TargetPage getHeader();

    protected boolean useScrollLayout() {
        // Default is the scrolling header layout; subclasses return false for the plain one.
        return true;
    }
}
