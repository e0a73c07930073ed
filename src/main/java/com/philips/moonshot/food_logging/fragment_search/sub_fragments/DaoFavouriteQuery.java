/*
 * Stateless DaoQuery strategy that delegates to SearchSuggestionsFragment.fetchFavourites. It lets
 * SearchLoadAction load favourites through the same path as DaoAllQuery.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

final class DaoFavouriteQuery implements SearchSuggestionsFragment.DaoQuery {
    private static final DaoFavouriteQuery INSTANCE = new DaoFavouriteQuery();

    private DaoFavouriteQuery() {
    }

    public static SearchSuggestionsFragment.DaoQuery getInstance() {
        return INSTANCE;
    }

    @Override
    public List query(Dao dao) throws SQLException {
        return SearchSuggestionsFragment.fetchFavourites(dao);
    }
}
