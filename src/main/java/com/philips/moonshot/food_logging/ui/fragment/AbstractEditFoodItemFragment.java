/*
 * Base screen for editing one meal part that is already logged: it loads the part by id, preloads
 * the serving picker with the stored multiplier and serving, and offers save and remove buttons.
 * Picker changes are pushed into two BehaviorSubjects. While the fragment is resumed,
 * combineLatest pairs their latest values and hands them to ButtonVisibilityUpdater, which decides
 * whether save is shown. Save writes the new serving on an io thread and calls the subclass's
 * updateNutrition on success. Remove asks for confirmation, then either deletes the part or
 * detaches it from its favourite meal. Every subscription made here is ended in onPause.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.events.StartSyncEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;

import java.util.Date;

public abstract class AbstractEditFoodItemFragment extends BaseSingleFoodItemFragment {

    /**
     * Set by EditFragmentInjector; the success handlers here and SaveSuccessAction post their sync
     * events on it.
     */
    com.squareup.otto.Bus eventBus;
    /**
     * Stored part loaded in onCreate; its multiplier and serving are the baseline for the save
     * button, and the error loggers print it.
     */
    MealPart mealPart;

    private rx.Subscription multiplierSubscription;
    private rx.Subscription saveSubscription;
    private rx.Subscription removeSubscription;
    /**
     * A BehaviorSubject keeps its latest value and replays it to each new subscriber, so the
     * subscription made in every onResume starts from the current picker state instead of waiting
     * for the next change.
     */
    private rx.subjects.BehaviorSubject<Double> multiplierSubject = rx.subjects.BehaviorSubject.create();
    private rx.subjects.BehaviorSubject<Serving> servingSubject = rx.subjects.BehaviorSubject.create();

    /**
     * Called by SaveSuccessAction on the main thread after a serving update has been stored.
     */
    protected abstract void updateNutrition();

    /**
     * Only the part's id goes into the bundle, under the same key onCreate reads back, so the part
     * is always reloaded from the repository.
     */
    public static Bundle createMealPartArguments(MealPart mealPart, String dialogTitle, Date mealDate, MealType mealType) {
        Bundle bundle = createArguments(dialogTitle, mealDate, mealType);
        bundle.putLong("MEAL_PART_KEY", mealPart.getId());
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the meal part by the id that createMealPartArguments stored.
        this.mealPart = mealRepository.getMealPart(getArguments().getLong("MEAL_PART_KEY")).toBlocking().first();
        // The blocking call above holds the thread until the repository emits, and it throws if
        // the source completes empty. Seeding both subjects with the stored values lets
        // combineLatest emit as soon as the fragment resumes, and because those values match the
        // part, save starts hidden.
        multiplierSubject.onNext((Double) mealPart.getServingMultiplier());
        servingSubject.onNext(mealPart.getServing());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach precedes onCreate in the fragment lifecycle, so whatever this injection fills
        // is in place before onCreate runs.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Edit Single Food Item Screen");
        // A new subscription is made on each resume. combineLatest needs a value from both
        // subjects, which the seeding in onCreate supplies, and then re-checks the button on every
        // change. For example, with a stored 1.0 and the picker moved to 1.5, save appears; moving
        // back to 1.0 hides it again.
        multiplierSubscription = rx.Observable.combineLatest(
                getMultiplierObservable(), getServingObservable(), ServingPairFunction.getInstance()
        ).subscribe(
                ButtonVisibilityUpdater.create(this)
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // No null check is needed because onResume always sets this before onPause. The other two
        // fields stay null until their button is first pressed.
        multiplierSubscription.unsubscribe();
        if (removeSubscription != null) {
            removeSubscription.unsubscribe();
        }
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The remove button is always offered while editing.
        bottomButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindFood(Food food) {
        super.bindFood(food);
        // After the base class binds the food, the picker is moved back to the stored values, so
        // the screen opens on what was logged.
        servingPicker.selectMultiplier(mealPart.getServingMultiplier(), mealPart.getServing());
    }

    @Override
    protected int getTopButtonText() {
        return FoodLoggingResources.StringIds.foodlogging_5_save_btn;
    }

    @Override
    protected int getBottomButtonText() {
        return FoodLoggingResources.StringIds.foodlogging_10_remove_btn;
    }

    @Override
    protected void onTopButtonClicked(View view) {
        // The repository write runs on an io thread and the result arrives on the main thread,
        // where SaveSuccessAction refreshes nutrition and posts a sync event. Failures are only
        // logged. The values come from the picker itself, not from the subjects.
        saveSubscription = mealRepository.updateMealPartServing(mealPart, servingPicker.getMultiplier(), servingPicker.getServing())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SaveSuccessAction.create(this), SaveErrorLogger.getInstance());
    }

    @Override
    protected void onBottomButtonClicked(View view) {
        // A part that belongs to a favourite is detached from it through FavouriteSaveMapper; any
        // other part is deleted through MealSaveMapper. Both branches wait for the confirmation to
        // emit the part and run the repository call on io. On the main thread they then close the
        // screen with a back press and post StartSyncEvent followed by DataModelStub.
        if (hasFavouriteMeal()) {
            rx.Observable<MealPart> removal = createRemoveConfirmation(getActivity(), mealPart).observeOn(rx.schedulers.Schedulers.io());
            removeSubscription = removal.flatMap(
                    FavouriteSaveMapper.create(mealRepository)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            onFavouriteRemoved((FavouriteMeal) o);
                        }

                        public void onFavouriteRemoved(FavouriteMeal favouriteMeal) {
                            getActivity().onBackPressed();
                            eventBus.post(new StartSyncEvent());
                            eventBus.post(new DataModelStub());
                        }
                    }, RemoveFavouriteErrorLogger.create(this));
        } else {
            rx.Observable<MealPart> removal = createRemoveConfirmation(getActivity(), mealPart).observeOn(rx.schedulers.Schedulers.io());
            removeSubscription = removal.flatMap(
                    MealSaveMapper.create(mealRepository)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            onMealRemoved((Meal) o);
                        }

                        public void onMealRemoved(Meal draftMeal) {
                            getActivity().onBackPressed();
                            eventBus.post(new StartSyncEvent());
                            eventBus.post(new DataModelStub());
                        }
                    }, RemoveMealErrorLogger.create(this));
        }
    }

    /**
     * The check is null-safe: with no part, or a part without a favourite, the plain deletion path
     * is taken.
     */
    private boolean hasFavouriteMeal() {
        return mealPart != null && mealPart.getFavouriteMeal() != null;
    }

    private rx.Observable<Double> getMultiplierObservable() {
        return multiplierSubject.asObservable();
    }

    private rx.Observable<Serving> getServingObservable() {
        return servingSubject.asObservable();
    }

    @Override
    public void onMultiplierChanged(int servingBeforeDecimal, double servingAfterDecimal) {
        super.onMultiplierChanged(servingBeforeDecimal, servingAfterDecimal);
        // The picker reports the whole and the fractional parts separately, and their sum is the
        // multiplier; for example, 2 and 0.5 give 2.5.
        multiplierSubject.onNext((Double) (servingBeforeDecimal + servingAfterDecimal));
    }

    @Override
    public void onServingSelected(Serving serving) {
        super.onServingSelected(serving);
        // Pushing the choice lets the resumed subscription re-check whether save should be
        // visible.
        servingSubject.onNext(serving);
    }
}
