package com.philips.moonshot.help.parser;

import android.text.SpannableStringBuilder;

import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.message.DialogMessage;
import com.philips.moonshot.help.message.Message;
import com.philips.moonshot.help.message.MessageStatus;
import com.philips.moonshot.help.message.MessageType;
import com.philips.moonshot.help.message.Option;
import com.philips.moonshot.help.message.response.MessageLink;
import com.philips.moonshot.help.message.response.OutputPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits an OutputPart's text into chat messages: text messages with bold and link ranges, and
 * dialog-option messages. Styling itself is left to the SpanListener.
 */
public class MessageTextParser {

    /**
     * Matches "%{Link(12)}"; group 1 is the numeric ID looked up in the part's links.
     */
    Pattern linkPattern = Pattern.compile("%\\{Link\\(([0-9]+)\\)\\}");

    /**
     * Option text runs up to the first ')', so an option label cannot contain ')'.
     */
    Pattern dialogOptionPattern = Pattern.compile("%\\{DialogOption\\(([^\\)]+)\\)\\}");

    /**
     * Two line breaks in a row end a paragraph: "a\n\n\nb" splits into "a" and "\nb", which trim()
     * then reduces to "b".
     */
    Pattern paragraphPattern = Pattern.compile("(\\r?\\n){2}");

    /**
     * Decides whether the stretch between dialog options holds real text or only spaces and
     * punctuation.
     */
    Pattern wordPattern = Pattern.compile("\\w");

    SpanListener listener;

    /**
     * Package-private; instances come from MessageTextParserFactory.
     */
    MessageTextParser() {
    }

    public void setListener(SpanListener listener) {
        this.listener = listener;
    }

    public List<Message> parse(OutputPart part) {
        List<Message> result = new ArrayList<>();
        // split text into paragraphs
        String text = part.getText().replace('\u00A0', ' '); // replace non-breaking space with normal space
        String[] paragraphs = paragraphPattern.split(text);

        // parse each paragraph in order
        for (String paragraph : paragraphs) {
            paragraph = paragraph.trim(); // strip whitespace
            if (paragraph.isEmpty()) {
                // ignore empty paragraph
                continue;
            }
            // handle dialog options and segments of text within each paragraph
            parseSegment(result, part, paragraph);
        }
        return result;
    }

    /*
     * Takes a paragraph of text and seeks out dialog option expressions. When
     * dialog option expressions are found, treat that as a separator and create
     * a message for all dialog options gathered so far. When dialog options
     * have been flushed, a plain text string is extracted as is and added as a
     * message.
     */
    private void parseSegment(List<Message> messages, OutputPart part, String paragraph) {
        // "Pick %{DialogOption(A)} %{DialogOption(B)} done" yields the text "Pick ", one dialog
        // with A and B, then the text " done", in that order.
        List<Option> options = new ArrayList<>();
        Matcher matcher = dialogOptionPattern.matcher(paragraph);

        int lastEnd = 0;
        while (matcher.find()) {
            int expressionStart = matcher.start();
            int expressionEnd = matcher.end();
            String dialogOption = matcher.group(1);

            // whenever dialog option is encountered, terminate (and create) message for previous dialog options
            String segment = paragraph.substring(lastEnd, expressionStart);

            // A stretch with no word character is dropped, so options separated only by ", " stay
            // in one dialog message.
            boolean containsText = wordPattern.matcher(segment).find();
            if (containsText) {
                // create messages for previous dialog options
                addDialogOptions(messages, options);

                // create message for segment
                addTextSegment(messages, part, segment);
            }

            // add dialog option
            options.add(new Option(dialogOption));
            // mark start location from where to continue
            lastEnd = expressionEnd;
        }

        // create message for upcoming dialog options
        addDialogOptions(messages, options);

        // create message for remaining segment of text
        String segment = paragraph.substring(lastEnd, paragraph.length());
        // The trailing remainder is added even without word characters, so a lone "." after the
        // last option becomes its own message; only an empty remainder is skipped.
        addTextSegment(messages, part, segment);
    }

    /*
     * Adds a paragraph of text as a single incoming message, with style
     * markers and links resolved.
     */
    private void addTextSegment(List<Message> messages, OutputPart part, String paragraph) {
        // Segments are not trimmed here, so surrounding spaces stay in the message.
        if (!paragraph.isEmpty()) {
            SpannableStringBuilder text = new SpannableStringBuilder(paragraph);
            // Bold markers are resolved before links, so "**" inside a link's replacement text is
            // never taken as a marker.
            applyBoldMarkers(text);

            HashMap<Integer, MessageLink> linkById = new HashMap<>();
            for (MessageLink link : part.getLinks()) {
                // With duplicate IDs, the last link in the list wins.
                linkById.put(link.getId(), link);
            }
            replaceLinks(text, linkById);

            messages.add(BaseMessage.create(MessageType.INCOMING).withText(text).withStatus(MessageStatus.SENT));
        }
    }

    /*
     * Gathered dialog options are flushed as a single incoming dialog message
     * in between output texts.
     */
    private void addDialogOptions(List<Message> messages, List<Option> options) {
        if (!options.isEmpty()) {
            // instantiate one dialog message if there are options
            DialogMessage message = DialogMessage.createDialog(MessageType.INCOMING_DIALOG_OPTIONS)
                    .updateStatus(MessageStatus.SENT).withVisible(true);
            message.addOptions(options);
            messages.add(message);

            // clear options to gather new ones
            options.clear();
        }
    }

    /*
     * A single asterisk is kept and two mark the start and end positions for a
     * styled piece of text.
     */
    private void applyBoldMarkers(SpannableStringBuilder text) {
        // "a **b** c" becomes "a b c", and onStyleSpan gets start 2 and end 3, covering "b". An
        // opening pair with no closing pair is still removed, but no range is reported.
        boolean lastAsterisk = false;
        Integer startIndex = null;
        int index = 0;
        while (index < text.length()) {
            char c = text.charAt(index);
            if (c != '*') {
                index++;
                lastAsterisk = false;
                continue;
            }

            if (!lastAsterisk) {
                // first asterisk of an asterisk pair (or single asterisk)
                lastAsterisk = true;
                index++;
                continue;
            }

            // found two asterisks after each other!
            // remove both asterisks; the index is not advanced after the removal
            text.delete(index - 1, index + 1);
            // index - 1 is where the removed pair began, so a range starts at the first character
            // after the opening pair and ends, exclusive, where the closing pair was.
            if (startIndex == null) {
                startIndex = index - 1;
                lastAsterisk = false;
            } else {
                int lastIndex = index - 1;
                // Without a listener the asterisks are still removed; only the styling is skipped.
                if (listener != null) {
                    listener.onStyleSpan(text, startIndex, lastIndex);
                }
                startIndex = null;
                lastAsterisk = false;
            }

        }
    }

    /*
     * Replaces all link expressions by the text of the link and reports the
     * link's URL to the listener. Links are looked up in a hashmap with their
     * ID as key.
     */
    private void replaceLinks(SpannableStringBuilder text, HashMap<Integer, MessageLink> linkById) {
        Matcher matcher = linkPattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            int linkId = Integer.parseInt(matcher.group(1));
            MessageLink link = linkById.get(linkId);

            text.replace(start, end, link.getText());

            // The end is exclusive and measured in the edited text: link text "here" inserted at
            // 10 gives 10 to 14.
            int newEnd = start + link.getText().length();

            if (listener != null) {
                listener.onLinkSpan(text, start, newEnd, link.getUrl());
            }

            // The replacement shifts later offsets, so scanning restarts from the beginning of the
            // edited text.
            matcher.reset(text);
        }
    }

    /**
     * Ranges refer to the already edited text; start is inclusive and end is exclusive.
     */
    public interface SpanListener {

        void onStyleSpan(SpannableStringBuilder text, int start, int end);

        void onLinkSpan(SpannableStringBuilder text, int start, int end, String url);
    }
}
