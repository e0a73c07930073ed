/*
 * Retrofit converter that reads a response body into one String and ignores the requested type.
 * APIErrorMapper reads error bodies through readString before parsing them as JSON.
 */
package com.philips.moonshot.common.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import timber.log.Timber;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class StringConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) {
        return readString(body, type);
    }

    public String readString(TypedInput body, Type type) {
        String readString = null;
        InputStream inputStream = null;

        // An IOException is logged and readString returns null instead of throwing, so callers
        // must handle a null result.
        try {
            inputStream = body.in();
            readString = readStream(inputStream);
        } catch (IOException e) {
            Timber.e("Error while converting DashBoardData to Strings: " + e.getMessage());
        } finally {
            // The stream is closed whether or not reading succeeded. A failure to close is only
            // logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Timber.e("Error while closing input stream of StringConverter");
            }
        }
        return readString;
    }

    @Override
    public TypedOutput toBody(Object object) {
        return null;
    }

    private String readStream(InputStream stream) throws IOException {
        // Uses the platform default charset. readLine drops line terminators, so a body with the
        // lines a, b and c comes back as abc.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        final StringBuilder builder = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }

}
