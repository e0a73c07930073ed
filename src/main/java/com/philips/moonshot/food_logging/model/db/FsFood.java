/*
 * Maps a food row keyed by an int id that callers supply rather than the database generating. It
 * holds a name, a description, a last-lookup timestamp and an eagerly loaded collection of
 * FsServing rows whose food column points here.
 */
package com.philips.moonshot.food_logging.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "73")
public class FsFood {

    @DatabaseField(id = true, columnName = "1")
    int id;

    @DatabaseField(columnName = "2")
    String name;

    @DatabaseField(columnName = "3")
    long lastLookUpTimestamp;

    @DatabaseField(columnName = "4")
    String description;

    /**
     * The transient modifier keeps this collection out of Java serialization and Gson's default
     * handling. ORMLite still fills it from the FsServing rows that reference this food.
     */
    @ForeignCollectionField(eager = true)
    transient Collection<FsServing> servings;

    /**
     * type, brandName and url have no DatabaseField annotation, so they are never stored. Within
     * this class only toString() reads them.
     */
    String type;

    String brandName;

    String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Food{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", brandName='" + brandName + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
