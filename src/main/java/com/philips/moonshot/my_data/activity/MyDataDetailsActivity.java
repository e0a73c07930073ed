/*
 * Hosts the detail fragment for one metric section. IntentFactory puts the section's ordinal into
 * the intent. onCreate reads it back, looks the section up in MetricSection.values(), and shows
 * its fragment, or a toast when the section has none. The home and up menu items act as the back
 * button.
 */
package com.philips.moonshot.my_data.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.my_data.metric.MetricSection;

public class MyDataDetailsActivity extends MoonshotWithToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);

        // -1 marks a missing extra. The value must be an ordinal from IntentFactory; any other
        // number outside the enum's range throws ArrayIndexOutOfBoundsException below.
        int selectedItem = getIntent().getIntExtra("MY_DATA_MAIN_LIST_ITEM", -1);
        if (selectedItem == -1) {
            throw new IllegalArgumentException("Please pass MyDataMainList as arg.");
        } else {
            if (MetricSection.values()[selectedItem].createFragment() == null) {
                Toast.makeText(this, "Implement Fragment for this item", Toast.LENGTH_SHORT).show();
            } else {
                replaceFragment(MetricSection.values()[selectedItem].createFragment());
            }
        }
    }

    @Override
    protected StringId getTitleId() {
        return StringId.none();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled home items, and otherwise whatever the base class
        // returns.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.homeAsUp:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_with_container);
    }

    public static class IntentFactory {

        public static Intent createIntent(Context context, MetricSection metricSection) {
            Intent intent = new Intent(context, MyDataDetailsActivity.class);
            // Sending the ordinal means the sender and receiver must share the same MetricSection
            // declaration order.
            intent.putExtra("MY_DATA_MAIN_LIST_ITEM", metricSection.ordinal());
            return intent;
        }

    }

}
