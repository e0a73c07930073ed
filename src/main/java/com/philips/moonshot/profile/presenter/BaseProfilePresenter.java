package com.philips.moonshot.profile.presenter;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.philips.moonshot.common.Resumable;
import com.philips.moonshot.common.Validatable;
import com.philips.moonshot.common.state.fragment.FragmentState;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.user_management.ui.UserProfileForm;

/**
 * Shared base of the view, edit and create states. Subclasses can use form only after
 * super.bindFragment has run.
 */
public abstract class BaseProfilePresenter extends FragmentState<ProfileFragment>
        implements Validatable, Resumable {

    protected UserProfileForm form;

    @Override
    public void bindFragment(ProfileFragment fragment) {
        super.bindFragment(fragment);
        // Taken from the fragment on every bind, so each new state works on the same form
        // instance.
        this.form = fragment.getProfileForm();
    }

    /**
     * ProfileFragment hands its menu and activity results to the current state. A state without
     * a menu or results of its own keeps these defaults.
     */
    public void onCreateOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
