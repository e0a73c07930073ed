/*
 * Base for a database query that the runner orders by priority. The subclass implements query()
 * with the DAO obtained for daoClass through the helper, and its return value becomes the
 * callback's result.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public abstract class PrioritizedDatabaseRequest<DATA, ID> implements Comparable {
    // Lower values are taken from the queue first
    private int priority = 50;
    /**
     * The helper is used only to obtain the DAO; the connection itself is not held here.
     */
    private final OrmLiteSqliteOpenHelper helper;
    private final Class<DATA> daoClass;

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Object o) {
        return comparePriority((PrioritizedDatabaseRequest<DATA, ID>) o);
    }

    protected PrioritizedDatabaseRequest(OrmLiteSqliteOpenHelper helper, Class<DATA> daoClass) {
        super();
        this.helper = helper;
        this.daoClass = daoClass;
    }

    protected Dao<DATA, ID> getDao() throws SQLException {
        return helper.getDao(daoClass);
    }

    protected abstract DATA query() throws SQLException;

    /**
     * Returns 0 for the same instance, otherwise the difference in priority: 30 against 50 gives
     * -20, so the 30 is taken first. priority is private and never reassigned, so every pair
     * compares as 0, and PriorityBlockingQueue does not promise first-in-first-out order for ties.
     */
    public int comparePriority(PrioritizedDatabaseRequest<DATA, ID> another) {
        return this == another ? 0 : priority - another.priority;
    }

    /**
     * Equality stays reference-based, which matches the identity map the runner uses for
     * callbacks.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
