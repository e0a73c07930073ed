/*
 * Runs the assistant chat screen: a message list, a text input and a send button. onViewCreated
 * wires the parser's span callbacks, builds the MessageAdapter and an AskService around it, and
 * posts a welcome message. Sending runs the input through an Rx chain. The chain turns it into an
 * outgoing message, clears the input, shows the message and asks the service on an IO thread.
 * MessageSubscriber then handles the results on the main thread.
 */
package com.philips.moonshot.help.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.EndPointQualifier;
import com.philips.moonshot.common.network.EndPointType;
import com.philips.moonshot.common.ui.typography.TypefaceSpan;
import com.philips.moonshot.demo.LocalUserProfileRepository;
import com.philips.moonshot.R;
import com.philips.moonshot.help.parser.MessageTextParser;
import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.message.HeaderMessage;
import com.philips.moonshot.help.message.MessageStatus;
import com.philips.moonshot.help.message.MessageType;
import com.philips.moonshot.help.network.AskService;
import com.philips.moonshot.help.observer.MessageSubscriber;
import com.philips.moonshot.help.ui.MessageAdapter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;

public class ChatFragment extends BaseFragment {

    /**
     * Filled by member injection from onAttach, before any view is created.
     */
    AuthTokenStore authTokenStore;
    LocalUserProfileRepository profileStore;
    MessageTextParser textParser;

    @EndPointQualifier(endPoint = EndPointType.CHAT)
    RestAdapter restAdapter;

    @Bind("chat_message_list")
    RecyclerView messageList;
    @Bind("chat_message_input")
    EditText messageInput;
    @Bind("chat_bottom_button")
    Button button;

    /**
     * Time of the last addTimestamp call; null forces a date header on the next call.
     */
    Date lastMessageTime;
    /**
     * Set in onViewCreated. OptionSelectListener and SendMessageFunction read it through this
     * fragment, so neither may run before that point.
     */
    AskService chatController;

    MessageAdapter chatAdapter;

    /**
     * Scrolls to the last item whenever the adapter reports a full data change.
     */
    RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            messageList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    };


    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        HelpBaseApplication.getComponent().inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterFork.bind(this, view);

        return view;
    }

    private TypefaceSpan createFontSpan(int id) {
        return new TypefaceSpan(getActivity().getAssets(), getResources().getString(id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener captures this fragment, which is why onDestroyView removes it.
        textParser.setListener(new MessageTextParser.SpanListener() {
            @Override
            public void onStyleSpan(SpannableStringBuilder stringBuilder, int start, int end) {
                // Styled ranges get the bold font. Exclusive bounds keep text inserted at either
                // edge unstyled.
                stringBuilder.setSpan(
                        createFontSpan(R.string.font_centrale_sans_bold_otf),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onLinkSpan(SpannableStringBuilder stringBuilder, int start, int end, String url) {
                // The arrow is inserted right after the link and end is pushed past it, so the
                // click span covers link plus arrow. For example, a link at 0..4 becomes 0..6.
                final String substring = " \u203A"; //›
                stringBuilder.insert(end, substring);
                end += substring.length();

                stringBuilder.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View v) {
                        // Logs the URL as an exit link, then opens it with any app that handles
                        // ACTION_VIEW.
                        AnalyticsTracker.trackEvent("sendData", "exitLinkName", url);

                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the colour is set, and super is not called, so the link gets no
                        // underline.
                        ds.setColor(getResources().getColor(R.color.philips_font_link));
                    }

                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The extra-bold font covers just the two inserted characters.
                stringBuilder.setSpan(
                        createFontSpan(R.string.font_centrale_sans_x_bold_otf),
                        end - substring.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });

        chatAdapter = new MessageAdapter();
        chatAdapter.registerAdapterDataObserver(scrollObserver);

        chatAdapter.setOptionListener(OptionSelectListener.create(this));

        chatController = AskService.builder()
                .withTextParser(textParser)
                .withView(chatAdapter)
                .withRestAdapter(restAdapter)
                .withProfileStore(profileStore)
                .withSettings(authTokenStore)
                .build();

        messageList.setAdapter(chatAdapter);
        messageList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Starts disabled because the input is empty. Each later text change enables it only when
        // the text is non-empty.
        button.setEnabled(false);
        rx.android.widget.WidgetObservable.text(messageInput)
                .map(NonEmptyTextFunction.getInstance())
                .subscribe(ButtonEnabler.create(button));

        showWelcomeMessage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the references that the parser and the adapter hold to this fragment's callbacks.
        textParser.setListener(null);
        chatAdapter.unregisterAdapterDataObserver(scrollObserver);
    }

    private void showWelcomeMessage() {
        // Clearing the time forces a header, so the chat always opens with a date.
        lastMessageTime = null;
        addTimestamp();

        final Spanned welcomeText = Html.fromHtml(getString(
                R.string.help_va_welcome_message,
                getString(R.string.phone_numbers_combined)
        ));
        chatAdapter.addMessage(BaseMessage.create(MessageType.INCOMING).withText(welcomeText).withStatus(MessageStatus.SENT));
    }

    private void addTimestamp() {
        final Date now = new Date();
        // A header is added for the first message, or after more than five minutes since the
        // previous call. lastMessageTime moves on every call, so calls at minutes 0, 4 and 8 give
        // only one header (4 ≤ 0+5 and 8 ≤ 4+5).
        if (lastMessageTime == null || now.getTime() > lastMessageTime.getTime() + TimeUnit.MINUTES.toMillis(5)) {
            chatAdapter.addMessage(HeaderMessage.create().withDate(now));
        }
        lastMessageTime = now;
    }

    @OnClick("chat_bottom_button")
    protected void onButtonClick() {
        AnalyticsTracker.trackEvent("sendData", "chatType", "Assistant");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "chatStart");

        // Runs before the chain, so a due header sits above the new message.
        addTimestamp();
        // Order matters: map reads the text before it is cleared, clearing the input disables the
        // button, and the message shows before it is sent. Subscribing on the main thread keeps
        // EditText access there. SendMessageFunction moves the send to IO, and observeOn brings
        // results back to the main thread.
        rx.Observable.just(messageInput)
                .map(EditTextToMessageFunction.getInstance())
                .doOnNext(MessageInputClearer.create(this))
                .doOnNext(AdapterMessageAppender.create(chatAdapter))
                .flatMap(SendMessageFunction.create(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber(chatAdapter));
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Chat Screen");
    }

    @Override
    public void onPause() {
        super.onPause();

        hideKeyboard();

        AnalyticsTracker.trackEvent("sendData", "specialEvents", "chatEnd");
    }
}
