/*
 * Read-only profile state. bindFragment injects dependencies, loads the profile from the local,
 * remote and photo sources with ViewProfileLoadedAction filling the form on the main thread, then
 * shows the view buttons, stops the refresh indicator, sets the title and unlocks the drawer. The
 * edit menu item switches to EditProfilePresenter. isValid always returns false, and
 * resumeSubscription cancels a load that is still running.
 */
package com.philips.moonshot.profile.presenter;

import android.view.Menu;
import android.view.MenuItem;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithMenuActivity;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.EnumSet;

import javax.inject.Inject;

public class ViewProfilePresenter extends BaseProfilePresenter {

    @Inject
    UserProfileRepository userManager;

    /**
     * Assigned in bindFragment; resumeSubscription dereferences it without a null check, so it
     * must follow a bind.
     */
    Subscription loadSubscription;

    @Override
    public void bindFragment(ProfileFragment fragment) {
        super.bindFragment(fragment);
        // Injection has to precede the getProfile call below, which reads userManager.
        MoonshotApp.daggerComponent.inject(this);
        this.form.showErrors();
        this.form.setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.HIDE);
        // All three fetch sources are requested here, unlike EditProfilePresenter's LOCAL-only
        // reload.
        Observable<DBUserProfile> observable = this.userManager.getProfile(this.boundFragment.getUserSession().getUserId(),
                EnumSet.of(UserProfileRepository.FetchSource.LOCAL, UserProfileRepository.FetchSource.REMOTE,
                        UserProfileRepository.FetchSource.PHOTO));
        this.loadSubscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewProfileLoadedAction.create(this), ViewProfileErrorAction.getInstance());

        this.boundFragment.getButtonsSwitcher().setDisplayedChild(0);
        // This also stops an indicator that CreateProfilePresenter left running when its isValid
        // cancelled a save.
        this.boundFragment.getRefreshIndicatorLayout().stopRefreshing();
        this.boundFragment.setTitle(R.string.my_profile_title);
        if (this.boundFragment.getActivity() instanceof MoonshotWithMenuActivity) {
            ((MoonshotWithMenuActivity) this.boundFragment.getActivity()).unlockDrawer();
        }
    }

    @Override
    public void resumeSubscription(ProfileFragment fragment) {
        // A load that has not finished is cancelled here, not resumed.
        super.resumeSubscription(fragment);
        if (!this.loadSubscription.isUnsubscribed()) {
            this.loadSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menu_profile_edit:
                this.boundFragment.setProfileState(new EditProfilePresenter());
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        MenuItem editMenuItem = menu.findItem(R.id.menu_profile_edit);
        // Only the edit item is made visible here; every other item keeps the visibility the menu
        // gives it.
        editMenuItem.setVisible(true);
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
