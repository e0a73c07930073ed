/*
 * Hosts the tutorial as a swipeable pager of pages with a dot indicator, and the back key does not
 * leave it. Callers build the launching Intent with TutorialIntentFactory, which stores the page
 * data as a parcelable extra. onCreate reads that extra back, hands it to a PagesAdapter on the
 * pager and links the indicator to the pager. Only the got-it and quit buttons close the screen,
 * and both do so through onQuitButtonClick.
 */
package com.philips.moonshot.tutorial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.tutorial.adapter.PagesAdapter;
import com.philips.moonshot.tutorial.model.PagesAdapterData;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialTransparentActivity extends MoonshotBaseActivity {

    @InjectView(R.id.tutorial_indicator)
    CirclePageIndicator indicator;
    @InjectView(R.id.tutorial_got_it_button)
    Button gotItButton;
    @InjectView(R.id.tutorial_bottom_container)
    FrameLayout container;
    @InjectView(R.id.tutorial_view_pager)
    ViewPager viewPager;
    @InjectView(R.id.tutorial_quit_button)
    ImageButton quitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependency injection runs before super.onCreate, so injected members are already set
        // when the base class's onCreate runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_tutorial);
        ButterKnife.inject(this);

        PagesAdapter adapter = new PagesAdapter(getSupportFragmentManager());
        // Reads the same extra key that createIntent writes.
        adapter.setPagesData((PagesAdapterData) getIntent().getParcelableExtra("PAGE_ADAPTER_DATA"));
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because the indicator's setViewPager requires the pager to
        // already have an adapter.
        indicator.setViewPager(viewPager);
    }

    @OnClick({R.id.tutorial_got_it_button, R.id.tutorial_quit_button})
    public void onQuitButtonClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        /* Prevent back press */
    }

    public static class TutorialIntentFactory {

        public static Intent createIntent(Context context, PagesAdapterData pagesData) {
            Intent intent = new Intent(context, TutorialTransparentActivity.class);
            intent.putExtra("PAGE_ADAPTER_DATA", pagesData);
            return intent;
        }
    }
}
