/*
 * Tests turn JSON answer parts into OutputPart with Gson and parse them with a parser from
 * MessageTextParserFactory. The span listener records each bold and link span as a string, in the
 * order reported, so a test checks both the messages and their styling.
 */
package com.philips.moonshot.help.parser;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.google.gson.Gson;
import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.message.DialogMessage;
import com.philips.moonshot.help.message.Message;
import com.philips.moonshot.help.message.MessageType;
import com.philips.moonshot.help.message.response.OutputPart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** How the virtual assistant's answer parts become chat messages (paragraphs, bold, links, options). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // text parsing only; the app itself is not needed
public class MessageTextParserTest {

    /**
     * Filled by the listener during parse. JUnit builds a new test object for each method, so each
     * test starts with an empty list.
     */
    private final List<String> spans = new ArrayList<>();

    private List<Message> parse(String json) {
        MessageTextParser parser = MessageTextParserFactory.INSTANCE.createParser();
        parser.setListener(new MessageTextParser.SpanListener() {
            @Override
            public void onStyleSpan(SpannableStringBuilder text, int start, int end) {
                spans.add("bold:" + text.subSequence(start, end));
            }

            @Override
            public void onLinkSpan(SpannableStringBuilder text, int start, int end, String url) {
                spans.add("link:" + text.subSequence(start, end) + "->" + url);
            }
        });
        return parser.parse(new Gson().fromJson(json, OutputPart.class));
    }

    @Test
    public void answerIsSplitIntoTextAndOptionMessagesWithBoldAndLinksResolved() {
        // Worked example: a blank line splits the text into two paragraphs. The first becomes
        // "Keep your tracker charged." with the ** markers dropped and a bold span. In the second,
        // %{Link(7)} is replaced by the text of link 7 and its url, leaving "Read the manual
        // first. " with its trailing space. The two DialogOption markers become one options
        // message holding Yes and No.
        List<Message> messages = parse("{\"text\":\"Keep your tracker **charged**.\\n\\nRead %{Link(7)} first. "
                + "%{DialogOption(Yes)}, %{DialogOption(No)}\","
                + "\"links\":[{\"id\":7,\"text\":\"the manual\",\"url\":\"http://localhost/manual\"}]}");

        assertEquals(3, messages.size());
        assertEquals("Keep your tracker charged.", ((BaseMessage) messages.get(0)).getText().toString());
        assertEquals("Read the manual first. ", ((BaseMessage) messages.get(1)).getText().toString());
        DialogMessage options = (DialogMessage) messages.get(2);
        assertEquals(MessageType.INCOMING_DIALOG_OPTIONS, options.getType());
        assertEquals(2, options.getOptionCount());
        assertEquals("No", options.getOption(1).getOption());
        // Spans arrive in text order: the bold from the first paragraph, then the link.
        assertEquals("[bold:charged, link:the manual->http://localhost/manual]", spans.toString());
    }

    @Test
    public void blankParagraphsGiveNoMessages() {
        List<Message> messages = parse("{\"text\":\"\\n\\n \\u00A0 \\n\\nHello\",\"links\":[]}");

        assertEquals(1, messages.size());
        assertEquals("Hello", ((BaseMessage) messages.get(0)).getText().toString());
    }
}
