/*
 * Builds a tutorial page that places a SignView at caller-given coordinates, points a tooltip
 * arrow at it and stacks two explanatory texts below the arrow. newInstance packs two text
 * resource ids, the sign's two labels and a PointF into the arguments. onCreateView binds the
 * views and calls initModel, which positions the sign and the arrow. onViewCreated then stacks the
 * texts; it must run after initModel because it reads the arrow's Y that initModel set.
 */
package com.philips.moonshot.tutorial.ui;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;

public class PageWithSignViewFragment extends Fragment {

    @InjectView(R.id.page_with_sign_view_container)
    RelativeLayout container;
    @InjectView(R.id.page_with_sign_view_sign_view)
    SignView signView;
    @InjectView(R.id.page_with_sign_view_tooltip_arrow)
    ImageView tooltipArrow;
    @InjectView(R.id.page_with_sign_view_first_text)
    TextView firstText;
    @InjectView(R.id.page_with_sign_view_second_text)
    TextView secondText;

    public static PageWithSignViewFragment newInstance(int firstTextRes, int secondTextRes, String majorText, String minorText, PointF coordinates) {
        PageWithSignViewFragment fragment = new PageWithSignViewFragment();

        Bundle args = new Bundle();
        args.putInt("FIRST_TEXT_RES", firstTextRes);
        args.putInt("SECOND_TEXT_RES", secondTextRes);
        args.putParcelable("SIGN_COORDINATES", coordinates);
        args.putString("MAJOR_TEXT", majorText);
        args.putString("MINOR_TEXT", minorText);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_with_sign_view, container, false);
        ButterKnife.inject(this, v);
        initModel();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses layout-param heights to chain the texts: an arrow at Y 300 with height 40 puts the
        // first text at 340, and a first text of height 60 puts the second at 400.
        float firstTextViewYAxis = tooltipArrow.getY() + tooltipArrow.getLayoutParams().height;
        this.firstText.setY(firstTextViewYAxis);
        float secondTextViewYAxis = this.firstText.getY() + this.firstText.getLayoutParams().height;
        this.secondText.setY(secondTextViewYAxis);
    }

    private void initModel() {
        Bundle args = getArguments();

        firstText.setText(args.getInt("FIRST_TEXT_RES"));
        int secondTextResId = args.getInt("SECOND_TEXT_RES");
        // A second id of -1 leaves the second text as inflated, so a caller can pass -1 to keep
        // the layout's own text.
        if (secondTextResId != -1) secondText.setText(secondTextResId);

        PointF coordinates = args.getParcelable("SIGN_COORDINATES");
        signView.setX(coordinates.x);
        signView.setY(coordinates.y);
        signView.setOnBackground(false);
        signView.setProgressEnabled(false);
        signView.setBackgroundColorResId(R.color.transparent);
        signView.setStrokeColorResId(R.color.philips_bright_aqua);
        signView.setMajorText(args.getString("MAJOR_TEXT"));
        signView.setMinorText(args.getString("MINOR_TEXT"));

        // Offsets the arrow from the sign by 10% of its width and 65% of its height; a 300x200
        // sign at (100, 200) puts the arrow at (130, 330).
        float tooltipXAxis = coordinates.x + (signView.getLayoutParams().width * 0.1f);
        float tooltipYAxis = coordinates.y + (signView.getLayoutParams().height * 0.65f);
        tooltipArrow.setX(tooltipXAxis);
        tooltipArrow.setY(tooltipYAxis);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
