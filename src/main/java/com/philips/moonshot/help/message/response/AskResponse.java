/*
 * Gson model of the ask reply. OutputsAction stores its session id for the next request, and
 * iterating it yields the output groups, or nothing when outputs is absent from the JSON.
 */
package com.philips.moonshot.help.message.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AskResponse implements Iterable<OutputGroup>
{
    @SerializedName("sessionId")
    String sessionId;

    public String getSessionId()
    {
        return sessionId;
    }

    @SerializedName("outputs")
    List<OutputGroup> outputs;

    @Override
    public Iterator<OutputGroup> iterator()
    {
        return outputs == null ? Collections.<OutputGroup>emptyIterator() : outputs.iterator();
    }
}
