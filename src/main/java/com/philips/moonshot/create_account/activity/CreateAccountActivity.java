/*
 * Hosts the account creation steps as fragments in a single container, starting from
 * AccountInfoFragment, which needs a COR_PARAM extra. start supplies that extra. onCreate adds the
 * first step only on a fresh launch, since after recreation the fragment manager restores the
 * current step. Later steps arrive through showFragment and go on the back stack.
 */
package com.philips.moonshot.create_account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.create_account.state.AccountInfoFragment;
import com.philips.moonshot.create_account.state.CreateAccountStepFragment;

public class CreateAccountActivity extends MoonshotWithToolbarActivity {


    /**
     * The screen can be reached without a signed-in user.
     */
    @Override protected boolean requiresLogin() {
        return false;
    }

    public static void start(Context context, String exclusiveOfferingParam) {
        Intent intent = new Intent(context, CreateAccountActivity.class);
        intent.putExtra("COR_PARAM", exclusiveOfferingParam);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection runs before the first fragment is added.
        MoonshotApp.daggerComponent.inject(this);

        // Skipped when restoring from saved state, so a second AccountInfoFragment is not stacked
        // on top of the restored one.
        if (savedInstanceState == null) {
            String exclusiveOfferingParam = getIntent().getStringExtra("COR_PARAM");
            if (exclusiveOfferingParam == null) {
                // Fails fast on a launch that did not come through start, rather than creating the
                // first step without its parameter.
                throw new IllegalArgumentException("Please pass COR_PARAM");
            }
            // The first step is not added to the back stack, so there is never an empty container
            // to go back to.
            replaceFragment(
                    AccountInfoFragment.newInstance(exclusiveOfferingParam),
                    false);
        }
    }


    @Override protected StringId getTitleId() {
        return StringId.none();
    }

    @Override protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_fragment_container);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both home ids are routed to onBackPressed.
            case android.R.id.home:
            case R.id.homeAsUp:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        // Finishes the whole activity rather than stepping back through earlier fragments.
        finish();
    }

    /**
     * Public entry point for step fragments. Each new step replaces the current one and is
     * recorded under "CreateAccountBackStack".
     */
    public void showFragment(CreateAccountStepFragment fragment) {
        replaceFragment(fragment, true);
    }

    private void replaceFragment(CreateAccountStepFragment fragment,
                                 boolean addToBackStack) {

        if (addToBackStack) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack("CreateAccountBackStack")
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Create Account Screen");
    }
}
