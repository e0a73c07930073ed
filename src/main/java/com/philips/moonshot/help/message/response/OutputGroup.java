/*
 * Gson model of one output group. Iterating it yields its parts, or nothing when outputParts is
 * absent, so the flattening in AskService never iterates a null list.
 */
package com.philips.moonshot.help.message.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OutputGroup implements Iterable<OutputPart>
{
    @SerializedName("outputParts")
    List<OutputPart> outputParts;

    @Override
    public Iterator<OutputPart> iterator()
    {
        return outputParts == null ? Collections.<OutputPart>emptyIterator() : outputParts.iterator();
    }
}
