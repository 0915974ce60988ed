// Stand-in for the Zendesk SDK's AnonymousIdentity.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {

    public static class Builder {
        public Identity build() {
            return new AnonymousIdentity();
        }
    }
}
