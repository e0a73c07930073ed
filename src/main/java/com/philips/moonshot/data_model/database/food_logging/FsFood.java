/*
 * ORMLite row for a food keyed by an integer id, holding its name, description, look-up time and
 * an eager collection of FsServing rows. Fields without @DatabaseField (type, brandName and url)
 * are not stored. The servings field is transient, so both Java serialization and Gson's default
 * reflection skip it. toString prints every field except servings and the timestamp.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "70")
public class FsFood {
    @DatabaseField(columnName = "1", id = true)
    int id;
    @DatabaseField(columnName = "2")
    String name;
    String type;
    @DatabaseField(columnName = "3")
    long lastLookUpTimestamp;
    @DatabaseField(columnName = "4")
    String description;
    @ForeignCollectionField(eager = true)
    transient Collection<FsServing> servings;
    String brandName;
    String url;

    public FsFood() {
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
