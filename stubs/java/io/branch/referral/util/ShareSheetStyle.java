// Stand-in for Branch's ShareSheetStyle: the subject, message and title of the share sheet.
package io.branch.referral.util;

import android.content.Context;

public class ShareSheetStyle {
    private final String messageTitle;
    private final String messageBody;
    private String sharingTitle;
    private boolean fullWidth;

    /**
     * The context is ignored here, whereas Branch's ShareSheetStyle keeps it.
     */
    public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
        this.messageTitle = messageTitle;
        this.messageBody = messageBody;
    }

    public ShareSheetStyle setAsFullWidthStyle(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public ShareSheetStyle setSharingTitle(String title) {
        this.sharingTitle = title;
        return this;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getSharingTitle() {
        return sharingTitle;
    }
}
