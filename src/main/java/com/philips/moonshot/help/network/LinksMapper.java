package com.philips.moonshot.help.network;

import com.philips.moonshot.help.parser.MessageTextParser;
import com.philips.moonshot.help.message.response.OutputPart;

/**
 * Hands each OutputPart to MessageTextParser.
 */
final class LinksMapper implements rx.functions.Func1 {
    private final MessageTextParser textParser;

    private LinksMapper(MessageTextParser textParser) {
        this.textParser = textParser;
    }

    public static rx.functions.Func1 create(MessageTextParser textParser) {
        return new LinksMapper(textParser);
    }

    @Override
    public Object call(Object obj) {
        // The result must be a List of Message, because ListFlatMap casts it to that.
        return textParser.parse((OutputPart) obj);
    }
}
