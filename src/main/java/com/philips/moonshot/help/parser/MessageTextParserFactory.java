/*
 * Single-constant enum factory whose get and createParser each return a new MessageTextParser,
 * giving callers access to that class's package-private constructor.
 */
package com.philips.moonshot.help.parser;

import dagger.internal.Factory;

public enum MessageTextParserFactory implements Factory {

    INSTANCE;

    @Override
    public Object get() {
        return createParser();
    }

    public MessageTextParser createParser() {
        return new MessageTextParser();
    }

    public static Factory<MessageTextParser> getInstance() {
        return INSTANCE;
    }
}
