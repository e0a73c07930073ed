/*
 * Turns a ConsentRequest into a JSON object with two properties: consent, written as text through
 * String.valueOf, and businessPartnerId. For example, a consent of true and partner id "p1" give
 * {"consent":"true","businessPartnerId":"p1"}.
 */
package com.philips.moonshot.partner.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.philips.moonshot.partner.model.ConsentRequest;

import java.lang.reflect.Type;

public class ConsentJsonSerializer implements JsonSerializer {
    @Override
    public JsonElement serialize(Object toTransform, Type typeOf, JsonSerializationContext context) {
        // The cast means this serializer only accepts ConsentRequest; any other object throws
        // ClassCastException.
        return toJson((ConsentRequest) toTransform, typeOf, context);
    }

    public JsonElement toJson(ConsentRequest consent, Type typeOfT, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.add("consent", new JsonPrimitive(String.valueOf(consent.getConsent())));
        object.add("businessPartnerId", new JsonPrimitive(consent.getBusinessPartnerId()));
        return object;
    }
}
