package com.philips.moonshot.food_logging.ui.fragment;

final class FavouriteErrorLogAction implements d.c.b_2 {

    private static final FavouriteErrorLogAction instance = new FavouriteErrorLogAction();

    private FavouriteErrorLogAction(){
    }

    public static d.c.b_2 instance() {
        return instance;
    }

    @Override
    public void call(Object object){
        FavouritesFragment.logFavouriteError((Throwable) object);
    }
}
