/*
 * Value holder for one onboarding page: the image, title and content resource ids that
 * OnBoardPageFragment displays.
 */
package com.philips.moonshot.on_boarding.model;

import java.beans.ConstructorProperties;

import org.parceler.Parcel;

@Parcel
public class PageInfo {

    /**
     * Package-private so the Parcelable wrapper in this package can set them directly after the
     * no-argument constructor.
     */
    int image;
    int title;
    int content;

    @ConstructorProperties({"image", "title", "content"})
    public PageInfo(int image, int title, int content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }

    public PageInfo() {
    }

    public int getImage() {
        return image;
    }
    public int getTitle() {
        return title;
    }
    public int getContent() {
        return content;
    }

}
