/*
 * Base support fragment that ties a RequestExecutor to the fragment's started lifecycle, relays
 * transition animation callbacks to an optional listener, passes successful activity results to
 * subclasses and hides the soft keyboard. requestExecutor must be set, as
 * BaseFragmentMembersInjector does, before onStart runs, or onStart throws NullPointerException.
 * Subclasses that start activities for results override handleActivityResult, because
 * onActivityResult is final.
 */
package com.philips.moonshot.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.philips.moonshot.common.network.RequestExecutor;

import timber.log.Timber;

public class BaseFragment extends Fragment {

    public RequestExecutor requestExecutor;

    @Override
    public void onStart() {
        super.onStart();
        // The executor starts after super.onStart and stops before super.onStop, so it runs only
        // while the fragment is started.
        requestExecutor.startSpiceManager(getActivity());
    }

    @Override
    public void onStop() {
        requestExecutor.stopSpiceManager();
        super.onStop();
    }

    private Animation.AnimationListener animationListener;

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        // nextAnim of 0 means no animation resource was given; returning null leaves the choice to
        // the fragment manager.
        if (nextAnim != 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            // The wrapper reads animationListener at each callback, so a listener set or cleared
            // after loading still governs the later callbacks.
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    if (BaseFragment.this.animationListener != null) {
                        BaseFragment.this.animationListener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (BaseFragment.this.animationListener != null) {
                        BaseFragment.this.animationListener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (BaseFragment.this.animationListener != null) {
                        BaseFragment.this.animationListener.onAnimationRepeat(animation);
                    }
                }
            });
            // An AnimationSet with shareInterpolator false keeps the loaded animation's own
            // interpolator.
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(loadAnimation);
            animation = animationSet;
        }

        return animation;
    }

    public RequestExecutor getRequestExecutor() {
        return requestExecutor;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // Any other result, such as RESULT_CANCELED, is logged and dropped without reaching
        // handleActivityResult.
        if (resultCode != Activity.RESULT_OK) {
            Timber.w("Fragment with request code '%s' finished with result %s (different than RESULT_OK). Ignoring onActivityResult",
                    requestCode, resultCode);
            return;
        }
        // An OK result for a request code the subclass does not claim by returning true throws, so
        // each code a subclass starts must be handled.
        if (!handleActivityResult(requestCode, resultCode, data)) {
            throw new IllegalArgumentException(String.format("Handling fragment result for request code %s is not supported", requestCode));
        }
    }

    /**
     * Claims no request code, so an OK result reaching a subclass that does not override this
     * throws.
     */
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void hideKeyboard() {
        FragmentActivity currentActivity = getActivity();
        // Only the focused view's window token is needed; with no focused view nothing happens.
        // getActivity is null once the fragment is detached, and this line would then throw.
        View view = currentActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
