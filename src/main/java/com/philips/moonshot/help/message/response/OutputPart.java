/*
 * Gson model of one reply fragment: its text and any links, each null when absent from the JSON;
 * LinksMapper hands it to MessageTextParser to become messages.
 */
package com.philips.moonshot.help.message.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutputPart
{

    @SerializedName("text")
    String text;
    @SerializedName("links")
    List<MessageLink> links;

    public String getText()
    {
        return text;
    }

    public List<MessageLink> getLinks()
    {
        return links;
    }


}
