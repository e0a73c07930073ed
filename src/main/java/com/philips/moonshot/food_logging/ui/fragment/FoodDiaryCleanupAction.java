package com.philips.moonshot.food_logging.ui.fragment;

/**
 * When invoked it only calls refreshMeals on the held fragment; it keeps no state of its own.
 */
final class FoodDiaryCleanupAction implements d.c.a_2 {

    private final FoodDiaryFragment fragment;

    private FoodDiaryCleanupAction(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    public static d.c.a_2 create(FoodDiaryFragment fragment){
        return new FoodDiaryCleanupAction(fragment);
    }

    @Override
    public void a(){
        fragment.refreshMeals();
    }
}
