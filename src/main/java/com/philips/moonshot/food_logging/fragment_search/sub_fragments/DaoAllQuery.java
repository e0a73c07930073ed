/*
 * Stateless DaoQuery strategy that delegates to SearchSuggestionsFragment.fetchAll.
 * SearchLoadAction can therefore run it through the same path as the favourites query.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

final class DaoAllQuery implements SearchSuggestionsFragment.DaoQuery {
    private static final DaoAllQuery INSTANCE = new DaoAllQuery();

    private DaoAllQuery() {
    }

    public static SearchSuggestionsFragment.DaoQuery getInstance() {
        return INSTANCE;
    }

    @Override
    public List query(Dao dao) throws SQLException {
        return SearchSuggestionsFragment.fetchAll(dao);
    }
}
