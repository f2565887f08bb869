// Stand-in for Branch's BranchUniversalObject: shared content. showShareSheet makes the share link
// locally, https://link.hotelapi.example/?$canonical_identifier=..&$og_title=..&$og_description=..
// &$og_image_url=..&~feature=.., and offers it through the system share chooser.
package io.branch.indexing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

public class BranchUniversalObject {
    private String canonicalIdentifier;
    private String title;
    private String description;
    private String imageUrl;

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void showShareSheet(Activity activity, LinkProperties linkProperties, ShareSheetStyle style,
            Branch.BranchLinkShareListener callback) {
        Uri.Builder link = Uri.parse("https://link.hotelapi.example/").buildUpon();
        appendIfSet(link, "$canonical_identifier", canonicalIdentifier);
        appendIfSet(link, "$og_title", title);
        appendIfSet(link, "$og_description", description);
        appendIfSet(link, "$og_image_url", imageUrl);
        appendIfSet(link, "~feature", linkProperties.getFeature());
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, style.getMessageTitle())
                .putExtra(Intent.EXTRA_TEXT, style.getMessageBody() + " " + link.build());
        if (callback != null) {
            callback.onShareLinkDialogLaunched();
        }
        // Branch calls onShareLinkDialogDismissed when its own share dialog closes; here it fires
        // right after the chooser is started, and onChannelSelected and onLinkShareResponse are
        // never called.
        activity.startActivity(Intent.createChooser(send, style.getSharingTitle()));
        if (callback != null) {
            callback.onShareLinkDialogDismissed();
        }
    }

    private static void appendIfSet(Uri.Builder link, String name, String value) {
        if (value != null) {
            link.appendQueryParameter(name, value);
        }
    }
}
