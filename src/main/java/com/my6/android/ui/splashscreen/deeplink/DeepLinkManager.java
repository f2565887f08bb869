/*
 * Turns a Branch session start into a single deep-link decision. resolveDeepLink wraps
 * Branch.initSession in a Single whose callback builds a DeepLinkResult from the link properties
 * and emits the first injected target that matches, paired with that result.
 */
package com.my6.android.ui.splashscreen.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.util.Pair;

import com.mparticle.DeepLinkResult;

import io.branch.referral.Branch;

import java.util.Set;

import javax.inject.Inject;

import rx.Single;

public class DeepLinkManager {

    private final Branch branch;
    private final Set<DeepLinkTarget> targets;

    @Inject public DeepLinkManager(Branch branch, Set<DeepLinkTarget> targets) {
        this.branch = branch;
        this.targets = targets;
    }

    /**
     * Nothing runs until subscription; each subscription starts a new Branch session with the
     * given URI and activity.
     */
    public Single<Pair<DeepLinkTarget, DeepLinkResult>> resolveDeepLink(Activity context, Uri data) {
        return Single.create(subscriber -> {
            branch.initSession((linkProperties, error) -> {
                try {
                    if (null != error) {
                        // A Branch error still ends in success, with a fallback target and a null
                        // second element.
                        subscriber.onSuccess(Pair.create(new FallbackDeepLinkTarget(), null));
                    } else {
                        final DeepLinkResult deepLinkResult = new DeepLinkResult();
                        deepLinkResult.setParameters(linkProperties);
                        // The first matching target is passed to onSuccess; with none, a fallback
                        // pair. An exception thrown from matches goes to onError.
                        for (final DeepLinkTarget target : targets) {
                            // Which target wins depends on the Set's iteration order;
                            // HomeDeepLinkTarget accepts every result, so any target iterated
                            // after it is never reached.
                            if (target.matches(deepLinkResult)) {
                                subscriber.onSuccess(Pair.create(target, deepLinkResult));
                                return;
                            }
                        }
                        subscriber.onSuccess(Pair.create(new FallbackDeepLinkTarget(), deepLinkResult));
                    }
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }, data, context);
        });
    }
}
