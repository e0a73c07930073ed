/*
 * Activity levels a user can pick. Gson reads and writes each one as the lowercase string in its
 * @SerializedName. Each level also carries three string resource ids, returned by the image, title
 * and subtitle getters.
 */
package com.philips.moonshot.my_target.model;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.R;

public enum ActivityLevel {

    @SerializedName("fit") FIT(R.string.font_icon_speed, R.string.get_active_a_get_fit_btn, R.string.get_active_a_get_fit_text),
    @SerializedName("healthy") HEALTHY(R.string.font_icon_running, R.string.get_active_a_get_healthy_btn, R.string.get_active_a_get_healthy_text),
    @SerializedName("active") ACTIVE(R.string.font_icon_walking, R.string.get_active_a_get_active_btn, R.string.get_active_a_get_active_text);

    private final int imageRes;
    private final int titleRes;
    private final int subTitleRes;

    public int getImageRes() {
        return imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getSubTitleRes() {
        return subTitleRes;
    }

    private ActivityLevel(int imageRes, int titleRes, int subTitleRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
    }
}
