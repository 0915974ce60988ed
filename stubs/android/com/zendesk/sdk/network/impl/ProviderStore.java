// Stand-in for the Zendesk SDK's ProviderStore.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.HelpCenterProvider;

public class ProviderStore {

    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
