/*
 * doOnNext side effect that feeds each page response back into the paging subject. That lets the
 * next scroll to the end request the following page.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class SubjectEmitAction implements Action1 {
    private final PublishSubject subject;

    private SubjectEmitAction(PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(PublishSubject subject) {
        return new SubjectEmitAction(subject);
    }

    @Override
    public void call(Object response) {
        // Runs on the thread delivering the response, before observeOn moves the result to the
        // main thread.
        subject.onNext(response);
    }
}
