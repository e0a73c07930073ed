package com.philips.moonshot.help.message.response;

import com.google.gson.annotations.SerializedName;

/**
 * A link of an OutputPart: "%{Link(id)}" in the part's text stands for this link's text, which opens its URL.
 */
public class MessageLink
{
    @SerializedName("id")
    int id;
    @SerializedName("text")
    String text;
    @SerializedName("url")
    String url;

    public int getId()
    {
        return id;
    }

    public String getText()
    {
        return text;
    }

    public String getUrl()
    {
        return url;
    }
}
