/*
 * Guides and manuals screen that hides one section of its layout for the China locale and records
 * a page view on each resume. onCreate injects regionHelper and binds linearLayout before
 * onActivateNow reads them, and that order must stay.
 */
package com.philips.moonshot.help.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.R;

import java.util.Locale;

public class GuidesManualsActivity extends MoonshotWithToolbarActivity {

    /**
     * Filled by GuidesManualsActivityMembersInjector; only its locale is used here.
     */
    DeviceInfo regionHelper;
    @Bind("layout_other_than_watch")
    LinearLayout linearLayout;

    public static void start(Context context) {
        Intent starter = new Intent(context, GuidesManualsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpBaseApplication.getComponent().inject(this);
        ButterFork.bind(this);
        onActivateNow();
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.help_guides_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_guides_manuals);
    }

    private void onActivateNow(){
        // Locale.equals needs an exact match of language, country and variant. So zh_CN hides the
        // section, while zh_TW or plain zh leave it visible.
        if(regionHelper.getLocale().equals(Locale.CHINA)){
            linearLayout.setVisibility(View.GONE);
        }
        else{
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Guides And Manual Screen");
    }
}
