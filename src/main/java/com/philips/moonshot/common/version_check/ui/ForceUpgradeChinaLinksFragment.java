/*
 * Lists the store links carried in the fragment's arguments and opens the one that is tapped.
 * ForceUpgradeActivity.onActivateLater supplies the wrapped AppVersionResponse under
 * "app_listing_links". onCreate unwraps it, onCreateView inflates and binds the list, and
 * onViewCreated hands the response to ForceUpgradeListAdapter, which reports taps back through
 * onStoreClick.
 */
package com.philips.moonshot.common.version_check.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;
import com.philips.moonshot.common.version_check.adapter.ForceUpgradeListAdapter;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;

import org.parceler.Parcels;

public class ForceUpgradeChinaLinksFragment extends Fragment implements ForceUpgradeListAdapter.OnStoreClickListener {

    @Bind("force_upgrade_list") RecyclerView recyclerView;

    private AppVersionResponse versionResponse;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments holding this key; without arguments, getArguments returns null and
        // this line throws.
        versionResponse = Parcels.unwrap(getArguments().getParcelable("app_listing_links"));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_force_upgrade_china_list, container, false);
        ButterFork.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here because recyclerView is set only by the bind call in onCreateView.
        ForceUpgradeListAdapter forceUpgradeListAdapter = new ForceUpgradeListAdapter(getActivity(), versionResponse);
        forceUpgradeListAdapter.setOnStoreClickListener(this);
        recyclerView.setAdapter(forceUpgradeListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onStoreClick(final int position) {
        // The adapter position is used directly as an index into getStoreLinksList, so the adapter
        // must show the links in that list's order; for example, position 2 opens the third link's
        // update URL.
        AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLink = versionResponse.getStoreLinksList().get(position);

        final Intent appPlayStoreIntent = new Intent(Intent.ACTION_VIEW);
        appPlayStoreIntent.setData(Uri.parse(storeLink.getUpdateLink()));
        startActivity(appPlayStoreIntent);
    }
}
