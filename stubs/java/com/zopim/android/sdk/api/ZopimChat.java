// Stand-in for Zopim (Zendesk Chat) SDK's api.ZopimChat (live-chat service not available here): remembers the
// account key and the visitor that ZopimChatActivity shows.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {

    private static String accountKey;
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static void init(String accountKey) {
        ZopimChat.accountKey = accountKey;
    }

    public static void setVisitorInfo(VisitorInfo visitorInfo) {
        ZopimChat.visitorInfo = visitorInfo;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
