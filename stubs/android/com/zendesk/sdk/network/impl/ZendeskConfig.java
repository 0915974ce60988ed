// Stand-in for the Zendesk SDK's ZendeskConfig: keeps the help center URL init was given.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();
    private Identity identity;

    public void init(Context context, String url, String appId, String oauthClientId) {
        providerStore.helpCenterProvider().setUrl(url);
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
