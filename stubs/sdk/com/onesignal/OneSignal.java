package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, whose 3.x versions need libraries that are not served.
 * There is no push server here: init only keeps the settings it was given.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption {
        /**
         * Only Notification here; the SDK also offers None and InAppAlert.
         */
        Notification
    }

    private static Builder settings;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private OSInFocusDisplayOption inFocusDisplayOption;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            this.inFocusDisplayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
