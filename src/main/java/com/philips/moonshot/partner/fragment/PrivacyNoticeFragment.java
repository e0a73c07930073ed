package com.philips.moonshot.partner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;

/**
 * The privacy notice that AllianzOffBoardedActivity pushes over the new terms ("Activate later");
 * back returns to the terms.
 */
public class PrivacyNoticeFragment extends Fragment {

    public static PrivacyNoticeFragment newInstance() {
        return new PrivacyNoticeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy_notice, container, false);
    }
}
