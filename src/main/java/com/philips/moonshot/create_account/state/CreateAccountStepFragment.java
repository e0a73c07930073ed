/*
 * Base for the account-creation step screens. It carries a CreateAccountUserDetails object from
 * step to step and handles the shared fragment lifecycle. A new step is built with withArguments,
 * which parcels the details into its arguments; onCreate unwraps them, or restores them from saved
 * state after recreation, and onSaveInstanceState writes them back under the same key. Subclasses
 * supply a layout and a title resource, which onCreateView and onResume use, and move forward
 * through navigateTo.
 */
package com.philips.moonshot.create_account.state;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.philips.moonshot.create_account.CreateAccountUserDetails;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;

import org.parceler.Parcels;

public abstract class CreateAccountStepFragment extends Fragment {

    /**
     * The same key serves both the arguments bundle and the saved-state bundle, so onCreate can
     * read either one.
     */
    protected static final String CREATE_ACCOUNT_USER_DETAILS_KEY = "CREATE_ACCOUNT_USER_DETAILS_KEY";

    /**
     * The details shared across steps. onCreate sets this field in every branch.
     */
    protected CreateAccountUserDetails userDetails;

    /**
     * Returns the same fragment, so a subclass factory can build and configure it in one
     * expression. The Bundle capacity of 1 matches the single entry stored.
     */
    protected static <T extends CreateAccountStepFragment> T withArguments(T fragment, CreateAccountUserDetails details) {
        Bundle arguments = new Bundle(1);
        arguments.putParcelable(CREATE_ACCOUNT_USER_DETAILS_KEY, Parcels.wrap(details));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh creation the details come from the arguments. If the arguments or that entry
        // are missing, an empty CreateAccountUserDetails is used instead.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                Parcelable parcel = arguments.getParcelable(CREATE_ACCOUNT_USER_DETAILS_KEY);
                if (parcel != null) {
                    userDetails = Parcels.unwrap(parcel);
                } else {
                    userDetails = new CreateAccountUserDetails();
                }
            } else {
                userDetails = new CreateAccountUserDetails();
            }
        } else {
            // After recreation the saved state takes precedence over the arguments, since it holds
            // the details as last edited. This relies on onSaveInstanceState having written the
            // key.
            userDetails = Parcels.unwrap(savedInstanceState.getParcelable(CREATE_ACCOUNT_USER_DETAILS_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(CREATE_ACCOUNT_USER_DETAILS_KEY, Parcels.wrap(userDetails));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so layout parameters on the XML root are not resolved
        // against the container.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the subclass's annotated views once the view exists; those fields are not
        // populated before this call.
        ButterKnife.inject(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again whenever this step comes back to the
        // foreground.
        getActivity().setTitle(getTitleId());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hide the soft keyboard if a view still holds focus.
        View focusedView = getView();
        // getView is null when no view was created, and findFocus is null when nothing in the
        // hierarchy has focus. Either case skips the keyboard call.
        if (focusedView != null) {
            focusedView = focusedView.findFocus();
            if (focusedView != null) {
                InputMethodManager service = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                service.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract int getTitleId();

    /**
     * The cast assumes the host is a CreateAccountActivity; any other host throws
     * ClassCastException here.
     */
    protected void navigateTo(CreateAccountStepFragment fragment) {
        CreateAccountActivity activity = (CreateAccountActivity) getActivity();
        activity.showFragment(fragment);
    }
}
