/*
 * Screen for editing one saved meal. It loads the meal by the id in its arguments and lists the
 * meal's parts. From there the user can remove a part, open a part, search for more food, or save
 * the meal as a named favourite. Work runs through rx chains whose callbacks are small helper
 * classes that call back into static methods here with the fragment as their first argument, so
 * the meal field is the state they share and update. Saving a favourite runs in order: a duplicate
 * check, an optional confirm prompt, a name dialog, then creating or fetching the favourite and
 * pairing it with the meal's parts.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.events.EditMealPartEvent;
import com.philips.moonshot.food_logging.events.SearchForFoodEvent;
import com.philips.moonshot.food_logging.events.StartSyncEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class EditMealFragment extends BaseMultipleFoodItemFragment implements ConfirmDialogBuilder.ConfirmListener {

    /**
     * Bundle keys written by newInstance; MEAL_ID_KEY is read back by getMealId and onAttach to
     * choose the meal.
     */
    private static final String MEAL_ID_KEY = "MEAL_ID_KEY";
    private static final String DATE_TIMESTAMP_KEY = "DATE_TIMESTAMP_KEY";
    /**
     * Package-private and set by the component inject call in onAttach; onAttach uses mealService
     * right after that call, so injection must come first.
     */
    com.squareup.otto.Bus eventBus;
    MealRepository mealService;
    /**
     * The meal being edited. It is set synchronously in onAttach, replaced by onMealLoaded and
     * onMealSaved, and read by the button handlers, so it must be non-null before any button is
     * used.
     */
    Meal meal;

    /**
     * loadSubscription and pauseSubscription are cancelled in onPause, while saveSubscription
     * lives until onDestroy, so a duplicate check started before a pause still delivers its
     * result.
     */
    private rx.Subscription loadSubscription;
    private rx.Subscription pauseSubscription;
    private rx.Subscription saveSubscription;
    /**
     * Built on the first duplicate result and reused for later ones.
     */
    private ConfirmDialogBuilder duplicateDialogBuilder;

    /**
     * Stores the meal id and the date as epoch milliseconds next to the arguments from
     * createArguments. The type goes through its code and back via fromCode first. A null type or
     * date throws NullPointerException here.
     */
    public static EditMealFragment newInstance(long id, MealType type, Date date) {
        Bundle arguments = createArguments(MealType.fromCode(type.getCode()));
        arguments.putLong(MEAL_ID_KEY, id);
        arguments.putLong(DATE_TIMESTAMP_KEY, date.getTime());
        final EditMealFragment editMealFragment = new EditMealFragment();
        editMealFragment.setArguments(arguments);
        return editMealFragment;
    }

    private long getMealId() {
        return getArguments().getLong(MEAL_ID_KEY);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FoodLoggingApplication.foodLoggingComponent.inject(this);
        // Blocks the calling thread, which during attach is the main thread, until getMealsForUser
        // emits. toBlocking().first() throws NoSuchElementException if the stream completes with
        // no value, so meal is set before any later callback runs.
        meal = mealService.getMealsForUser(getArguments().getLong(MEAL_ID_KEY)).toBlocking().first();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Update Meal Screen");
    }

    @Override
    void loadData() {
        loadSubscription = mealService.getMealsForUserOfType(getMealId(), getMealType()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(MealLoadedCallback.create(this), ErrorAction.getInstance());
    }

    /**
     * A null meal means there is nothing to edit, so the screen closes via onBackPressed;
     * otherwise the field and the shown parts are both replaced.
     */
    static void onMealLoaded(EditMealFragment fragment, Meal meal){
        if (meal != null){
            fragment.meal = meal;
            fragment.setMealParts(meal.getMealParts());

        } else {
            fragment.getActivity().onBackPressed();
        }
    }

    static void logLoadError(Throwable throwable){
        timber.log.Timber.e(throwable, "Error while loading Meal onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pauseSubscription != null) {
            pauseSubscription.unsubscribe();
        }
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    CharSequence getTopButtonText() {
        return String.format(getString(FoodLoggingResources.StringIds.foodlogging_6_add_this_meal_to_your_favourites_btn));
    }

    @Override
    int getBottomButtonText() {
        return FoodLoggingResources.StringIds.foodlogging_6_add_new_btn;
    }

    /**
     * Shows progress, then checks off the main thread whether meal is already a favourite. The
     * progress set here is cleared by onDuplicateChecked on a result or by hideProgressOnError on
     * failure.
     */
    @Override
    void onTopButtonClicked() {
        setProgressVisible(true);
        saveSubscription = mealService.isFavouriteMeal(meal).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                subscribe(BooleanAction.create(this), ThrowableAction.create(this));
    }

    /**
     * A true result opens the duplicate prompt, whose confirmation reaches onConfirm and so
     * addToFavourites; false goes straight to addToFavourites. Progress is hidden in both cases,
     * even while the prompt is still waiting. A null Boolean throws NullPointerException on
     * unboxing.
     */
    static void onDuplicateChecked(EditMealFragment fragment, Boolean duplicate){
        if (duplicate) {
            // One builder per screen, so a prompt already showing is not shown a second time.
            if (fragment.duplicateDialogBuilder == null) {
                fragment.duplicateDialogBuilder = new ConfirmDialogBuilder(fragment.getActivity(), FoodLoggingResources.StringIds.yes_btn, FoodLoggingResources.StringIds.cancel_btn, fragment);
                fragment.duplicateDialogBuilder.setMessage(FoodLoggingResources.StringIds.foodlogging_duplicate_favorite);
            }
            fragment.duplicateDialogBuilder.showIfNotShowing();
        } else {
            fragment.addToFavourites();
        }
        fragment.setProgressVisible(false);
    }

    static void hideProgressOnError(EditMealFragment fragment, Throwable throwable){
        timber.log.Timber.e(throwable, "Error while loading Meal onResume()");
        fragment.setProgressVisible(false);
    }

    /**
     * The meal type id is read once, before the dialog opens. The subscribe at the end is what
     * shows the name dialog. Its value is filtered by StringFunc, flat-mapped through
     * StringPositionFunc with this fragment and the id, then through PairDelegateFunc with the
     * repository, and delivered on the main thread to FavouriteMealAction. A dialog closed without
     * Add completes empty, so none of these steps run.
     */
    final void addToFavourites() {
        final int id = meal.getMealTypeId();
        rx.Observable<String> stringObservable = buildNameInput(getActivity());
        rx.Observable favouriteObservableStrings = stringObservable.filter(StringFunc.getInstance());
        rx.Observable favouriteMealObservable = favouriteObservableStrings.flatMap(StringPositionFunc.create(this, id));
        rx.Observable mealObservable = favouriteMealObservable.flatMap(PairDelegateFunc.create(mealService));
        mealObservable.
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(FavouriteMealAction.create(this), FavouriteAddErrorAction.getInstance());
    }

    /**
     * True for any non-null, non-empty string. "  " counts as text, but onNameConfirmed trims
     * names, so a spaces-only name arrives as "" and gives false.
     */
    static Boolean hasText(String text){
        return !org.apache.commons.lang3.StringUtils.isEmpty(text);
    }

    /**
     * toList emits once, after every part has been mapped by MealPartIdFunc, so a meal with no
     * parts yields one empty list. combineLatest waits until both sources have emitted, then
     * FavouriteMealPairFunc pairs the favourite with that list; if getOrCreateFavouriteMeal emits
     * once, exactly one pair comes out.
     */
    static rx.Observable buildFavouriteObservable(EditMealFragment fragment, int id, String name){
        rx.Observable favouriteMealObservable = fragment.mealService.getOrCreateFavouriteMeal(name, id);
        rx.Observable mealObservable = rx.Observable.from(fragment.meal.getMealParts());
        rx.Observable mealPartObservable = mealObservable.map(MealPartIdFunc.getInstance());
        rx.Observable termObservable = mealPartObservable.toList();

        return rx.Observable.combineLatest(favouriteMealObservable, termObservable, FavouriteMealPairFunc.getInstance());
    }

    /**
     * Confirms with a message and asks for a sync; the favourite argument itself is not read.
     */
    static void onFavouriteAdded(EditMealFragment fragment, FavouriteMeal favouriteMeal){
        fragment.showMessage(FoodLoggingResources.StringIds.foodlogging_favorite_added);
        fragment.eventBus.post(new StartSyncEvent());
    }

    static void logFavouriteAddError(Throwable throwable){
        timber.log.Timber.e(throwable, "Exception while adding a Favourite Meal");
    }

    /**
     * The reference starts empty and is filled by showNameDialog once the dialog is on screen.
     * Unsubscribing runs NameDialogCancelAction, which cancels that dialog, or does nothing if the
     * stream ended before one was stored.
     */
    private rx.Observable<String> buildNameInput(Activity activity) {
        final AtomicReference atomicReference = new AtomicReference();
        rx.Observable<String> stringObservable = rx.Observable.create(NameDialogCallback.create(this, activity, atomicReference));
        return stringObservable.doOnUnsubscribe(NameDialogCancelAction.create(atomicReference));
    }

    /**
     * Only the Add button can emit a value; Cancel, back, outside touch and dismiss each just
     * complete. Every path first checks isUnsubscribed, so a subscriber that has gone away gets no
     * further calls.
     */
    static void showNameDialog(EditMealFragment fragment, Activity activity, AtomicReference atomicReference, rx.Subscriber subscriber){
        final EditText editText = new EditText(activity);
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        final AlertDialog dialog = new AlertDialog.Builder(activity).
                setTitle(FoodLoggingResources.StringIds.foodlogging_7_add_to_favourites_title).
                setMessage(FoodLoggingResources.StringIds.foodlogging_7_name_your_meal_text).
                setView(editText).
                setPositiveButton(FoodLoggingResources.StringIds.foodlogging_7_add_btn, DialogEditClickListener.create(fragment, subscriber, editText)).
                setNegativeButton(FoodLoggingResources.StringIds.cancel_btn, NameCancelClickListener.create(subscriber)).
                setOnCancelListener(NameDialogCancelListener.create(subscriber)).
                setOnDismissListener(NameDialogDismissListener.create(subscriber)).
                show();

        // Set after show() because getButton returns the positive button only once the dialog is
        // shown. The dialog is stored last, so the cancel hook only ever sees a fully built
        // dialog.
        editText.setOnEditorActionListener(EditorActionListener.create(dialog));
        atomicReference.set(dialog);
    }

    static void onNameConfirmed(EditMealFragment fragment, rx.Subscriber subscriber, EditText editText, DialogInterface dialog, int i){
        // The sync event is posted before the name is emitted, so it comes ahead of creating the
        // favourite downstream.
        AnalyticsTracker.trackEvent("sendData", "Meal: Add Favourite Dupilcate", "Ok");
        // The name is emitted only while subscriber.isUnsubscribed() is false. It is trimmed first, so "  Lunch
        // " becomes "Lunch" and a name of only spaces becomes "".
        if (!subscriber.isUnsubscribed()) {
            fragment.eventBus.post(new StartSyncEvent());
            Editable editable = editText.getText();
            subscriber.onNext(editable.toString().trim());
            subscriber.onCompleted();
        }
    }

    /**
     * Completes with no value, so the favourite chain ends without adding anything.
     */
    static void onNameCancelled(rx.Subscriber subscriber, DialogInterface dialog, int i){
        AnalyticsTracker.trackEvent("sendData", "Meal: Add Favourite Dupilcate", "Cancel");
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    /**
     * A back press or a touch outside the dialog completes the stream quietly, with no analytics
     * event.
     */
    static void onNameDialogCancel(rx.Subscriber subscriber, DialogInterface dialog){
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    /**
     * Android calls this after every close, including after Add or Cancel, so the Dismiss event is
     * tracked each time the dialog goes away.
     */
    static void onNameDialogDismiss(rx.Subscriber subscriber, DialogInterface dialog){
        AnalyticsTracker.trackEvent("sendData", "Meal: Add Favourite Dupilcate", "Dismiss");
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    /**
     * Done on a non-empty field clicks Add, taking the same path as a tap. The length test counts
     * spaces, so "  " passes and is trimmed to "" later. Returning true consumes every editor
     * action, so Done on an empty field does nothing.
     */
    static boolean onEditorAction(AlertDialog dialog, TextView view, int i, KeyEvent keyEvent){
        if ((i == EditorInfo.IME_ACTION_DONE) && (view.getText().toString().length() > 0)) {
            Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btn.callOnClick();
        }
        return true;
    }

    /**
     * cancel() also fires the dialog's cancel and dismiss listeners. The reference is null when
     * the stream ends before the dialog was shown.
     */
    static void dismissNameDialog(AtomicReference atomicReference){
        final AlertDialog dialog = (AlertDialog) atomicReference.get();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * A plain dialog whose OK button only closes it; the null listener means nothing else runs on
     * tap.
     */
    private void showMessage(int message) {
        AnalyticsTracker.trackEvent("sendData", "Meal: Add Favourite", "Ok");
        new AlertDialog.Builder(getActivity()).
                setMessage(message).
                setPositiveButton(FoodLoggingResources.StringIds.ok_btn, null).
                show();
    }

    @Override
    void onBottomButtonClicked() {
        // Uses the meal's own timestamp as the search date, so meal must already be set.
        eventBus.post(new SearchForFoodEvent(getMealType(), new Date(meal.getTimestampValue())));
    }

    @Override
    boolean isRemovable() {
        return true;
    }

    @Override
    void onMealPartRemoved(MealPart item) {
        // createRemoveConfirmation supplies the part. Deletion then runs on the io scheduler
        // through MealPartMapper and deleteMealPart, and the resulting meal goes back on the main
        // thread to MealSaveCallback. Each call replaces pauseSubscription, which onPause cancels.
        rx.Observable<MealPart> mealPartObservable = createRemoveConfirmation(getActivity(), item).
                observeOn(rx.schedulers.Schedulers.io());
        rx.Observable mealObservable = mealPartObservable.flatMap(MealPartMapper.create(mealService));
        pauseSubscription = mealObservable.
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(MealSaveCallback.create(this),
                        MealPartRemoveErrorAction.create(item));
    }

    /**
     * A non-null result replaces the meal and the list, while null closes the screen instead. Both
     * branches post StartSyncEvent, and DataModelStub is posted after either one.
     */
    static void onMealSaved(EditMealFragment fragment, Meal meal){
        if (meal != null) {
            fragment.meal = meal;
            fragment.setMealParts(meal.getMealParts());
            fragment.eventBus.post(new StartSyncEvent());

        } else {
            fragment.getActivity().onBackPressed();
            fragment.eventBus.post(new StartSyncEvent());
        }
        fragment.eventBus.post(new DataModelStub());
    }

    static void logPartRemoveError(MealPart mealPart, Throwable error){
        timber.log.Timber.e(error, "Failed to remove %s", mealPart);
    }

    @Override
    void onMealPartClicked(MealPart mealPart) {
        eventBus.post(new EditMealPartEvent(mealPart));
    }

    @Override
    public void onConfirm() {
        addToFavourites();
    }
}
