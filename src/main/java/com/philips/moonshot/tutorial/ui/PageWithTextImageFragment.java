/*
 * Supplies a fixed tutorial page: newInstance creates the fragment with no arguments, and
 * onCreateView inflates its layout without attaching it, because the fragment manager adds the
 * returned view itself.
 */
package com.philips.moonshot.tutorial.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;

public class PageWithTextImageFragment extends Fragment {

    public static PageWithTextImageFragment newInstance() {
        return new PageWithTextImageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_with_text_image, container, false);
    }
}
