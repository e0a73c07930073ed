/*
 * Sends one user message to the ask service and delivers the answer to the chat view as messages.
 * ask chains Rx steps: the stored user's profile gives the culture, AskFunc issues the request and
 * OutputsAction records the returned session id. Three flatMaps plus LinksMapper then unfold the
 * reply into groups, parts and finally single Message objects. The work subscribes on the io
 * scheduler and delivers on the Android main thread to a MessageSubscriber that wraps the view.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.demo.LocalUserProfileRepository;
import com.philips.moonshot.help.parser.MessageTextParser;
import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.observer.MessageSubscriber;
import com.philips.moonshot.help.ui.MessageAdapter;

import retrofit.RestAdapter;

public class AskService {
    private final MessageTextParser textParser;
    private final LocalUserProfileRepository userProfiles;
    private final MessageAdapter view;
    private final AuthTokenStore settings;
    final RestAdapter restAdapter;
    /**
     * Starts null; OutputsAction sets it from each response, and AskFunc sends it on the next
     * request.
     */
    String sessionId;
    /**
     * UserProfileFunc writes the profile's language here each time ask runs.
     */
    String userId;

    private AskService(Builder builder) {
        textParser = builder.textParser;
        settings = builder.settings;
        userProfiles = builder.profileStore;
        restAdapter = builder.restAdapter;
        view = builder.view;
    }

    /**
     * Builds and starts a new subscription on each call and returns nothing, so results and errors
     * reach the view only through MessageSubscriber.
     */
    public void ask(BaseMessage message) {
        // The raw user id is hashed and then reshaped, and the result becomes the user.sharedid
        // query value in AskFunc.
        String userIdHex = AppUtils.sha256Hex(settings.getUserId());
        String userIdHex2 = AppUtils.toUuidFormat(userIdHex);
        rx.Observable locale = userProfiles.getProfile(settings.getUserId(), false)
                .map(UserProfileFunc.create(this));
        rx.Observable responses = locale.flatMap(AskFunc.create(this, userIdHex2, message));
        // doOnNext runs before the flattening, so the session id is stored even for a reply with
        // no outputs.
        rx.Observable outputs = responses.doOnNext(OutputsAction.create(this));
        rx.Observable outputsFlatMap = outputs.flatMap(OutputsFlatMap.getInstance());
        rx.Observable outputPartsFlatMap = outputsFlatMap.flatMap(OutputPartsFlatMap.getInstance());
        // Each OutputPart becomes a List of Message from the text parser, which ListFlatMap then
        // emits one at a time.
        rx.Observable map = outputPartsFlatMap.map(LinksMapper.create(textParser));
        map.flatMap(ListFlatMap.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber(view));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MessageTextParser textParser;
        private MessageAdapter view;
        private RestAdapter restAdapter;
        private LocalUserProfileRepository profileStore;
        private AuthTokenStore settings;

        private Builder() {
        }


        public Builder withTextParser(MessageTextParser val) {
            textParser = val;
            return this;
        }

        public Builder withView(MessageAdapter val) {
            view = val;
            return this;
        }

        public Builder withRestAdapter(RestAdapter val) {
            restAdapter = val;
            return this;
        }

        public Builder withProfileStore(LocalUserProfileRepository val) {
            profileStore = val;
            return this;
        }

        public Builder withSettings(AuthTokenStore val) {
            settings = val;
            return this;
        }

        /**
         * No field is checked, so any collaborator left unset is null inside the service.
         */
        public AskService build() {
            return new AskService(this);
        }
    }
}
