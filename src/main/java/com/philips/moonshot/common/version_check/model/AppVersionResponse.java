/*
 * Holds the Android entry of the app version config: its version, whether the update is mandatory,
 * a deadline, and the stores to update from. The nested Gson deserializer scans the "v" array of
 * the JSON and copies the fields of each element whose os equals "Android", ignoring case. It also
 * appends that element's stores as StoreLinks. The class is marked for Parceler, and its wrappers
 * read and write these package-private fields directly.
 */
package com.philips.moonshot.common.version_check.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AppVersionResponse {
    /**
     * Compared against each entry's os value ignoring case, so "android" also matches.
     */
    public static final String OS_TYPE_ANDROID = "Android";
    String osType;
    String appVersion;
    String mandatory;
    String deadlineDate;
    /**
     * Never null on a new instance, and parsing appends to it. A parcel written with a null list
     * reads back as null here.
     */
    List<AppVersionResponseDeserializer.StoreLinks> storeLinksList;

    public AppVersionResponse() {
        storeLinksList = new ArrayList<AppVersionResponseDeserializer.StoreLinks>();
    }

    public String getOsType() {
        return osType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public List<AppVersionResponseDeserializer.StoreLinks> getStoreLinksList() {
        return storeLinksList;
    }

    @Override
    public String toString() {
        return "AppVersionResponse(osType=" + this.getOsType() + ", appVersion=" + this.getAppVersion() + ", mandatory=" + this.getMandatory() + ", deadlineDate=" + this.getDeadlineDate() + ", storeLinksList=" + this.getStoreLinksList() + ")";
    }

    public static class AppVersionResponseDeserializer implements JsonDeserializer<AppVersionResponse> {

        @Override
        public AppVersionResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parseResponse(json, typeOfT, context);
        }

        public AppVersionResponse parseResponse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            final AppVersionResponse appVersionResponse = new AppVersionResponse();
            // Null input yields an empty response: all strings are null and the store list is
            // empty.
            if (json == null) {
                return new AppVersionResponse();
            }
            // A non-object element, such as an array, a primitive or JsonNull, is skipped, and the
            // empty response is returned.
            if (json.isJsonObject()) {
                // Every key read below must be present, because get returns null for a missing key
                // and the chained call then throws. If several entries name Android, the later
                // entry's strings win and the store lists are concatenated: two Android entries
                // with two stores each give four StoreLinks and the second entry's version.
                for (JsonElement versionsListElement : json.getAsJsonObject().get("v").getAsJsonArray()) {
                    if (OS_TYPE_ANDROID.equalsIgnoreCase(versionsListElement.getAsJsonObject().get("os").getAsString())) {
                        appVersionResponse.appVersion = versionsListElement.getAsJsonObject().get("version").getAsString();
                        appVersionResponse.mandatory = versionsListElement.getAsJsonObject().get("mandatory").getAsString();
                        appVersionResponse.deadlineDate = versionsListElement.getAsJsonObject().get("deadline").getAsString();
                        for (JsonElement storeLinksListElement : versionsListElement.getAsJsonObject().get("stores").getAsJsonArray()) {
                            StoreLinks storeLinks = new StoreLinks();
                            storeLinks.setStoreName(storeLinksListElement.getAsJsonObject().get("name").getAsString());
                            storeLinks.setInstallerType(storeLinksListElement.getAsJsonObject().get("installer").getAsString());
                            storeLinks.setUpdateLink(storeLinksListElement.getAsJsonObject().get("link").getAsString());
                            appVersionResponse.storeLinksList.add(storeLinks);
                        }
                    }
                }
            }
            return appVersionResponse;
        }

        /**
         * One store that an update can come from. It is nested in the deserializer but used as the
         * list element type throughout.
         */
        @Parcel
        public static class StoreLinks {
            String installerType;
            String storeName;
            String updateLink;

            public StoreLinks() {
            }

            public void setInstallerType(String installerType) {
                this.installerType = installerType;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setUpdateLink(String updateLink) {
                this.updateLink = updateLink;
            }

            public String getInstallerType() {
                return installerType;
            }

            public String getUpdateLink() {
                return updateLink;
            }

            public String getStoreName() {
                return storeName;
            }
        }
    }
}
